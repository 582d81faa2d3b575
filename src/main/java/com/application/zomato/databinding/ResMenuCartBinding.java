/*
 * Holds direct references to the restaurant page's views, so page code can reach them without view
 * lookups. A concrete subclass supplies each view, nested binding and ViewStubProxy through the
 * protected constructor, which stores them once in final fields. The restaurant data and the views
 * driven by the app bar's offset stay mutable: the data is changed through the abstract setData,
 * whose subclass decides how a change reaches the views, while the offset views are null until
 * something assigns them, because the constructor never sets them.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.application.zomato.newRestaurant.viewholders.RestaurantMenuData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.zomato.ordering.databinding.FullPageCartShimmerLayoutBinding;
import com.library.zomato.ordering.databinding.LayoutMenuBottomContainerBinding;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

/** Binding of the restaurant page (activity_res_menu_cart): its bound views and the restaurant's data. */
public abstract class ResMenuCartBinding extends ViewDataBinding {
    /**
     * Kept as a proxy because the stubbed view is inflated only on demand; check the proxy's
     * isInflated, or use getBinding, before touching its contents.
     */
    public final ViewStubProxy billBoardViewStub;
    public final LinearLayout buttonToolbar;
    public final ZIconFontTextView buttonToolbarIcon;
    public final ZTextView buttonToolbarText;
    /**
     * A nested binding of an included layout; reach the views inside it through this object rather
     * than expecting fields on this class.
     */
    public final FullPageCartShimmerLayoutBinding cartFullPageDummy;
    public final CollapsingToolbarLayout collapsingLayout;
    public final ZIconFontTextView dragButton;
    public final View gradientLayer;
    public final ConstraintLayout headerContainer;
    public final ZRoundedImageView headerImage;
    public final ZLottieAnimationView headerLottie;
    public final LayoutMenuBottomContainerBinding layoutMenuBottomContainer;
    public final FrameLayout menuStoriesContainer;
    public final ZIconFontTextView muteButton;
    public final ShimmerView orpShimmerLayout;
    public final Container recyclerView;
    /**
     * A nested binding whose own data field is separate from this class's data; it changes only
     * through ResInfoBarBinding's setData, which just stores the value.
     */
    public final ResInfoBarBinding resInfoBar;
    public final AppBarLayout resMenuCartAppBarLayout;
    public final ZTextView restaurantNameToolbar;
    public final CoordinatorLayout rootCoordinatorLayout;
    public final LinearLayout rootLayout;
    public final VSearchBar searchBar;
    public final FrameLayout smartMenuContainer;
    public final TextSwitcher subtitleSwitcher;
    public final ZTextView subtitleToolbar;
    public final ZRoundedImageView titleImage;
    public final ZIconFontTextView toolbarArrowBack;
    public final ConstraintLayout resInfoContainer;
    public final Toolbar toolbarRestaurant;
    public final ZRoundedImageView topImage;
    /**
     * Like billBoardViewStub, a proxy whose video view exists only after the stub has been
     * inflated.
     */
    public final ViewStubProxy topVideoStub;
    public final ZTextView topVideoTitle;
    public final FrameLayout videoContainer;
    /**
     * Not final and not set by the constructor, so it is null until assigned; the abstract setData
     * is the declared way to change it.
     */
    public RestaurantMenuData data;
    // The views that the app bar's offset moves, fades or recolours; set by the page.
    public View footerView;
    public View secondaryFooterView;
    public View offsetFooterView;
    public View toolbarShadow;
    public View toolbarSeparator;
    public View headerBackgroundView;
    public View statusBarBackgroundView;

    /**
     * Protected, so only a concrete subclass, which must also implement setData, can create the
     * binding; each argument is stored as given, with no null checks.
     */
    protected ResMenuCartBinding(DataBindingComponent bindingComponent, View root,
            ViewStubProxy billBoardViewStub,
            LinearLayout buttonToolbar,
            ZIconFontTextView buttonToolbarIcon,
            ZTextView buttonToolbarText,
            FullPageCartShimmerLayoutBinding cartFullPageDummy,
            CollapsingToolbarLayout collapsingLayout,
            ZIconFontTextView dragButton,
            View gradientLayer,
            ConstraintLayout headerContainer,
            ZRoundedImageView headerImage,
            ZLottieAnimationView headerLottie,
            LayoutMenuBottomContainerBinding layoutMenuBottomContainer,
            FrameLayout menuStoriesContainer,
            ZIconFontTextView muteButton,
            ShimmerView orpShimmerLayout,
            Container recyclerView,
            ResInfoBarBinding resInfoBar,
            AppBarLayout resMenuCartAppBarLayout,
            ZTextView restaurantNameToolbar,
            CoordinatorLayout rootCoordinatorLayout,
            LinearLayout rootLayout,
            VSearchBar searchBar,
            FrameLayout smartMenuContainer,
            TextSwitcher subtitleSwitcher,
            ZTextView subtitleToolbar,
            ZRoundedImageView titleImage,
            ZIconFontTextView toolbarArrowBack,
            ConstraintLayout resInfoContainer,
            Toolbar toolbarRestaurant,
            ZRoundedImageView topImage,
            ViewStubProxy topVideoStub,
            ZTextView topVideoTitle,
            FrameLayout videoContainer) {
        // Passes 2 as the local field count, so the base class keeps listener slots for two
        // observable fields; any field id the subclass registers must be 0 or 1, and the count
        // must change if observed fields are added or removed.
        super(bindingComponent, root, 2);
        // Assignments follow the parameter order; keep the parameter list, these lines and the
        // subclass's call in step when a view is added, since neighbouring parameters of the same
        // type, such as the several ZIconFontTextView ones, can be swapped without a compile
        // error.
        this.billBoardViewStub = billBoardViewStub;
        this.buttonToolbar = buttonToolbar;
        this.buttonToolbarIcon = buttonToolbarIcon;
        this.buttonToolbarText = buttonToolbarText;
        this.cartFullPageDummy = cartFullPageDummy;
        this.collapsingLayout = collapsingLayout;
        this.dragButton = dragButton;
        this.gradientLayer = gradientLayer;
        this.headerContainer = headerContainer;
        this.headerImage = headerImage;
        this.headerLottie = headerLottie;
        this.layoutMenuBottomContainer = layoutMenuBottomContainer;
        this.menuStoriesContainer = menuStoriesContainer;
        this.muteButton = muteButton;
        this.orpShimmerLayout = orpShimmerLayout;
        this.recyclerView = recyclerView;
        this.resInfoBar = resInfoBar;
        this.resMenuCartAppBarLayout = resMenuCartAppBarLayout;
        this.restaurantNameToolbar = restaurantNameToolbar;
        this.rootCoordinatorLayout = rootCoordinatorLayout;
        this.rootLayout = rootLayout;
        this.searchBar = searchBar;
        this.smartMenuContainer = smartMenuContainer;
        this.subtitleSwitcher = subtitleSwitcher;
        this.subtitleToolbar = subtitleToolbar;
        this.titleImage = titleImage;
        this.toolbarArrowBack = toolbarArrowBack;
        this.resInfoContainer = resInfoContainer;
        this.toolbarRestaurant = toolbarRestaurant;
        this.topImage = topImage;
        this.topVideoStub = topVideoStub;
        this.topVideoTitle = topVideoTitle;
        this.videoContainer = videoContainer;
    }

    /**
     * Abstract, so how new restaurant data reaches the views lives in the subclass; writing the
     * public data field directly skips whatever this method does.
     */
    public abstract void setData(RestaurantMenuData data);
}
