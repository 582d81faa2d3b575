// Stands in for androidx.databinding:databinding-runtime (not served by Maven Central): the base
// class of generated bindings, holding the bound root view, collecting the tagged views of a
// layout (mapBindings) and re-running executeBindings when a bound observable changes.
package androidx.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding extends BaseObservable {
    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private LifecycleOwner mLifecycleOwner;
    private final SparseArray<Object[]> mRegistrations = new SparseArray<>();

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.mRoot = root;
    }

    /** The form generated bindings call with the component as an Object. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    /** The layouts included in a bound layout: for each parent index, the indices, layout ids and names of its includes. */
    public static final class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void a(int index, int[] includedIndexes, int[] includedLayoutIds, String[] includedLayouts) {
            layouts[index] = includedLayouts;
            indexes[index] = includedIndexes;
            layoutIds[index] = includedLayoutIds;
        }
    }

    /**
     * Collects the views of a bound layout: the root at 0, views tagged "binding_N" at N, views
     * with an id of viewsWithIds at its index, and included layouts (root tagged "layout/name_0")
     * as their bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            if (index >= 0 && includes != null && includes.layouts[index] != null && childTag instanceof String) {
                String[] names = includes.layouts[index];
                boolean included = false;
                for (int j = 0; j < names.length; j++) {
                    if (childTag.equals("layout/" + names[j] + "_0")) {
                        bindings[includes.indexes[index][j]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][j]);
                        included = true;
                    }
                }
                if (included) continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
    }

    public void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Bindings run at once here: there is no frame callback to wait for. */
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    /** Watches observable for changes, reported to onFieldChange as localFieldId. */
    protected boolean updateRegistration(int localFieldId, BaseObservable observable) {
        Object[] old = mRegistrations.get(localFieldId);
        if (old != null) {
            if (old[0] == observable) return false;
            ((BaseObservable) old[0]).removeOnPropertyChangedCallback((OnPropertyChangedCallback) old[1]);
            mRegistrations.remove(localFieldId);
        }
        if (observable == null) return false;
        OnPropertyChangedCallback callback = (sender, fieldId) -> {
            if (onFieldChange(localFieldId, sender, fieldId)) requestRebind();
        };
        observable.addOnPropertyChangedCallback(callback);
        mRegistrations.put(localFieldId, new Object[] {observable, callback});
        return true;
    }
}
