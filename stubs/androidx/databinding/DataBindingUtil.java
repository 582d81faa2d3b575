// Stands in for androidx.databinding:databinding-runtime (not served by Maven Central): inflates a
// layout and builds its binding through the data-binding mappers and their dependencies. The
// walk starts from the app's mapper, which collects the modules' mappers; each mapper class is
// asked once.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new com.application.zomato.DataBinderMapperImpl();

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) view = parent.getChildAt(parent.getChildCount() - 1);
        return bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        Deque<DataBinderMapper> mappers = new ArrayDeque<>();
        Set<Class<?>> asked = new HashSet<>();
        mappers.add(sMapper);
        while (!mappers.isEmpty()) {
            DataBinderMapper mapper = mappers.poll();
            if (!asked.add(mapper.getClass())) continue;
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) return (T) binding;
            mappers.addAll(mapper.collectDependencies());
        }
        return null;
    }
}
