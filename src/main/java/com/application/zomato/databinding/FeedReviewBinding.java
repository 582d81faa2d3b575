/*
 * Binds a feed review row from a FeedReviewViewModel. The view model supplies header data, the
 * review with its snippet data and four click handlers to the header and review-text snippets, and
 * is also handed to the included social and bottom bindings. setViewModel, setVariable and
 * onFieldChange only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, refreshes only the views whose masks they hit, then runs both child bindings.
 */
package com.application.zomato.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.application.zomato.R;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.application.zomato.user.profile.viewModel.FeedItemActions.FeedClickAction;
import com.application.zomato.user.profile.viewModel.FeedReviewViewModel;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.databinding.LayoutFeedBottomBinding;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.atomiclib.data.interfaces.FullPostClickListener;
import com.zomato.zdatakit.interfaces.ReviewImageClickListener;
import com.zomato.zdatakit.interfaces.ReviewSnippetData;
import com.zomato.zdatakit.restaurantModals.Review;

public final class FeedReviewBinding extends FeedReviewBaseBinding {
    /**
     * 5 is the slot count mapBindings fills: 0 is the root LinearLayout, 1 the header snippet, 2
     * the review text snippet, 3 the social snippet binding and 4 the bottom binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    // Dirty bits: 1 = view model, 2 = header data, 4 = review, 8 = full rebind.
    public long dirtyFlags = -1;
    public final LayoutFeedBottomBinding bottomBinding;
    @NonNull
    public final FeedHeaderSnippet headerSnippet;
    public final FeedSocialSnippetBinding socialSnippetBinding;
    @NonNull
    public final ReviewTextSnippetForList reviewTextSnippet;

    static {
        // Names, slot numbers and layout resources line up by position, so slots 3 and 4 here must
        // match the indices the constructor casts to the two child bindings.
        String[] strArr = {"layout_feed_social_snippet", "layout_feed_bottom"};
        int[] iArr = {3, 4};
        int[] iArr2 = {R.layout.layout_feed_social_snippet, R.layout.layout_feed_bottom};
        INCLUDES.a(0, iArr, iArr2, strArr);
    }

    public FeedReviewBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, null));
    }

    // Receives the mapped views once they have been resolved.
    private FeedReviewBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view);
        ((LinearLayout) mapBindings[0]).setTag((Object) null);
        FeedSocialSnippetBinding feedSocialSnippetBinding = (FeedSocialSnippetBinding) mapBindings[3];
        this.socialSnippetBinding = feedSocialSnippetBinding;
        // setContainedBinding routes the child's rebind requests through this binding, so it is
        // refreshed as part of this binding's executeBindings.
        setContainedBinding(feedSocialSnippetBinding);
        LayoutFeedBottomBinding layoutFeedBottomBinding = (LayoutFeedBottomBinding) mapBindings[4];
        this.bottomBinding = layoutFeedBottomBinding;
        setContainedBinding(layoutFeedBottomBinding);
        FeedHeaderSnippet feedHeaderSnippet = (FeedHeaderSnippet) mapBindings[1];
        this.headerSnippet = feedHeaderSnippet;
        feedHeaderSnippet.setTag((Object) null);
        ReviewTextSnippetForList reviewTextSnippetForList = (ReviewTextSnippetForList) mapBindings[2];
        this.reviewTextSnippet = reviewTextSnippetForList;
        reviewTextSnippetForList.setTag((Object) null);
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        FeedHeaderSnippet.Data data;
        ReviewSnippetData reviewSnippetData;
        Review review;
        FeedClickAction feedClickAction;
        ReviewImageClickListener reviewImageClickListener;
        FullPostClickListener fullPostClickListener;
        FeedClickAction feedClickAction2;
        // Reading and clearing under the same lock the setters use means a change arriving
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeedReviewViewModel feedReviewViewModel = this.viewModel;
        // Each inner mask is one group's own bit plus bits 1 and 8, so a new view model or a full
        // rebind refreshes everything. Example: after onFieldChange with property 152 alone, j is
        // 2, so masks 13 and 9 miss and 11 hits; only getHeaderData is called and only
        // setSnippetData runs.
        if ((j & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8. A null rvData gives a null review, while
            // reviewSnippetData is still read from the view model.
            if ((j & 13) != 0) {
                if (feedReviewViewModel != null) {
                    FeedReviewItemRvData feedReviewItemRvData = feedReviewViewModel.rvData;
                    if (feedReviewItemRvData == null) {
                        review = null;
                    } else {
                        review = feedReviewItemRvData.review;
                    }
                    reviewSnippetData = feedReviewViewModel.reviewSnippetData;
                } else {
                    reviewSnippetData = null;
                    review = null;
                }
            } else {
                reviewSnippetData = null;
                review = null;
            }
            // Mask 9 is bits 1 and 8 only, so the handlers and the child view models change only
            // for a new view model or a full rebind, never for bit 2 or 4 alone.
            if ((j & 9) != 0) {
                if (feedReviewViewModel != null) {
                    reviewImageClickListener = feedReviewViewModel.reviewImageClickListener;
                    feedClickAction2 = feedReviewViewModel.headerClickAction;
                    fullPostClickListener = feedReviewViewModel.fullPostClickListener;
                    feedClickAction = feedReviewViewModel.reviewTextClickAction;
                } else {
                    reviewImageClickListener = null;
                    feedClickAction2 = null;
                    fullPostClickListener = null;
                    feedClickAction = null;
                }
            } else {
                reviewImageClickListener = null;
                feedClickAction2 = null;
                fullPostClickListener = null;
                feedClickAction = null;
            }
            // Mask 11 is bits 1, 2 and 8; a null view model leaves the header with null data.
            if ((j & 11) == 0 || feedReviewViewModel == null) {
                data = null;
            } else {
                data = feedReviewViewModel.getHeaderData();
            }
        } else {
            data = null;
            reviewSnippetData = null;
            review = null;
            reviewImageClickListener = null;
            feedClickAction2 = null;
            fullPostClickListener = null;
            feedClickAction = null;
        }
        if ((j & 9) != 0) {
            this.socialSnippetBinding.setViewModel(feedReviewViewModel);
            this.bottomBinding.setViewModel(feedReviewViewModel);
            this.headerSnippet.setSnippetOnClick(feedClickAction2);
            this.reviewTextSnippet.setReviewTextClickListener(feedClickAction);
            this.reviewTextSnippet.setOnReviewImageClickListeners(reviewImageClickListener);
            this.reviewTextSnippet.setOnFullPostClick(fullPostClickListener);
        }
        if ((j & 11) != 0) {
            this.headerSnippet.setSnippetData(data);
        }
        if ((j & 13) != 0) {
            ReviewTextSnippetForList.setReviewData(this.reviewTextSnippet, review, reviewSnippetData);
        }
        // Both children are run after this binding's own updates, even when none of its bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.socialSnippetBinding);
        ViewDataBinding.executeBindingsOn(this.bottomBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.socialSnippetBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: bit 8 alone already matches every mask in executeBindings.
            this.dirtyFlags = 8;
        }
        this.socialSnippetBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the view model registered in setViewModel. Property id 0, a
        // whole-object change, sets bit 1, 152 sets bit 2 and 376 sets bit 4. Any other id returns
        // false, so no rebind is requested.
        if (i != 0) {
            return false;
        }
        FeedReviewViewModel feedReviewViewModel = (FeedReviewViewModel) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
        } else if (i2 == 152) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
        } else if (i2 != 376) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
        }
        return true;
    }

    @Override
    public final void setViewModel(FeedReviewViewModel feedReviewViewModel) {
        // Registering under local field 0 is what makes this object's later changes reach
        // onFieldChange with id 0.
        updateRegistration(0, feedReviewViewModel);
        this.viewModel = feedReviewViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 566 is the same variable id that setVariable accepts.
        notifyPropertyChanged(566);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included bindings on the same lifecycle as this one.
        this.socialSnippetBinding.setLifecycleOwner(lifecycleOwner);
        this.bottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (566 != i) {
            return false;
        }
        setViewModel((FeedReviewViewModel) obj);
        return true;
    }
}
