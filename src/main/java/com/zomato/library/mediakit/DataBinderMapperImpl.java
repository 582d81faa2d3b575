/*
 * Connects this module's data-binding layouts to their generated binding classes. A resource
 * layout id is first turned into a local constant from 1 to 14 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The view's tag is then compared with the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId runs the reverse lookup, from tag to resource id, through
 * InnerLayoutIdLookup. Layouts owned by other modules get null here and are left to the mappers
 * returned by collectDependencies.
 */
package com.zomato.library.mediakit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.library.mediakit.databinding.ItemTagUserBindingImpl;
import com.zomato.library.mediakit.databinding.WriteReviewSeparatorBinding;
import com.zomato.library.mediakit.databinding.CompleteSnippetReviewForListBinding;
import com.zomato.library.mediakit.databinding.DetailedReviewTagsLayoutBinding;
import com.zomato.library.mediakit.databinding.ItemLoadingBinding;
import com.zomato.library.mediakit.databinding.ItemSelectedMediaBinding;
import com.zomato.library.mediakit.databinding.LayoutPhotoTextViewBinding;
import com.zomato.library.mediakit.databinding.ManagementCommentLayoutBinding;
import com.zomato.library.mediakit.databinding.MyReviewOptionsLayoutBinding;
import com.zomato.library.mediakit.databinding.ReviewTagPillBinding;
import com.zomato.library.mediakit.databinding.ReviewTagSelectionItemLayoutBinding;
import com.zomato.library.mediakit.databinding.ReviewTextfieldItemLayoutBinding;
import com.zomato.library.mediakit.databinding.SearchTagLoaderShimmerBinding;
import com.zomato.library.mediakit.databinding.WriteReviewLoaderShimmerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_COMPLETESNIPPETREVIEWFORLIST = 1;

  private static final int LAYOUT_DETAILEDREVIEWTAGSLAYOUT = 2;

  private static final int LAYOUT_ITEMLOADING = 3;

  private static final int LAYOUT_ITEMSELECTEDMEDIA = 4;

  private static final int LAYOUT_ITEMTAGUSER = 5;

  private static final int LAYOUT_LAYOUTPHOTOTEXTVIEW = 6;

  private static final int LAYOUT_MANAGEMENTCOMMENTLAYOUT = 7;

  private static final int LAYOUT_MYREVIEWOPTIONSLAYOUT = 8;

  private static final int LAYOUT_REVIEWTAGPILL = 9;

  private static final int LAYOUT_REVIEWTAGSELECTIONITEMLAYOUT = 10;

  private static final int LAYOUT_REVIEWTEXTFIELDITEMLAYOUT = 11;

  private static final int LAYOUT_SEARCHTAGLOADERSHIMMER = 12;

  private static final int LAYOUT_WRITEREVIEWLOADERSHIMMER = 13;

  private static final int LAYOUT_WRITEREVIEWSEPARATORLAYOUT = 14;

  /**
   * Capacity 14 matches the fourteen puts in the static block below, one per layout constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_snippet_review_for_list, LAYOUT_COMPLETESNIPPETREVIEWFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_review_tags_layout, LAYOUT_DETAILEDREVIEWTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_media, LAYOUT_ITEMSELECTEDMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_user, LAYOUT_ITEMTAGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_text_view, LAYOUT_LAYOUTPHOTOTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.management_comment_layout, LAYOUT_MANAGEMENTCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_review_options_layout, LAYOUT_MYREVIEWOPTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_tag_pill, LAYOUT_REVIEWTAGPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_tag_selection_item_layout, LAYOUT_REVIEWTAGSELECTIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_textfield_item_layout, LAYOUT_REVIEWTEXTFIELDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tag_loader_shimmer, LAYOUT_SEARCHTAGLOADERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_review_loader_shimmer, LAYOUT_WRITEREVIEWLOADERSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_review_separator_layout, LAYOUT_WRITEREVIEWSEPARATORLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added. Data binding's merged mapper asks these for
    // layouts this class does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id from another module gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Generated binding layouts carry their tag on the root view, so a null tag means the view
      // was not inflated from one of them.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact _0 tag of its layout. For example, local id 3 needs
      // "layout/item_loading_0", and any other tag string throws IllegalArgumentException instead
      // of returning a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_COMPLETESNIPPETREVIEWFORLIST: {
          if("layout/complete_snippet_review_for_list_0".equals(tag)) {
            return new CompleteSnippetReviewForListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for complete_snippet_review_for_list is invalid. Received: ", tag));
        }
        case  LAYOUT_DETAILEDREVIEWTAGSLAYOUT: {
          if("layout/detailed_review_tags_layout_0".equals(tag)) {
            return new DetailedReviewTagsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for detailed_review_tags_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLOADING: {
          if("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for item_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSELECTEDMEDIA: {
          if("layout/item_selected_media_0".equals(tag)) {
            return new ItemSelectedMediaBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for item_selected_media is invalid. Received: ", tag));
        }
        // This is the only case that constructs an Impl class; every other case constructs its
        // binding class directly.
        case  LAYOUT_ITEMTAGUSER: {
          if("layout/item_tag_user_0".equals(tag)) {
            return new ItemTagUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for item_tag_user is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPHOTOTEXTVIEW: {
          if("layout/layout_photo_text_view_0".equals(tag)) {
            return new LayoutPhotoTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for layout_photo_text_view is invalid. Received: ", tag));
        }
        case  LAYOUT_MANAGEMENTCOMMENTLAYOUT: {
          if("layout/management_comment_layout_0".equals(tag)) {
            return new ManagementCommentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for management_comment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_MYREVIEWOPTIONSLAYOUT: {
          if("layout/my_review_options_layout_0".equals(tag)) {
            return new MyReviewOptionsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for my_review_options_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWTAGPILL: {
          if("layout/review_tag_pill_0".equals(tag)) {
            return new ReviewTagPillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for review_tag_pill is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWTAGSELECTIONITEMLAYOUT: {
          if("layout/review_tag_selection_item_layout_0".equals(tag)) {
            return new ReviewTagSelectionItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for review_tag_selection_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_REVIEWTEXTFIELDITEMLAYOUT: {
          if("layout/review_textfield_item_layout_0".equals(tag)) {
            return new ReviewTextfieldItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for review_textfield_item_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHTAGLOADERSHIMMER: {
          if("layout/search_tag_loader_shimmer_0".equals(tag)) {
            return new SearchTagLoaderShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for search_tag_loader_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_WRITEREVIEWLOADERSHIMMER: {
          if("layout/write_review_loader_shimmer_0".equals(tag)) {
            return new WriteReviewLoaderShimmerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for write_review_loader_shimmer is invalid. Received: ", tag));
        }
        case  LAYOUT_WRITEREVIEWSEPARATORLAYOUT: {
          if("layout/write_review_separator_layout_0".equals(tag)) {
            return new WriteReviewSeparatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(androidx.work.impl.workers.b_2.i("The tag for write_review_separator_layout is invalid. Received: ", tag));
        }
      }
    }
    // Because the switch covers all fourteen local ids, this is reached only for layouts outside
    // this module.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below always exists.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and no binding is built. A tagged first view of a
    // known layout still returns null, while an untagged one throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // 0 stands for "unknown" for both a null tag and an unmatched one; for example,
    // "layout/item_loading_1" also gives 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. The map is filled once, by the static
   * block, when the class is first used.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 14, one entry per layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      android.support.v4.media.session.c_2.A(R.layout.complete_snippet_review_for_list, sKeys,
          "layout/complete_snippet_review_for_list_0", R.layout.detailed_review_tags_layout,
          "layout/detailed_review_tags_layout_0", R.layout.item_loading, "layout/item_loading_0",
          R.layout.item_selected_media, "layout/item_selected_media_0");
      android.support.v4.media.session.c_2.A(R.layout.item_tag_user, sKeys, "layout/item_tag_user_0",
          R.layout.layout_photo_text_view, "layout/layout_photo_text_view_0",
          R.layout.management_comment_layout, "layout/management_comment_layout_0",
          R.layout.my_review_options_layout, "layout/my_review_options_layout_0");
      android.support.v4.media.session.c_2.A(R.layout.review_tag_pill, sKeys, "layout/review_tag_pill_0",
          R.layout.review_tag_selection_item_layout, "layout/review_tag_selection_item_layout_0",
          R.layout.review_textfield_item_layout, "layout/review_textfield_item_layout_0",
          R.layout.search_tag_loader_shimmer, "layout/search_tag_loader_shimmer_0");
      // The last two layouts are put directly, keyed by tag with the resource id as value, which
      // is the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/write_review_loader_shimmer_0", R.layout.write_review_loader_shimmer);
      sKeys.put("layout/write_review_separator_layout_0", R.layout.write_review_separator_layout);
    }
  }
}
