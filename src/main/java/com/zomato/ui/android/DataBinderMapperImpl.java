/*
 * Translates between Android layout resource ids, view tags and binding objects for the 47 layouts
 * this module owns. A static SparseIntArray turns a layout resource id into a local index from 1
 * to 47. Both getDataBinder overloads switch on that index, check that the root view's tag equals
 * "layout/<name>_0", and construct the matching binding class. getLayoutId goes the other way,
 * from such a tag back to the resource id, through the HashMap in InnerLayoutIdLookup.
 * collectDependencies lists four further mappers for layouts this one does not cover, and the
 * three tables (layoutIds, the switch cases, sKeys) must be kept in step by hand.
 */
package com.zomato.ui.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.ui.android.databinding.ItemNitrotextviewBinding;
import com.zomato.ui.android.databinding.LayoutUserSnippetBinding;
import com.zomato.ui.android.databinding.WideButtonBinding;
import com.zomato.ui.android.databinding.ActivityNitroRecyclerViewBinding;
import com.zomato.ui.android.databinding.ItemQaBinaryBinding;
import com.zomato.ui.android.databinding.LayoutZbuttonViewBinding;
import com.zomato.ui.android.databinding.ZactionviewBinding;
import com.zomato.ui.android.databinding.FeedHeaderSnippetBinding;
import com.zomato.ui.android.databinding.NitroGuideSnippetBinding;
import com.zomato.ui.android.databinding.ItemRatingBinding;
import com.zomato.ui.android.databinding.ZlabelcellBinding;
import com.zomato.ui.android.databinding.FeedTypeBinding;
import com.zomato.ui.android.databinding.ItemReasonBinding;
import com.zomato.ui.android.databinding.NitroRestaurantSnippetBinding;
import com.zomato.ui.android.databinding.ZlabelcellverticalBinding;
import com.zomato.ui.android.databinding.FeedbackPageUiKitBinding;
import com.zomato.ui.android.databinding.ItemResponseBinding;
import com.zomato.ui.android.databinding.NitroUserSnippetBinding;
import com.zomato.ui.android.databinding.IconfontRoundedTextBinding;
import com.zomato.ui.android.databinding.ZlistitemBinding;
import com.zomato.ui.android.databinding.ItemTimelineLayoutBinding;
import com.zomato.ui.android.databinding.PageHeaderLayoutBinding;
import com.zomato.ui.android.databinding.ImageCollageViewBinding;
import com.zomato.ui.android.databinding.ItemActionButtonSnippetBinding;
import com.zomato.ui.android.databinding.ItemWideButtonBinding;
import com.zomato.ui.android.databinding.PageHeaderLayoutUikitBinding;
import com.zomato.ui.android.databinding.ItemConfirmationBinding;
import com.zomato.ui.android.databinding.ItemZactionviewBinding;
import com.zomato.ui.android.databinding.ItemZlistitemBinding;
import com.zomato.ui.android.databinding.PhotoTextViewBinding;
import com.zomato.ui.android.databinding.ItemCurrentLocationBinding;
import com.zomato.ui.android.databinding.ItemZtextbuttonBinding;
import com.zomato.ui.android.databinding.ItemZukButtonBinding;
import com.zomato.ui.android.databinding.QuitDialogLayoutBinding;
import com.zomato.ui.android.databinding.ItemDropdownHeaderBinding;
import com.zomato.ui.android.databinding.LayoutCaptionImageviewBinding;
import com.zomato.ui.android.databinding.ItemHeaderLayoutBinding;
import com.zomato.ui.android.databinding.RestaurantPhotosContainerBinding;
import com.zomato.ui.android.databinding.LayoutFakeReviewsBannerBinding;
import com.zomato.ui.android.databinding.ItemHomeFooterBinding;
import com.zomato.ui.android.databinding.ReviewLoaderItemBinding;
import com.zomato.ui.android.databinding.LayoutFeedBottomBinding;
import com.zomato.ui.android.databinding.ItemHorizontalRvListBinding;
import com.zomato.ui.android.databinding.ReviewTranslationViewBinding;
import com.zomato.ui.android.databinding.ItemNewResAddressBinding;
import com.zomato.ui.android.databinding.LayoutReviewSummaryBinding;
import com.zomato.ui.android.databinding.V2ReviewTranslationViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method returns null (or 0) for a layout or tag it does not know, rather than throwing. That
 * way a caller holding several mappers, such as the ones from collectDependencies, can go on to
 * try the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used in the switches below.
  public static final SparseIntArray layoutIds = new SparseIntArray(47);

  static {
    // The local indexes follow the alphabetical order of the layout names, from
    // activity_nitro_recycler_view at 1 to zlistitem at 47. SparseIntArray keeps its entries
    // sorted by resource id and finds them by binary search, so insertion order does not affect
    // lookup. Each index here must equal the case label that builds the binding for the same
    // layout in getDataBinder.
    layoutIds.put(R.layout.activity_nitro_recycler_view, 1);
    layoutIds.put(R.layout.feed_header_snippet, 2);
    layoutIds.put(R.layout.feed_type, 3);
    layoutIds.put(R.layout.feedback_page_ui_kit, 4);
    layoutIds.put(R.layout.iconfont_rounded_text, 5);
    layoutIds.put(R.layout.image_collage_view, 6);
    layoutIds.put(R.layout.item_action_button_snippet, 7);
    layoutIds.put(R.layout.item_confirmation, 8);
    layoutIds.put(R.layout.item_current_location, 9);
    layoutIds.put(R.layout.item_dropdown_header, 10);
    layoutIds.put(R.layout.item_header_layout, 11);
    layoutIds.put(R.layout.item_home_footer, 12);
    layoutIds.put(R.layout.item_horizontal_rv_list, 13);
    layoutIds.put(R.layout.item_new_res_address, 14);
    layoutIds.put(R.layout.item_nitrotextview, 15);
    layoutIds.put(R.layout.item_qa_binary, 16);
    layoutIds.put(R.layout.item_rating, 17);
    layoutIds.put(R.layout.item_reason, 18);
    layoutIds.put(R.layout.item_response, 19);
    layoutIds.put(R.layout.item_timeline_layout, 20);
    layoutIds.put(R.layout.item_wide_button, 21);
    layoutIds.put(R.layout.item_zactionview, 22);
    layoutIds.put(R.layout.item_zlistitem, 23);
    layoutIds.put(R.layout.item_ztextbutton, 24);
    layoutIds.put(R.layout.item_zuk_button, 25);
    layoutIds.put(R.layout.layout_caption_imageview, 26);
    layoutIds.put(R.layout.layout_fake_reviews_banner, 27);
    layoutIds.put(R.layout.layout_feed_bottom, 28);
    layoutIds.put(R.layout.layout_review_summary, 29);
    layoutIds.put(R.layout.layout_user_snippet, 30);
    layoutIds.put(R.layout.layout_zbutton_view, 31);
    layoutIds.put(R.layout.nitro_guide_snippet, 32);
    layoutIds.put(R.layout.nitro_restaurant_snippet, 33);
    layoutIds.put(R.layout.nitro_user_snippet, 34);
    layoutIds.put(R.layout.page_header_layout, 35);
    layoutIds.put(R.layout.page_header_layout_uikit, 36);
    layoutIds.put(R.layout.photo_text_view, 37);
    layoutIds.put(R.layout.quit_dialog_layout, 38);
    layoutIds.put(R.layout.restaurant_photos_container, 39);
    layoutIds.put(R.layout.review_loader_item, 40);
    layoutIds.put(R.layout.review_translation_view, 41);
    layoutIds.put(R.layout.v2_review_translation_view, 42);
    layoutIds.put(R.layout.wide_button, 43);
    layoutIds.put(R.layout.zactionview, 44);
    layoutIds.put(R.layout.zlabelcell, 45);
    layoutIds.put(R.layout.zlabelcellvertical, 46);
    // Adding a layout needs four things: a new index here, a new case in the single-view switch,
    // and a new tag entry in InnerLayoutIdLookup. If its binding takes an array of root views, it
    // also needs a case in the View[] overload.
    layoutIds.put(R.layout.zlistitem, 47);
  }

  /**
   * Returns the mappers of the libraries this module depends on: the base adapters mapper from the
   * data binding library and three from other modules. A fresh list with fresh mapper instances is
   * built on every call, and its capacity of 4 equals the number of mappers added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first turned into a local index;
   * an unknown layout gives 0, and the method returns null without reading the tag. For a known
   * layout the tag is required and must name that exact layout, or an exception is thrown instead
   * of a binding being built for the wrong view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.feed_type yields 3, while a layout id registered only in another
    // module's mapper yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so untagged views of other
      // layouts do not trigger the RuntimeException below.
      final Object tag = view.getTag();
      // An untagged view of a registered layout is rejected with an exception rather than a null
      // result, because null would tell the caller "not this mapper's layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. It compares the tag with "layout/<layout name>_0"
      // through the string literal's equals, so a tag of any non-String type simply fails the
      // match. It then either constructs the binding or throws IllegalArgumentException naming the
      // layout and the received tag.
      switch(localizedLayoutId) {
        // For a view inflated from activity_nitro_recycler_view, the tag is
        // "layout/activity_nitro_recycler_view_0" and the result is that layout's binding, built
        // from the component and the view. Any other tag, such as "layout/feed_type_0", ends in
        // the throw below.
        case  1: {
          if ("layout/activity_nitro_recycler_view_0".equals(tag)) {
            return new ActivityNitroRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nitro_recycler_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/feed_header_snippet_0".equals(tag)) {
            return new FeedHeaderSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_header_snippet is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/feed_type_0".equals(tag)) {
            return new FeedTypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_type is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/feedback_page_ui_kit_0".equals(tag)) {
            return new FeedbackPageUiKitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feedback_page_ui_kit is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/iconfont_rounded_text_0".equals(tag)) {
            return new IconfontRoundedTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for iconfont_rounded_text is invalid. Received: " + tag);
        }
        // Cases 6, 28, 44, 45, 46 and 47 differ from the rest: their binding classes are
        // constructed from an array of root views, so the single view is wrapped in a one-element
        // array. These are the same six layouts the View[] overload handles.
        case  6: {
          if ("layout/image_collage_view_0".equals(tag)) {
            return new ImageCollageViewBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for image_collage_view is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_action_button_snippet_0".equals(tag)) {
            return new ItemActionButtonSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_action_button_snippet is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/item_confirmation_0".equals(tag)) {
            return new ItemConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_confirmation is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_current_location_0".equals(tag)) {
            return new ItemCurrentLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_current_location is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/item_dropdown_header_0".equals(tag)) {
            return new ItemDropdownHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown_header is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/item_header_layout_0".equals(tag)) {
            return new ItemHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_header_layout is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/item_home_footer_0".equals(tag)) {
            return new ItemHomeFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_footer is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/item_horizontal_rv_list_0".equals(tag)) {
            return new ItemHorizontalRvListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_rv_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/item_new_res_address_0".equals(tag)) {
            return new ItemNewResAddressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_res_address is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_nitrotextview_0".equals(tag)) {
            return new ItemNitrotextviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_nitrotextview is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_qa_binary_0".equals(tag)) {
            return new ItemQaBinaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_qa_binary is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_rating_0".equals(tag)) {
            return new ItemRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_reason_0".equals(tag)) {
            return new ItemReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_response_0".equals(tag)) {
            return new ItemResponseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_response is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_timeline_layout_0".equals(tag)) {
            return new ItemTimelineLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_wide_button_0".equals(tag)) {
            return new ItemWideButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wide_button is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_zactionview_0".equals(tag)) {
            return new ItemZactionviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zactionview is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_zlistitem_0".equals(tag)) {
            return new ItemZlistitemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zlistitem is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_ztextbutton_0".equals(tag)) {
            return new ItemZtextbuttonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ztextbutton is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_zuk_button_0".equals(tag)) {
            return new ItemZukButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_zuk_button is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/layout_caption_imageview_0".equals(tag)) {
            return new LayoutCaptionImageviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_caption_imageview is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_fake_reviews_banner_0".equals(tag)) {
            return new LayoutFakeReviewsBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fake_reviews_banner is invalid. Received: " + tag);
        }
        // Like case 6, layout_feed_bottom wraps the view in an array; this case has to stay in
        // step with case 28 of the View[] overload.
        case  28: {
          if ("layout/layout_feed_bottom_0".equals(tag)) {
            return new LayoutFeedBottomBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_feed_bottom is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/layout_review_summary_0".equals(tag)) {
            return new LayoutReviewSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_summary is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/layout_user_snippet_0".equals(tag)) {
            return new LayoutUserSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_user_snippet is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_zbutton_view_0".equals(tag)) {
            return new LayoutZbuttonViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_zbutton_view is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/nitro_guide_snippet_0".equals(tag)) {
            return new NitroGuideSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nitro_guide_snippet is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/nitro_restaurant_snippet_0".equals(tag)) {
            return new NitroRestaurantSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nitro_restaurant_snippet is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/nitro_user_snippet_0".equals(tag)) {
            return new NitroUserSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nitro_user_snippet is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/page_header_layout_0".equals(tag)) {
            return new PageHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_header_layout is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/page_header_layout_uikit_0".equals(tag)) {
            return new PageHeaderLayoutUikitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for page_header_layout_uikit is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/photo_text_view_0".equals(tag)) {
            return new PhotoTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for photo_text_view is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/quit_dialog_layout_0".equals(tag)) {
            return new QuitDialogLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quit_dialog_layout is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/restaurant_photos_container_0".equals(tag)) {
            return new RestaurantPhotosContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_photos_container is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/review_loader_item_0".equals(tag)) {
            return new ReviewLoaderItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_loader_item is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/review_translation_view_0".equals(tag)) {
            return new ReviewTranslationViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_translation_view is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/v2_review_translation_view_0".equals(tag)) {
            return new V2ReviewTranslationViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for v2_review_translation_view is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/wide_button_0".equals(tag)) {
            return new WideButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wide_button is invalid. Received: " + tag);
        }
        // Cases 44 to 47 all use the array form. item_zactionview (22) and item_zlistitem (23) are
        // separate layouts whose bindings take a single view.
        case  44: {
          if ("layout/zactionview_0".equals(tag)) {
            return new ZactionviewBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for zactionview is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/zlabelcell_0".equals(tag)) {
            return new ZlabelcellBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for zlabelcell is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/zlabelcellvertical_0".equals(tag)) {
            return new ZlabelcellverticalBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for zlabelcellvertical is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/zlistitem_0".equals(tag)) {
            return new ZlistitemBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for zlistitem is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds. Each index from 1 to 47 ends in a
    // return or a throw inside its case, so a registered layout never gets null here.
    return null;
  }

  /**
   * Builds the binding for a layout inflated with several root views. Only the tag of the first
   * view is checked, and the whole array is handed to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps the read of views[0] below
    // from throwing ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This uses the same index table as the single-view overload, so a non-zero index here is
    // always in the range 1 to 47.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // If the first view has no tag, the method throws even when later views in the array carry
      // one.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the six array-constructed layouts have cases. Any other registered layout, such as
      // feed_type with index 3, matches no case and leaves the switch. It then returns null
      // without checking its tag, so a wrong tag causes no exception here.
      switch(localizedLayoutId) {
        case  6: {
          if ("layout/image_collage_view_0".equals(tag)) {
            return new ImageCollageViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for image_collage_view is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/layout_feed_bottom_0".equals(tag)) {
            return new LayoutFeedBottomBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_feed_bottom is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/zactionview_0".equals(tag)) {
            return new ZactionviewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for zactionview is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/zlabelcell_0".equals(tag)) {
            return new ZlabelcellBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for zlabelcell is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/zlabelcellvertical_0".equals(tag)) {
            return new ZlabelcellverticalBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for zlabelcellvertical is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/zlistitem_0".equals(tag)) {
            return new ZlistitemBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for zlistitem is invalid. Received: " + tag);
        }
      }
    }
    // Null here covers three cases: a layout outside layoutIds, or a registered layout that has no
    // array form. The third case, an empty array, already returned above.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the layout resource id, via InnerLayoutIdLookup. It
   * returns 0 for a null tag or for a tag that is not in the table. Android never assigns 0 to a
   * resource, so callers can read 0 as "no layout here".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 straight away without touching InnerLayoutIdLookup, so the nested class
    // is not initialised on that path.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initialises InnerLayoutIdLookup and fills its map with all 47
    // entries. For example, "layout/feed_type_0" yields R.layout.feed_type, while
    // "layout/feed_type_1" or "feed_type" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; unboxing a null would throw NullPointerException,
    // hence the conditional.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * A requested capacity of 47 becomes a table of 64 buckets with a resize threshold of 48 at
     * the default load factor of 0.75. The 47 entries below therefore fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the same tag string that the matching case in getDataBinder tests, and each
      // value is the layout id used as a key in layoutIds. As a result, passing the id that
      // getLayoutId returns for a tag to getDataBinder reaches the case that accepts that tag.
      sKeys.put("layout/activity_nitro_recycler_view_0", R.layout.activity_nitro_recycler_view);
      sKeys.put("layout/feed_header_snippet_0", R.layout.feed_header_snippet);
      sKeys.put("layout/feed_type_0", R.layout.feed_type);
      sKeys.put("layout/feedback_page_ui_kit_0", R.layout.feedback_page_ui_kit);
      sKeys.put("layout/iconfont_rounded_text_0", R.layout.iconfont_rounded_text);
      sKeys.put("layout/image_collage_view_0", R.layout.image_collage_view);
      sKeys.put("layout/item_action_button_snippet_0", R.layout.item_action_button_snippet);
      sKeys.put("layout/item_confirmation_0", R.layout.item_confirmation);
      sKeys.put("layout/item_current_location_0", R.layout.item_current_location);
      sKeys.put("layout/item_dropdown_header_0", R.layout.item_dropdown_header);
      sKeys.put("layout/item_header_layout_0", R.layout.item_header_layout);
      sKeys.put("layout/item_home_footer_0", R.layout.item_home_footer);
      sKeys.put("layout/item_horizontal_rv_list_0", R.layout.item_horizontal_rv_list);
      sKeys.put("layout/item_new_res_address_0", R.layout.item_new_res_address);
      sKeys.put("layout/item_nitrotextview_0", R.layout.item_nitrotextview);
      sKeys.put("layout/item_qa_binary_0", R.layout.item_qa_binary);
      sKeys.put("layout/item_rating_0", R.layout.item_rating);
      sKeys.put("layout/item_reason_0", R.layout.item_reason);
      sKeys.put("layout/item_response_0", R.layout.item_response);
      sKeys.put("layout/item_timeline_layout_0", R.layout.item_timeline_layout);
      sKeys.put("layout/item_wide_button_0", R.layout.item_wide_button);
      sKeys.put("layout/item_zactionview_0", R.layout.item_zactionview);
      sKeys.put("layout/item_zlistitem_0", R.layout.item_zlistitem);
      sKeys.put("layout/item_ztextbutton_0", R.layout.item_ztextbutton);
      sKeys.put("layout/item_zuk_button_0", R.layout.item_zuk_button);
      sKeys.put("layout/layout_caption_imageview_0", R.layout.layout_caption_imageview);
      sKeys.put("layout/layout_fake_reviews_banner_0", R.layout.layout_fake_reviews_banner);
      sKeys.put("layout/layout_feed_bottom_0", R.layout.layout_feed_bottom);
      sKeys.put("layout/layout_review_summary_0", R.layout.layout_review_summary);
      sKeys.put("layout/layout_user_snippet_0", R.layout.layout_user_snippet);
      sKeys.put("layout/layout_zbutton_view_0", R.layout.layout_zbutton_view);
      sKeys.put("layout/nitro_guide_snippet_0", R.layout.nitro_guide_snippet);
      sKeys.put("layout/nitro_restaurant_snippet_0", R.layout.nitro_restaurant_snippet);
      sKeys.put("layout/nitro_user_snippet_0", R.layout.nitro_user_snippet);
      sKeys.put("layout/page_header_layout_0", R.layout.page_header_layout);
      sKeys.put("layout/page_header_layout_uikit_0", R.layout.page_header_layout_uikit);
      sKeys.put("layout/photo_text_view_0", R.layout.photo_text_view);
      sKeys.put("layout/quit_dialog_layout_0", R.layout.quit_dialog_layout);
      sKeys.put("layout/restaurant_photos_container_0", R.layout.restaurant_photos_container);
      sKeys.put("layout/review_loader_item_0", R.layout.review_loader_item);
      sKeys.put("layout/review_translation_view_0", R.layout.review_translation_view);
      sKeys.put("layout/v2_review_translation_view_0", R.layout.v2_review_translation_view);
      sKeys.put("layout/wide_button_0", R.layout.wide_button);
      sKeys.put("layout/zactionview_0", R.layout.zactionview);
      sKeys.put("layout/zlabelcell_0", R.layout.zlabelcell);
      sKeys.put("layout/zlabelcellvertical_0", R.layout.zlabelcellvertical);
      // After this last entry the map holds 47 keys, one per layout registered in layoutIds. A
      // layout added to layoutIds without a key here would still bind, but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/zlistitem_0", R.layout.zlistitem);
    }
  }
}
