/*
 * Finds the views of the activity_home layout once, in the private constructor, and keeps them in
 * final fields; inflate is the only way to build one.
 */
package com.application.zomato.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.viewpager.widget.ViewPager;
import com.application.zomato.R;
import com.application.zomato.tabbed.home.ZFloatingVideoView;

/** Binding of layout activity_home. */
public class ActivityHomeBinding {
    public final ConstraintLayout root;
    public final TextView menuButton;
    public final TextView locationBar;
    public final ViewPager viewPager;
    public final LinearLayout tabsContainer;
    public final ConstraintLayout pipContainer;
    public final ZFloatingVideoView floatingVideo;
    public final PlayerControlView floatingVideoControls;
    public final FrameLayout drawerContainer;
    public final FrameLayout floatingViewContainer;
    public final LayoutGoldToggleContainerBinding goldToggleContainer;

    private ActivityHomeBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup searches root's subtree; an id not found leaves null in that field.
        menuButton = root.findViewById(R.id.menu_button);
        locationBar = root.findViewById(R.id.location_bar);
        viewPager = root.findViewById(R.id.view_pager);
        tabsContainer = root.findViewById(R.id.tabs_container);
        pipContainer = root.findViewById(R.id.pip_container);
        floatingVideo = root.findViewById(R.id.floating_video);
        floatingVideoControls = root.findViewById(R.id.floating_video_controls);
        drawerContainer = root.findViewById(R.id.drawer_container);
        floatingViewContainer = root.findViewById(R.id.floating_view_container);
        // The gold toggle view gets its own binding, built from the view with that id.
        goldToggleContainer = new LayoutGoldToggleContainerBinding(root.findViewById(R.id.gold_toggle_container));
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add root itself; the
        // cast requires the layout's root to be a ConstraintLayout.
        return new ActivityHomeBinding((ConstraintLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
