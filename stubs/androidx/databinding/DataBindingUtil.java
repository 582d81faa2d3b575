// Stands in for androidx.databinding:databinding-runtime (not served by Maven Central): inflates a
// layout and builds its binding through the data-binding mappers and their dependencies. The
// app's own mapper is not in the build yet, so the walk starts from the UI kit's mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new com.zomato.ui.android.DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        Deque<DataBinderMapper> mappers = new ArrayDeque<>();
        mappers.add(sMapper);
        while (!mappers.isEmpty()) {
            DataBinderMapper mapper = mappers.poll();
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) return (T) binding;
            mappers.addAll(mapper.collectDependencies());
        }
        return null;
    }
}
