/*
 * Inflates the location map layout and keeps its map, pin, tooltip, address and progress views in
 * final fields, each found once by id. The screen then drives them through this binding.
 */
package com.zomato.library.locations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.google.android.gms.maps.MapView;
import com.zomato.library.locations.address.v2.views.MapPinView;
import com.zomato.ui.atomiclib.atom.ZTextView;

/** Binding of layout fragment_location_map. */
public class FragmentLocationMapBinding extends ViewDataBinding {
    /**
     * A Google Maps MapView must receive the host's lifecycle calls, such as onCreate, onResume
     * and onDestroy, before it draws a map.
     */
    public final MapView map;
    public final ZTextView title;
    public final LinearLayout mapTopInfo;
    public final ZTextView mapTopInfoTitle;
    public final MapPinView pinView;
    public final TextView hintView;
    public final ViewGroup tooltipContainer;
    public final LinearLayout pinInfoContainer;
    public final TextView pinInfoText;
    public final View pinInfoArrow;
    public final LinearLayout addressContainer;
    public final TextView addressTitle;
    public final TextView addressSubtitle;
    public final TextView coordinates;
    public final View addressDivider;
    public final TextView footer;
    public final TextView mapButton;
    public final ProgressBar progressBar;

    private FragmentLocationMapBinding(View root) {
        // Zero observed fields, so this binding only keeps view references.
        super(null, root, 0);
        map = root.findViewById(R.id.map);
        title = root.findViewById(R.id.title);
        mapTopInfo = root.findViewById(R.id.map_top_info);
        mapTopInfoTitle = root.findViewById(R.id.map_top_info_title);
        // Field and id names differ here and below: pinView reads R.id.pin, hintView reads
        // R.id.map_hint, and progressBar reads R.id.location_map_progress_bar. A search by field
        // name in the layout XML misses them.
        pinView = root.findViewById(R.id.pin);
        hintView = root.findViewById(R.id.map_hint);
        tooltipContainer = root.findViewById(R.id.tooltip_container);
        pinInfoContainer = root.findViewById(R.id.pin_info_container);
        pinInfoText = root.findViewById(R.id.pin_info_text);
        pinInfoArrow = root.findViewById(R.id.pin_info_arrow);
        addressContainer = root.findViewById(R.id.address_container);
        addressTitle = root.findViewById(R.id.address_title);
        addressSubtitle = root.findViewById(R.id.address_subtitle);
        coordinates = root.findViewById(R.id.coordinates);
        addressDivider = root.findViewById(R.id.address_divider);
        footer = root.findViewById(R.id.footer);
        mapButton = root.findViewById(R.id.map_button);
        progressBar = root.findViewById(R.id.location_map_progress_bar);
    }

    public static FragmentLocationMapBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The root is not attached to parent; the caller adds it. A view absent from the layout
        // leaves its field null.
        return new FragmentLocationMapBinding(inflater.inflate(R.layout.fragment_location_map, parent, false));
    }
}
