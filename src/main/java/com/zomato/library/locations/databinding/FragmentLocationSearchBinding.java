/*
 * Inflates the location search layout and keeps its close button, search box and result list in
 * final fields, each found once by id, for the search fragment to use.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;

/** Binding of layout fragment_location_search. */
public class FragmentLocationSearchBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final EditText searchBox;
    public final RecyclerView recyclerView;

    private FragmentLocationSearchBinding(View root) {
        super(null, root, 0);
        closeButton = root.findViewById(R.id.close_button);
        searchBox = root.findViewById(R.id.search_box);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentLocationSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent only supplies layout params. The caller attaches the returned root, and an id
        // missing from the layout leaves its field null.
        return new FragmentLocationSearchBinding(inflater.inflate(R.layout.fragment_location_search, parent, false));
    }
}
