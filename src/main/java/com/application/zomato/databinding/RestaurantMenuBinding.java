/*
 * Binds the restaurant menu screen layout. The constructor maps 52 view slots, passes most of them
 * to the ResMenuCartBinding base, makes the res info bar a contained binding and hands this
 * binding to two view stub proxies. Updates come from one variable, RestaurantMenuData: setData or
 * setVariable stores it and sets dirty bit 1, and info bar changes set bit 2 through
 * onFieldChange. executeBindings pushes the data into the info bar on bit 1 or a full rebind, then
 * runs the info bar and any binding the two stub proxies hold.
 */
package com.application.zomato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.viewholders.RestaurantMenuData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.library.zomato.ordering.databinding.FullPageCartShimmerLayoutBinding;
import com.library.zomato.ordering.databinding.LayoutMenuBottomContainerBinding;
import com.library.zomato.ordering.databinding.LayoutMenuSubcategoryRailBinding;
import com.library.zomato.ordering.databinding.LayoutMenuTopSnippetsAndTabsLayoutBinding;
import com.library.zomato.ordering.databinding.ResBottomsheetViewBinding;
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZRoundedImageView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ShimmerView;
import com.zomato.ui.atomiclib.molecules.VSearchBar;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;

public final class RestaurantMenuBinding extends ResMenuCartBinding {

    /**
     * 52 is the number of slots mapBindings fills. Every index the constructor casts must stay
     * below it and match the slot given here or in VIEWS_BY_ID.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(52);
    public static final SparseIntArray VIEWS_BY_ID;
    // Dirty bits: 1 = data, 2 = res info bar, 4 = full rebind.
    public long dirtyFlags = -1;
    static {
        // Slot 8 with the item_res_info_bar layout is what the constructor later casts to
        // ResInfoBarBinding; 2 is the slot of a ConstraintLayout in the same array.
        INCLUDES.a(2, new int[]{8}, new int[]{R.layout.item_res_info_bar}, new String[]{"item_res_info_bar"});
        // Gives slots 5, 7 and 9 to 51 to views found by id. Changing an id's slot requires
        // changing the matching cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.layout_menu_bottom_container, 5);
        sparseIntArray.put(R.id.cartFullPageDummy, 7);
        sparseIntArray.put(R.id.video_container, 9);
        sparseIntArray.put(R.id.top_video_stub, 10);
        sparseIntArray.put(R.id.gradient_layer, 11);
        sparseIntArray.put(R.id.muteButton, 12);
        sparseIntArray.put(R.id.top_video_title, 13);
        sparseIntArray.put(R.id.dragButton, 14);
        sparseIntArray.put(R.id.resMenuCartAppBarLayout, 15);
        sparseIntArray.put(R.id.collapsingLayout, 16);
        sparseIntArray.put(R.id.header_container, 17);
        sparseIntArray.put(R.id.header_image, 18);
        sparseIntArray.put(R.id.header_lottie, 19);
        sparseIntArray.put(R.id.bill_board_view_stub, 20);
        sparseIntArray.put(R.id.top_image, 21);
        sparseIntArray.put(R.id.rootLayout, 22);
        sparseIntArray.put(R.id.recyclerView, 23);
        sparseIntArray.put(R.id.orp_shimmer_layout, 24);
        sparseIntArray.put(R.id.toolbar_restaurant, 25);
        sparseIntArray.put(R.id.toolbar_arrow_back, 26);
        sparseIntArray.put(R.id.restaurantNameToolbar, 27);
        sparseIntArray.put(R.id.titleImage, 28);
        sparseIntArray.put(R.id.subtitleToolbar, 29);
        sparseIntArray.put(R.id.subtitle_switcher, 30);
        sparseIntArray.put(R.id.rightItemsBarrier, 31);
        sparseIntArray.put(R.id.buttonToolbar, 32);
        sparseIntArray.put(R.id.buttonToolbarIcon, 33);
        sparseIntArray.put(R.id.buttonToolbarText, 34);
        sparseIntArray.put(R.id.search_bar, 35);
        sparseIntArray.put(R.id.toolbarRestaurantBottomSeparator, 36);
        sparseIntArray.put(R.id.frame_menu_res_review_container, 37);
        sparseIntArray.put(R.id.menu_fragment_container, 38);
        sparseIntArray.put(R.id.res_shimmer_layout, 39);
        sparseIntArray.put(R.id.search_container, 40);
        sparseIntArray.put(R.id.smart_menu_container, 41);
        sparseIntArray.put(R.id.menu_stories_container, 42);
        sparseIntArray.put(R.id.choose_sides_bg_container, 43);
        sparseIntArray.put(R.id.choose_sides_container, 44);
        sparseIntArray.put(R.id.fragment_container, 45);
        sparseIntArray.put(R.id.cart_bg_container, 46);
        sparseIntArray.put(R.id.cart_container, 47);
        sparseIntArray.put(R.id.cart_full_container, 48);
        sparseIntArray.put(R.id.bottom_button_parent, 49);
        sparseIntArray.put(R.id.bottom_button, 50);
        sparseIntArray.put(R.id.no_cvv_flow_container, 51);
    }

    public RestaurantMenuBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 52, INCLUDES, VIEWS_BY_ID));
    }

    // Receives the mapped views so they can be passed to the base binding.
    private RestaurantMenuBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Base arguments are picked by slot index. Slots 20 and 10 are wrapped in ViewStubProxy,
        // and slots 7 and 5 become bound child layouts only when the view exists; otherwise null
        // reaches the base.
        super(bindingComponent, view,
                new ViewStubProxy((ViewStub) mapBindings[20]),
                (LinearLayout) mapBindings[32],
                (ZIconFontTextView) mapBindings[33],
                (ZTextView) mapBindings[34],
                mapBindings[7] != null ? FullPageCartShimmerLayoutBinding.bind((View) mapBindings[7]) : null,
                (CollapsingToolbarLayout) mapBindings[16],
                (ZIconFontTextView) mapBindings[14],
                (View) mapBindings[11],
                (ConstraintLayout) mapBindings[17],
                (ZRoundedImageView) mapBindings[18],
                (ZLottieAnimationView) mapBindings[19],
                mapBindings[5] != null ? LayoutMenuBottomContainerBinding.bind((View) mapBindings[5]) : null,
                (FrameLayout) mapBindings[42],
                (ZIconFontTextView) mapBindings[12],
                (ShimmerView) mapBindings[24],
                (Container) mapBindings[23],
                (ResInfoBarBinding) mapBindings[8],
                (AppBarLayout) mapBindings[15],
                (ZTextView) mapBindings[27],
                (CoordinatorLayout) mapBindings[0],
                (LinearLayout) mapBindings[22],
                (VSearchBar) mapBindings[35],
                (FrameLayout) mapBindings[41],
                (TextSwitcher) mapBindings[30],
                (ZTextView) mapBindings[29],
                (ZRoundedImageView) mapBindings[28],
                (ZIconFontTextView) mapBindings[26],
                (ConstraintLayout) mapBindings[2],
                (Toolbar) mapBindings[25],
                (ZRoundedImageView) mapBindings[21],
                new ViewStubProxy((ViewStub) mapBindings[10]),
                (ZTextView) mapBindings[13],
                (FrameLayout) mapBindings[9]);
        ZButton bottomButton = (ZButton) mapBindings[50];
        FrameLayout bottomButtonParent = (FrameLayout) mapBindings[49];
        View cartBgContainer = (View) mapBindings[46];
        FrameLayout cartContainer = (FrameLayout) mapBindings[47];
        FrameLayout cartFullContainer = (FrameLayout) mapBindings[48];
        View chooseSidesBgContainer = (View) mapBindings[43];
        FrameLayout chooseSidesContainer = (FrameLayout) mapBindings[44];
        FrameLayout fragmentContainer = (FrameLayout) mapBindings[45];
        FrameLayout frameMenuResReviewContainer = (FrameLayout) mapBindings[37];
        FrameLayout menuFragmentContainer = (FrameLayout) mapBindings[38];
        FrameLayout noCvvFlowContainer = (FrameLayout) mapBindings[51];
        ShimmerView resShimmerLayout = (ShimmerView) mapBindings[39];
        Barrier barrier = (Barrier) mapBindings[31];
        FrameLayout searchContainer = (FrameLayout) mapBindings[40];
        View toolbarRestaurantBottomSeparator = (View) mapBindings[36];
        this.billBoardViewStub.e = this;
        // Slots 4, 6 and 3 are bound with their layouts' static bind only when the layout contains
        // those views.
        if (mapBindings[4] != null) {
            LayoutMenuSubcategoryRailBinding.bind((View) mapBindings[4]);
        }
        if (mapBindings[6] != null) {
            ResBottomsheetViewBinding.bind((View) mapBindings[6]);
        }
        ((LinearLayout) mapBindings[1]).setTag((Object) null);
        if (mapBindings[3] != null) {
            LayoutMenuTopSnippetsAndTabsLayoutBinding.bind((View) mapBindings[3]);
        }
        // Containing the info bar makes its rebinds go through this binding's executeBindings.
        setContainedBinding(this.resInfoBar);
        this.rootCoordinatorLayout.setTag((Object) null);
        this.resInfoContainer.setTag((Object) null);
        this.topVideoStub.e = this;
        setRootTag(view);
        // Replaces the initial -1 with bit 4 and also invalidates the info bar, so the first pass
        // binds both the data and the child.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Clearing under the lock keeps bits set during this pass for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RestaurantMenuData restaurantMenuData = this.data;
        // Mask 5 is bits 1 and 4, so the info bar gets new data only when the data changed or on a
        // full rebind. Example: bit 2 alone gives j = 2 and 2 & 5 = 0, so setData is skipped and
        // only the info bar's own bindings run below.
        if ((j & 5) != 0) {
            this.resInfoBar.setData(restaurantMenuData);
        }
        // Runs whatever bits were set, after the info bar may have received new data.
        ViewDataBinding.executeBindingsOn(this.resInfoBar);
        // A stub proxy may hold no binding, so each value read from it is run only when it is not
        // null.
        ViewDataBinding viewDataBinding = this.billBoardViewStub.b;
        if (viewDataBinding != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.topVideoStub.b;
        if (viewDataBinding2 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding and the info bar are consulted; the bindings held by the stub proxies
        // are not checked.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.resInfoBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 4 alone already matches mask 5 in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        this.resInfoBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 1 is passed to onInfoBarChanged. For local field 0, the data registered in
        // setData, only property id 0, a whole-object change, sets bit 1. Anything else returns
        // false and requests no rebind.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ResInfoBarBinding resInfoBarBinding = (ResInfoBarBinding) obj;
            return onInfoBarChanged(i2);
        }
        RestaurantMenuData restaurantMenuData = (RestaurantMenuData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(RestaurantMenuData restaurantMenuData) {
        // Registering under local field 0 makes later changes of this object arrive in
        // onFieldChange with id 0.
        updateRegistration(0, restaurantMenuData);
        this.data = restaurantMenuData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 356 is the same variable id that setVariable accepts.
        notifyPropertyChanged(356);
        super.requestRebind();
    }

    /**
     * Only property id 0 marks bit 2; other ids are ignored. Bit 2 misses mask 5, so it leads only
     * to the info bar's own rebind.
     */
    public final boolean onInfoBarChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The info bar gets the same owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.resInfoBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 356 is handled; false tells the caller this binding has no such
        // variable.
        if (356 != i) {
            return false;
        }
        setData((RestaurantMenuData) obj);
        return true;
    }
}
