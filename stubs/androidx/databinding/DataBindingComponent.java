// Stands in for androidx.databinding:databinding-runtime (not served by Maven Central): the
// component that generated bindings receive.
package androidx.databinding;

public interface DataBindingComponent {
}
