/*
 * Turns an inflated view plus a layout resource id into the typed binding object for one of forty
 * layouts, and turns a tag string back into its layout id. A layout id is first translated into a
 * local number from 1 to 40 through a SparseIntArray. The switch in getDataBinder then checks the
 * root view's tag against the one string expected for that layout before constructing its binding.
 * getLayoutId goes the other way through a HashMap from tag string to layout id, and
 * collectDependencies returns the mappers of six other packages. All tables are static and filled
 * once in static initializers, so instances hold no state of their own.
 */
package com.zomato.restaurantkit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.restaurantkit.databinding.ItemResReviewHighlightItemBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedMerchantEventBinding;
import com.zomato.restaurantkit.databinding.ShimmerRestaurantHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemResReviewHighlightsBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedMerchantPromoBinding;
import com.zomato.restaurantkit.databinding.UserReviewSnippetBinding;
import com.zomato.restaurantkit.databinding.ItemDailyMenuSectionBinding;
import com.zomato.restaurantkit.databinding.ItemResSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedSpecialMenuBinding;
import com.zomato.restaurantkit.databinding.ItemResCollectionBinding;
import com.zomato.restaurantkit.databinding.ItemResTimingPopupBinding;
import com.zomato.restaurantkit.databinding.LayoutFlexboxTagsBinding;
import com.zomato.restaurantkit.databinding.ItemResFeaturesBinding;
import com.zomato.restaurantkit.databinding.ItemResTrustworthyLayoutBinding;
import com.zomato.restaurantkit.databinding.LayoutMenuThumbImageBinding;
import com.zomato.restaurantkit.databinding.ItemResFeaturesObpBinding;
import com.zomato.restaurantkit.databinding.ItemResTvBinding;
import com.zomato.restaurantkit.databinding.LayoutMerchantPostHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemResHistogramBarBinding;
import com.zomato.restaurantkit.databinding.ItemResInterstialRatingBlockBinding;
import com.zomato.restaurantkit.databinding.ItemResUpdateBannerBinding;
import com.zomato.restaurantkit.databinding.LayoutRoundedImageBinding;
import com.zomato.restaurantkit.databinding.ItemResMenuSectionHeaderBinding;
import com.zomato.restaurantkit.databinding.ItemRestaurantReviewTagsPillsBinding;
import com.zomato.restaurantkit.databinding.LayoutSectionHeaderWithImageBinding;
import com.zomato.restaurantkit.databinding.ItemResMenuThumbBinding;
import com.zomato.restaurantkit.databinding.ItemSponsoredResBinding;
import com.zomato.restaurantkit.databinding.LayoutTagBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingBinding;
import com.zomato.restaurantkit.databinding.LayoutTagEventListingBinding;
import com.zomato.restaurantkit.databinding.LayoutCtlBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingHistogramBinding;
import com.zomato.restaurantkit.databinding.OpeningHoursTimingLayoutBinding;
import com.zomato.restaurantkit.databinding.LayoutEventTimingBinding;
import com.zomato.restaurantkit.databinding.ItemResRatingStreakBinding;
import com.zomato.restaurantkit.databinding.ParagraphItemLayoutBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedEventActionSnippetBinding;
import com.zomato.restaurantkit.databinding.ItemResRecommendedByCardBinding;
import com.zomato.restaurantkit.databinding.LayoutFeedHeaderBinding;
import com.zomato.restaurantkit.databinding.ShimmerRestaurantFooterNewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one question the androidx DataBinderMapper contract asks: the binding for
 * a view, the binding for several views, the id for a tag, and which further mappers exist.
 * Returning null or 0 means "not one of this mapper's layouts" rather than failing, which leaves
 * other mappers free to answer. The overrides are final, so a subclass cannot change these
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers 1 to 40 follow the alphabetical order of the layout names, but the code
   * relies on only two things: each number is distinct, and none is 0. SparseIntArray.get returns
   * 0 for a missing key, so 0 is reserved for "layout not handled here". A layout given 0 would
   * fail the `> 0` test in getDataBinder and silently get null. A new layout needs a number here,
   * an entry in the lookup below, a switch case and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ITEMDAILYMENUSECTION = 1;
  private static final int LAYOUT_ITEMRESCOLLECTION = 2;
  private static final int LAYOUT_ITEMRESFEATURES = 3;
  private static final int LAYOUT_ITEMRESFEATURESOBP = 4;
  private static final int LAYOUT_ITEMRESHISTOGRAMBAR = 5;
  private static final int LAYOUT_ITEMRESINTERSTIALRATINGBLOCK = 6;
  private static final int LAYOUT_ITEMRESMENUSECTIONHEADER = 7;
  private static final int LAYOUT_ITEMRESMENUTHUMB = 8;
  private static final int LAYOUT_ITEMRESRATING = 9;
  private static final int LAYOUT_ITEMRESRATINGHISTOGRAM = 10;
  private static final int LAYOUT_ITEMRESRATINGSTREAK = 11;
  private static final int LAYOUT_ITEMRESRECOMMENDEDBYCARD = 12;
  private static final int LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM = 13;
  private static final int LAYOUT_ITEMRESREVIEWHIGHLIGHTS = 14;
  private static final int LAYOUT_ITEMRESSECTIONHEADER = 15;
  private static final int LAYOUT_ITEMRESTIMINGPOPUP = 16;
  private static final int LAYOUT_ITEMRESTRUSTWORTHYLAYOUT = 17;
  private static final int LAYOUT_ITEMRESTV = 18;
  private static final int LAYOUT_ITEMRESUPDATEBANNER = 19;
  private static final int LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS = 20;
  private static final int LAYOUT_ITEMSPONSOREDRES = 21;
  private static final int LAYOUT_LAYOUTCTL = 22;
  private static final int LAYOUT_LAYOUTEVENTTIMING = 23;
  private static final int LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET = 24;
  private static final int LAYOUT_LAYOUTFEEDHEADER = 25;
  private static final int LAYOUT_LAYOUTFEEDMERCHANTEVENT = 26;
  private static final int LAYOUT_LAYOUTFEEDMERCHANTPROMO = 27;
  private static final int LAYOUT_LAYOUTFEEDSPECIALMENU = 28;
  private static final int LAYOUT_LAYOUTFLEXBOXTAGS = 29;
  private static final int LAYOUT_LAYOUTMENUTHUMBIMAGE = 30;
  private static final int LAYOUT_LAYOUTMERCHANTPOSTHEADER = 31;
  private static final int LAYOUT_LAYOUTROUNDEDIMAGE = 32;
  private static final int LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE = 33;
  private static final int LAYOUT_LAYOUTTAG = 34;
  private static final int LAYOUT_LAYOUTTAGEVENTLISTING = 35;
  private static final int LAYOUT_OPENINGHOURSTIMINGLAYOUT = 36;
  private static final int LAYOUT_PARAGRAPHITEMLAYOUT = 37;
  private static final int LAYOUT_SHIMMERRESTAURANTFOOTERNEW = 38;
  private static final int LAYOUT_SHIMMERRESTAURANTHEADER = 39;
  private static final int LAYOUT_USERREVIEWSNIPPET = 40;
  // Maps R.layout ids to the local layout numbers used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);
  static {
    // Filled once during class initialization, before any getDataBinder call can read it. The
    // capacity of 40 equals the number of puts, so the backing arrays never grow. For example,
    // after this block get(R.layout.item_res_rating) returns 9, while any id that was never put
    // returns 0. Lookups are binary searches over the sorted keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_menu_section, LAYOUT_ITEMDAILYMENUSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_collection, LAYOUT_ITEMRESCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features, LAYOUT_ITEMRESFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_features_obp, LAYOUT_ITEMRESFEATURESOBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_histogram_bar, LAYOUT_ITEMRESHISTOGRAMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_interstial_rating_block, LAYOUT_ITEMRESINTERSTIALRATINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_menu_section_header, LAYOUT_ITEMRESMENUSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_menu_thumb, LAYOUT_ITEMRESMENUTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_rating, LAYOUT_ITEMRESRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_rating_histogram, LAYOUT_ITEMRESRATINGHISTOGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_rating_streak, LAYOUT_ITEMRESRATINGSTREAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_recommended_by_card, LAYOUT_ITEMRESRECOMMENDEDBYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_review_highlight_item, LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_review_highlights, LAYOUT_ITEMRESREVIEWHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_section_header, LAYOUT_ITEMRESSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_timing_popup, LAYOUT_ITEMRESTIMINGPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_trustworthy_layout, LAYOUT_ITEMRESTRUSTWORTHYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_tv, LAYOUT_ITEMRESTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_update_banner, LAYOUT_ITEMRESUPDATEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restaurant_review_tags_pills, LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sponsored_res, LAYOUT_ITEMSPONSOREDRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ctl, LAYOUT_LAYOUTCTL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_timing, LAYOUT_LAYOUTEVENTTIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_event_action_snippet, LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_header, LAYOUT_LAYOUTFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_merchant_event, LAYOUT_LAYOUTFEEDMERCHANTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_merchant_promo, LAYOUT_LAYOUTFEEDMERCHANTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_special_menu, LAYOUT_LAYOUTFEEDSPECIALMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_flexbox_tags, LAYOUT_LAYOUTFLEXBOXTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_thumb_image, LAYOUT_LAYOUTMENUTHUMBIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_merchant_post_header, LAYOUT_LAYOUTMERCHANTPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rounded_image, LAYOUT_LAYOUTROUNDEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_section_header_with_image, LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag, LAYOUT_LAYOUTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tag_event_listing, LAYOUT_LAYOUTTAGEVENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_hours_timing_layout, LAYOUT_OPENINGHOURSTIMINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paragraph_item_layout, LAYOUT_PARAGRAPHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_restaurant_footer_new, LAYOUT_SHIMMERRESTAURANTFOOTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_restaurant_header, LAYOUT_SHIMMERRESTAURANTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_review_snippet, LAYOUT_USERREVIEWSNIPPET);
  }
  /**
   * Builds the binding for a single root view. It translates layoutId into a local number,
   * requires a non-null tag on view, then lets the switch pick the one binding class whose
   * expected tag equals the view's tag. A layout id missing from the table returns null without
   * touching view. For a known layout, a null tag throws RuntimeException and any other wrong tag
   * throws IllegalArgumentException. The component is passed through unchanged to the binding
   * constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.layout_tag gives 34 and reaches case LAYOUT_LAYOUTTAG. An id belonging
    // to another package gives 0, so the if is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these forty, so views of
      // foreign layouts never need a tag. A missing tag is reported as a RuntimeException,
      // distinct from the IllegalArgumentException thrown for a wrong tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 40 has a case, and every case either returns or throws. No
      // known layout can therefore fall out of the switch to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMDAILYMENUSECTION: {
          // The literal is the receiver of equals, so the comparison works for any tag object. A
          // non-String tag, or a String with a different name or suffix such as
          // "layout/item_daily_menu_section_1", is simply unequal and reaches the throw. Matching
          // is exact, with no prefix matching or case folding.
          if ("layout/item_daily_menu_section_0".equals(tag)) {
            return new ItemDailyMenuSectionBinding(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id passed in
          // and the tag on the view shows up in the exception text.
          throw new IllegalArgumentException("The tag for item_daily_menu_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESCOLLECTION: {
          if ("layout/item_res_collection_0".equals(tag)) {
            return new ItemResCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESFEATURES: {
          if ("layout/item_res_features_0".equals(tag)) {
            return new ItemResFeaturesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESFEATURESOBP: {
          if ("layout/item_res_features_obp_0".equals(tag)) {
            return new ItemResFeaturesObpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_features_obp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESHISTOGRAMBAR: {
          if ("layout/item_res_histogram_bar_0".equals(tag)) {
            return new ItemResHistogramBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_histogram_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESINTERSTIALRATINGBLOCK: {
          if ("layout/item_res_interstial_rating_block_0".equals(tag)) {
            return new ItemResInterstialRatingBlockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_interstial_rating_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESMENUSECTIONHEADER: {
          if ("layout/item_res_menu_section_header_0".equals(tag)) {
            return new ItemResMenuSectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_menu_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESMENUTHUMB: {
          if ("layout/item_res_menu_thumb_0".equals(tag)) {
            return new ItemResMenuThumbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_menu_thumb is invalid. Received: " + tag);
        }
        // For example, R.layout.item_res_rating maps to 9, and a view tagged
        // "layout/item_res_rating_0" yields a new ItemResRatingBinding. A view tagged
        // "layout/item_res_rating_histogram_0" throws here even though that tag belongs to layout
        // 10, because each case accepts only its own tag.
        case  LAYOUT_ITEMRESRATING: {
          if ("layout/item_res_rating_0".equals(tag)) {
            return new ItemResRatingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRATINGHISTOGRAM: {
          if ("layout/item_res_rating_histogram_0".equals(tag)) {
            return new ItemResRatingHistogramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_rating_histogram is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRATINGSTREAK: {
          if ("layout/item_res_rating_streak_0".equals(tag)) {
            return new ItemResRatingStreakBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_rating_streak is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESRECOMMENDEDBYCARD: {
          if ("layout/item_res_recommended_by_card_0".equals(tag)) {
            return new ItemResRecommendedByCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_recommended_by_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESREVIEWHIGHLIGHTITEM: {
          if ("layout/item_res_review_highlight_item_0".equals(tag)) {
            return new ItemResReviewHighlightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_review_highlight_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESREVIEWHIGHLIGHTS: {
          if ("layout/item_res_review_highlights_0".equals(tag)) {
            return new ItemResReviewHighlightsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_review_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSECTIONHEADER: {
          if ("layout/item_res_section_header_0".equals(tag)) {
            return new ItemResSectionHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTIMINGPOPUP: {
          if ("layout/item_res_timing_popup_0".equals(tag)) {
            return new ItemResTimingPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_timing_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTRUSTWORTHYLAYOUT: {
          if ("layout/item_res_trustworthy_layout_0".equals(tag)) {
            return new ItemResTrustworthyLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_trustworthy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTV: {
          if ("layout/item_res_tv_0".equals(tag)) {
            return new ItemResTvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUPDATEBANNER: {
          if ("layout/item_res_update_banner_0".equals(tag)) {
            return new ItemResUpdateBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_res_update_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTAURANTREVIEWTAGSPILLS: {
          if ("layout/item_restaurant_review_tags_pills_0".equals(tag)) {
            return new ItemRestaurantReviewTagsPillsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restaurant_review_tags_pills is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPONSOREDRES: {
          if ("layout/item_sponsored_res_0".equals(tag)) {
            return new ItemSponsoredResBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sponsored_res is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCTL: {
          if ("layout/layout_ctl_0".equals(tag)) {
            return new LayoutCtlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ctl is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTTIMING: {
          if ("layout/layout_event_timing_0".equals(tag)) {
            return new LayoutEventTimingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_timing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDEVENTACTIONSNIPPET: {
          if ("layout/layout_feed_event_action_snippet_0".equals(tag)) {
            return new LayoutFeedEventActionSnippetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_event_action_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDHEADER: {
          if ("layout/layout_feed_header_0".equals(tag)) {
            return new LayoutFeedHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDMERCHANTEVENT: {
          if ("layout/layout_feed_merchant_event_0".equals(tag)) {
            return new LayoutFeedMerchantEventBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_merchant_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDMERCHANTPROMO: {
          if ("layout/layout_feed_merchant_promo_0".equals(tag)) {
            return new LayoutFeedMerchantPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_merchant_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSPECIALMENU: {
          if ("layout/layout_feed_special_menu_0".equals(tag)) {
            return new LayoutFeedSpecialMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_special_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLEXBOXTAGS: {
          if ("layout/layout_flexbox_tags_0".equals(tag)) {
            return new LayoutFlexboxTagsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_flexbox_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUTHUMBIMAGE: {
          if ("layout/layout_menu_thumb_image_0".equals(tag)) {
            return new LayoutMenuThumbImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_thumb_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMERCHANTPOSTHEADER: {
          if ("layout/layout_merchant_post_header_0".equals(tag)) {
            return new LayoutMerchantPostHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_merchant_post_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROUNDEDIMAGE: {
          if ("layout/layout_rounded_image_0".equals(tag)) {
            return new LayoutRoundedImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rounded_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSECTIONHEADERWITHIMAGE: {
          if ("layout/layout_section_header_with_image_0".equals(tag)) {
            return new LayoutSectionHeaderWithImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_section_header_with_image is invalid. Received: " + tag);
        }
        // Exact equality keeps this case apart from layout 35. A view tagged
        // "layout/layout_tag_event_listing_0" does not match here, even though it starts with the
        // same text.
        case  LAYOUT_LAYOUTTAG: {
          if ("layout/layout_tag_0".equals(tag)) {
            return new LayoutTagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAGEVENTLISTING: {
          if ("layout/layout_tag_event_listing_0".equals(tag)) {
            return new LayoutTagEventListingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tag_event_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENINGHOURSTIMINGLAYOUT: {
          if ("layout/opening_hours_timing_layout_0".equals(tag)) {
            return new OpeningHoursTimingLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for opening_hours_timing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARAGRAPHITEMLAYOUT: {
          if ("layout/paragraph_item_layout_0".equals(tag)) {
            return new ParagraphItemLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for paragraph_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRESTAURANTFOOTERNEW: {
          if ("layout/shimmer_restaurant_footer_new_0".equals(tag)) {
            return new ShimmerRestaurantFooterNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_restaurant_footer_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRESTAURANTHEADER: {
          if ("layout/shimmer_restaurant_header_0".equals(tag)) {
            return new ShimmerRestaurantHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_restaurant_header is invalid. Received: " + tag);
        }
        // This is the last of the forty cases. A new layout's case belongs in this switch with the
        // same return-or-throw shape; without one, a layout that has a local number would drop out
        // of the switch to return null.
        case  LAYOUT_USERREVIEWSNIPPET: {
          if ("layout/user_review_snippet_0".equals(tag)) {
            return new UserReviewSnippetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for user_review_snippet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. The null tells the
    // caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles a layout whose content is several root views, with views[0] supplying the tag. It
   * applies the same id lookup and null-tag check as the single-view method but has no switch.
   * When it does not throw, it returns null for every layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException. A null array is not guarded and fails on views.length.
    if(views.length == 0) {
      return null;
    }
    // Uses the same convention as the single-view method, where 0 means unknown. Only a known
    // layout leads to the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only the first view's tag is inspected; the other views are never read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts whose first view has a tag, and all unknown layouts, end here.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, the counterpart of the tag check in
   * getDataBinder. For example, "layout/paragraph_item_layout_0" returns
   * R.layout.paragraph_item_layout. A tag from another package, or one with a different suffix,
   * returns 0, keeping the convention that 0 means "not handled here".
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is not touched, and so not initialized,
    // for a null tag. HashMap would accept a null key, so without this guard a null tag would
    // simply miss.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, because unboxing a missing entry would
    // throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Lists the mappers of six other packages, starting with the androidx base adapters, so lookups
   * for their layouts can be handed to them. Every call builds a new list with fresh mapper
   * instances; nothing is cached here.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six adds, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-id table in its own nested class. Java initializes that class on the first
   * access to sKeys, which happens in getLayoutId after the null-tag check, so the forty entries
   * are built only when a tag is first looked up.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 40 up to 64 buckets, and with the default load factor of 0.75
     * the resize threshold is 48, so all forty entries fit without rehashing. The map is public
     * and mutable, so any put into it changes what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);
    static {
      // Each key is exactly the string that the matching case in getDataBinder compares against.
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. The tables
      // must change together, or getLayoutId and getDataBinder would disagree about a layout.
      sKeys.put("layout/item_daily_menu_section_0", R.layout.item_daily_menu_section);
      sKeys.put("layout/item_res_collection_0", R.layout.item_res_collection);
      sKeys.put("layout/item_res_features_0", R.layout.item_res_features);
      sKeys.put("layout/item_res_features_obp_0", R.layout.item_res_features_obp);
      sKeys.put("layout/item_res_histogram_bar_0", R.layout.item_res_histogram_bar);
      sKeys.put("layout/item_res_interstial_rating_block_0", R.layout.item_res_interstial_rating_block);
      sKeys.put("layout/item_res_menu_section_header_0", R.layout.item_res_menu_section_header);
      sKeys.put("layout/item_res_menu_thumb_0", R.layout.item_res_menu_thumb);
      sKeys.put("layout/item_res_rating_0", R.layout.item_res_rating);
      sKeys.put("layout/item_res_rating_histogram_0", R.layout.item_res_rating_histogram);
      sKeys.put("layout/item_res_rating_streak_0", R.layout.item_res_rating_streak);
      sKeys.put("layout/item_res_recommended_by_card_0", R.layout.item_res_recommended_by_card);
      sKeys.put("layout/item_res_review_highlight_item_0", R.layout.item_res_review_highlight_item);
      sKeys.put("layout/item_res_review_highlights_0", R.layout.item_res_review_highlights);
      sKeys.put("layout/item_res_section_header_0", R.layout.item_res_section_header);
      sKeys.put("layout/item_res_timing_popup_0", R.layout.item_res_timing_popup);
      sKeys.put("layout/item_res_trustworthy_layout_0", R.layout.item_res_trustworthy_layout);
      sKeys.put("layout/item_res_tv_0", R.layout.item_res_tv);
      sKeys.put("layout/item_res_update_banner_0", R.layout.item_res_update_banner);
      sKeys.put("layout/item_restaurant_review_tags_pills_0", R.layout.item_restaurant_review_tags_pills);
      sKeys.put("layout/item_sponsored_res_0", R.layout.item_sponsored_res);
      sKeys.put("layout/layout_ctl_0", R.layout.layout_ctl);
      sKeys.put("layout/layout_event_timing_0", R.layout.layout_event_timing);
      sKeys.put("layout/layout_feed_event_action_snippet_0", R.layout.layout_feed_event_action_snippet);
      sKeys.put("layout/layout_feed_header_0", R.layout.layout_feed_header);
      sKeys.put("layout/layout_feed_merchant_event_0", R.layout.layout_feed_merchant_event);
      sKeys.put("layout/layout_feed_merchant_promo_0", R.layout.layout_feed_merchant_promo);
      sKeys.put("layout/layout_feed_special_menu_0", R.layout.layout_feed_special_menu);
      sKeys.put("layout/layout_flexbox_tags_0", R.layout.layout_flexbox_tags);
      sKeys.put("layout/layout_menu_thumb_image_0", R.layout.layout_menu_thumb_image);
      sKeys.put("layout/layout_merchant_post_header_0", R.layout.layout_merchant_post_header);
      sKeys.put("layout/layout_rounded_image_0", R.layout.layout_rounded_image);
      sKeys.put("layout/layout_section_header_with_image_0", R.layout.layout_section_header_with_image);
      sKeys.put("layout/layout_tag_0", R.layout.layout_tag);
      sKeys.put("layout/layout_tag_event_listing_0", R.layout.layout_tag_event_listing);
      sKeys.put("layout/opening_hours_timing_layout_0", R.layout.opening_hours_timing_layout);
      sKeys.put("layout/paragraph_item_layout_0", R.layout.paragraph_item_layout);
      sKeys.put("layout/shimmer_restaurant_footer_new_0", R.layout.shimmer_restaurant_footer_new);
      sKeys.put("layout/shimmer_restaurant_header_0", R.layout.shimmer_restaurant_header);
      sKeys.put("layout/user_review_snippet_0", R.layout.user_review_snippet);
    }
  }
}
