/*
 * Turns inflated views into their typed ViewDataBinding classes for 88 layouts of this module, and
 * hands back the other mappers whose layouts it does not cover. getLayoutId reads a root view's
 * tag string and maps it to an R.layout id through InnerLayoutIdLookup.sKeys.
 * INTERNAL_LAYOUT_ID_LOOKUP then maps that id to a small local index, and getDataBinder switches
 * on the index, checks the tag again and builds the binding. Both tables and the switch are filled
 * from the same 88 layout names, so each layout must appear in all three with matching strings and
 * ids. A null or 0 result means this mapper does not own the layout, and the caller falls back to
 * the mappers from collectDependencies.
 */
package com.application.zomato;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.databinding.ItemGoldImageBinding;
import com.application.zomato.databinding.ItemSeperatorBinding;
import com.application.zomato.databinding.LayoutGoldActivatedBinding;
import com.application.zomato.databinding.LayoutReviewDraftItemBinding;
import com.application.zomato.databinding.FragmentCoverPhotoBinding;
import com.application.zomato.databinding.RatingScaleItemViewBinding;
import com.application.zomato.databinding.UserCollectionDetailEmptyLayoutBinding;
import com.application.zomato.databinding.ItemHomeSmallCardBinding;
import com.application.zomato.databinding.ItemSuspendedPlanSectionBinding;
import com.application.zomato.databinding.LayoutGoldCardBinding;
import com.application.zomato.databinding.LayoutVideoRecyclerViewBinding;
import com.application.zomato.databinding.ActivityDailyNTextMenuBinding;
import com.application.zomato.databinding.FragmentDailyNTextMenuBinding;
import com.application.zomato.databinding.LinkEmailLayoutBinding;
import com.application.zomato.databinding.RecyclerviewOverlayContainerBinding;
import com.application.zomato.databinding.ItemHomeSmallCardBottomTitleBinding;
import com.application.zomato.databinding.ItemVerticalPlanBinding;
import com.application.zomato.databinding.LayoutGoldDisclaimerBinding;
import com.application.zomato.databinding.ListItemGoldVatNumberBinding;
import com.application.zomato.databinding.RedUnlockBottomSheetBinding;
import com.application.zomato.databinding.ActivityGoldRatingBinding;
import com.application.zomato.databinding.ItemHorizontalPlanBinding;
import com.application.zomato.databinding.ItemVerticalPlanElementBinding;
import com.application.zomato.databinding.LayoutGoldImageBinding;
import com.application.zomato.databinding.ListItemKeyValueBinding;
import com.application.zomato.databinding.FragmentFeedListBinding;
import com.application.zomato.databinding.ResInfoBarButtonLayoutBinding;
import com.application.zomato.databinding.ActivityGoldUnlockBinding;
import com.application.zomato.databinding.ItemPlanHeaderBinding;
import com.application.zomato.databinding.ItemVerticalPlanSearchBinding;
import com.application.zomato.databinding.LayoutGoldRenewalBinding;
import com.application.zomato.databinding.ListItemSpaceBinding;
import com.application.zomato.databinding.FragmentGoldCartBinding;
import com.application.zomato.databinding.LoginOtpBinding;
import com.application.zomato.databinding.RestaurantItemBinding;
import com.application.zomato.databinding.ItemPlanSearchBinding;
import com.application.zomato.databinding.LayoutDummyBinding;
import com.application.zomato.databinding.LayoutGoldTextViewBinding;
import com.application.zomato.databinding.ActivityNitroBookmarksBinding;
import com.application.zomato.databinding.LoginSignupBinding;
import com.application.zomato.databinding.ReviewSocialActionSnippetBinding;
import com.application.zomato.databinding.ActivityNpsReviewBinding;
import com.application.zomato.databinding.ItemPlanStoryBinding;
import com.application.zomato.databinding.LayoutEventSnippetBinding;
import com.application.zomato.databinding.LayoutGoldUserProfileBinding;
import com.application.zomato.databinding.LoginVerifyBinding;
import com.application.zomato.databinding.SearchPageLayoutBinding;
import com.application.zomato.databinding.RestaurantMenuBinding;
import com.application.zomato.databinding.FragmentTrBookingBinding;
import com.application.zomato.databinding.ItemPlanTutorialBinding;
import com.application.zomato.databinding.FeedReviewBinding;
import com.application.zomato.databinding.MembershipHeaderBinding;
import com.application.zomato.databinding.ShimmerMenuBinding;
import com.application.zomato.databinding.LayoutImageSelectionBinding;
import com.application.zomato.databinding.ShimmerMenuHeaderV2Binding;
import com.application.zomato.databinding.ActivityTabbedRestaurantBinding;
import com.application.zomato.databinding.FragmentVideoRecyclerViewBinding;
import com.application.zomato.databinding.ItemPredictedLocationBinding;
import com.application.zomato.databinding.LayoutFeedPhotoBinding;
import com.application.zomato.databinding.NitroSelectCityMsgItemBinding;
import com.application.zomato.databinding.ShimmerOrpBinding;
import com.application.zomato.databinding.LayoutMagicCellBinding;
import com.application.zomato.databinding.ShimmerOrpGroceryBinding;
import com.application.zomato.databinding.ActivityUserFollowBinding;
import com.application.zomato.databinding.ItemResInfoBarBinding;
import com.application.zomato.databinding.LayoutFeedRatingBinding;
import com.application.zomato.databinding.NpsReviewPageItemsFragmentBinding;
import com.application.zomato.databinding.ShimmerRestaurantFooterBinding;
import com.application.zomato.databinding.CollectionHeaderTitleSubtitleBinding;
import com.application.zomato.databinding.ItemResSectionFooterBinding;
import com.application.zomato.databinding.LayoutFeedReviewBinding;
import com.application.zomato.databinding.LayoutPhotoRowBinding;
import com.application.zomato.databinding.SneakpeekHeaderBinding;
import com.application.zomato.databinding.GoldProfileHeaderBinding;
import com.application.zomato.databinding.FaqSectionItemBinding;
import com.application.zomato.databinding.ItemResSimilarRestaurantsBinding;
import com.application.zomato.databinding.LayoutFeedSocialSnippetBinding;
import com.application.zomato.databinding.LayoutPreferenceItemBinding;
import com.application.zomato.databinding.PersonalDetailsLayoutBinding;
import com.application.zomato.databinding.TileProfileHeaderBusinessactionBinding;
import com.application.zomato.databinding.ItemResUpcomingBookingBinding;
import com.application.zomato.databinding.TileProfileHeaderExpertisePillBinding;
import com.application.zomato.databinding.ItemFooterType1Binding;
import com.application.zomato.databinding.ItemSearchLabelBinding;
import com.application.zomato.databinding.LayoutFeedSubzoneExpertBinding;
import com.application.zomato.databinding.LayoutRatingSnippetItemBinding;
import com.application.zomato.databinding.RatingButtonItemBinding;
import com.application.zomato.databinding.UserBeenHereItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the androidx DataBinderMapper contract by answering only for its own layouts. For a layout
 * id missing from the lookup table, getDataBinder returns null without reading the view's tag at
 * all. It throws only when the id is its own but the root view's tag is missing or names another
 * layout, which means the view was not inflated from the expected file with binding tags in place.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 88 without gaps, in the alphabetical order of the layout names. 0
   * is left unused because SparseIntArray.get returns 0 for a missing key, so an index of 0 could
   * not be told apart from an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYDAILYNTEXTMENU = 1;

  private static final int LAYOUT_ACTIVITYGOLDRATING = 2;

  private static final int LAYOUT_ACTIVITYGOLDUNLOCK = 3;

  private static final int LAYOUT_ACTIVITYNITROBOOKMARKS = 4;

  private static final int LAYOUT_ACTIVITYNPSREVIEW = 5;

  private static final int LAYOUT_ACTIVITYRESMENUCART = 6;

  private static final int LAYOUT_ACTIVITYTABBEDRESTAURANT = 7;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 8;

  /**
   * The numbering follows the sorted layout names, not the kind of screen, so activity, fragment
   * and item layouts interleave. For example, collection_header_title_subtitle at 9 sits between
   * activity_user_follow at 8 and faq_section_item at 10.
   */
  private static final int LAYOUT_COLLECTIONHEADERTITLESUBTITLE = 9;

  private static final int LAYOUT_FAQSECTIONITEM = 10;

  private static final int LAYOUT_FRAGMENTCOVERPHOTO = 11;

  private static final int LAYOUT_FRAGMENTDAILYNTEXTMENU = 12;

  private static final int LAYOUT_FRAGMENTFEEDLIST = 13;

  private static final int LAYOUT_FRAGMENTGOLDCART = 14;

  private static final int LAYOUT_FRAGMENTTRBOOKING = 15;

  private static final int LAYOUT_FRAGMENTVIDEORECYCLERVIEW = 16;

  private static final int LAYOUT_GOLDPROFILEHEADER = 17;

  private static final int LAYOUT_ITEMFOOTERTYPE1 = 18;

  private static final int LAYOUT_ITEMGOLDIMAGE = 19;

  private static final int LAYOUT_ITEMHOMESMALLCARD = 20;

  private static final int LAYOUT_ITEMHOMESMALLCARDBOTTOMTITLE = 21;

  private static final int LAYOUT_ITEMHORIZONTALPLAN = 22;

  private static final int LAYOUT_ITEMPLANHEADER = 23;

  private static final int LAYOUT_ITEMPLANSEARCH = 24;

  private static final int LAYOUT_ITEMPLANSTORY = 25;

  private static final int LAYOUT_ITEMPLANTUTORIAL = 26;

  private static final int LAYOUT_ITEMPREDICTEDLOCATION = 27;

  private static final int LAYOUT_ITEMRESINFOBAR = 28;

  private static final int LAYOUT_ITEMRESSECTIONFOOTER = 29;

  private static final int LAYOUT_ITEMRESSIMILARRESTAURANTS = 30;

  private static final int LAYOUT_ITEMRESUPCOMINGBOOKING = 31;

  private static final int LAYOUT_ITEMSEARCHLABEL = 32;

  private static final int LAYOUT_ITEMSEPERATOR = 33;

  private static final int LAYOUT_ITEMSUSPENDEDPLANSECTION = 34;

  private static final int LAYOUT_ITEMVERTICALPLAN = 35;

  private static final int LAYOUT_ITEMVERTICALPLANELEMENT = 36;

  private static final int LAYOUT_ITEMVERTICALPLANSEARCH = 37;

  /**
   * The name repeats the word layout because the LAYOUT_ prefix is put in front of the layout's
   * own name, layout_dummy. The same doubling holds for every index from 38 through 59, which all
   * belong to layouts whose names start with layout_.
   */
  private static final int LAYOUT_LAYOUTDUMMY = 38;

  private static final int LAYOUT_LAYOUTEVENTSNIPPET = 39;

  private static final int LAYOUT_LAYOUTFEEDBLOG = 40;

  private static final int LAYOUT_LAYOUTFEEDPHOTO = 41;

  private static final int LAYOUT_LAYOUTFEEDRATING = 42;

  private static final int LAYOUT_LAYOUTFEEDREVIEW = 43;

  private static final int LAYOUT_LAYOUTFEEDSOCIALSNIPPET = 44;

  private static final int LAYOUT_LAYOUTFEEDSUBZONEEXPERT = 45;

  private static final int LAYOUT_LAYOUTGOLDACTIVATED = 46;

  private static final int LAYOUT_LAYOUTGOLDCARD = 47;

  private static final int LAYOUT_LAYOUTGOLDDISCLAIMER = 48;

  private static final int LAYOUT_LAYOUTGOLDIMAGE = 49;

  private static final int LAYOUT_LAYOUTGOLDRENEWAL = 50;

  private static final int LAYOUT_LAYOUTGOLDTEXTVIEW = 51;

  private static final int LAYOUT_LAYOUTGOLDUSERPROFILE = 52;

  private static final int LAYOUT_LAYOUTIMAGESELECTION = 53;

  private static final int LAYOUT_LAYOUTMAGICCELL = 54;

  private static final int LAYOUT_LAYOUTPHOTOROW = 55;

  private static final int LAYOUT_LAYOUTPREFERENCEITEM = 56;

  private static final int LAYOUT_LAYOUTRATINGSNIPPETITEM = 57;

  private static final int LAYOUT_LAYOUTREVIEWDRAFTITEM = 58;

  private static final int LAYOUT_LAYOUTVIDEORECYCLERVIEW = 59;

  /**
   * Numbering continues after the layout_ group without a gap, so adding a layout alphabetically
   * in the middle would shift every later index. The indices are read only inside this class, so
   * renumbering stays local as long as the constants, the lookup table and both switches change
   * together.
   */
  private static final int LAYOUT_LINKEMAILLAYOUT = 60;

  private static final int LAYOUT_LISTITEMGOLDVATNUMBER = 61;

  private static final int LAYOUT_LISTITEMKEYVALUE = 62;

  private static final int LAYOUT_LISTITEMSPACE = 63;

  private static final int LAYOUT_LOGINOTP = 64;

  private static final int LAYOUT_LOGINSIGNUP = 65;

  private static final int LAYOUT_LOGINVERIFY = 66;

  private static final int LAYOUT_MEMBERSHIPHEADER = 67;

  private static final int LAYOUT_NITROSELECTCITYMSGITEM = 68;

  private static final int LAYOUT_NPSREVIEWPAGEITEMSFRAGMENT = 69;

  private static final int LAYOUT_PERSONALDETAILSLAYOUT = 70;

  private static final int LAYOUT_RATINGBUTTONITEM = 71;

  /**
   * Index 72 is the only layout handled by both getDataBinder overloads, and its binding class is
   * built from an array of root views in each of them.
   */
  private static final int LAYOUT_RATINGSCALEITEMVIEW = 72;

  private static final int LAYOUT_RECYCLERVIEWOVERLAYCONTAINER = 73;

  private static final int LAYOUT_REDUNLOCKBOTTOMSHEET = 74;

  private static final int LAYOUT_RESINFOBARBUTTONLAYOUT = 75;

  private static final int LAYOUT_RESTAURANTITEM = 76;

  private static final int LAYOUT_REVIEWSOCIALACTIONSNIPPET = 77;

  private static final int LAYOUT_SEARCHPAGELAYOUT = 78;

  private static final int LAYOUT_SHIMMERMENU = 79;

  private static final int LAYOUT_SHIMMERMENUHEADERV2 = 80;

  private static final int LAYOUT_SHIMMERORP = 81;

  private static final int LAYOUT_SHIMMERORPGROCERY = 82;

  private static final int LAYOUT_SHIMMERRESTAURANTFOOTER = 83;

  private static final int LAYOUT_SNEAKPEEKHEADER = 84;

  private static final int LAYOUT_TILEPROFILEHEADERBUSINESSACTION = 85;

  private static final int LAYOUT_TILEPROFILEHEADEREXPERTISEPILL = 86;

  private static final int LAYOUT_USERBEENHEREITEM = 87;

  /**
   * 88 is both the highest index and the number of entries. The initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are sized to it, so a new layout takes
   * index 89 and those capacities would need raising for the presizing to stay exact.
   */
  private static final int LAYOUT_USERCOLLECTIONDETAILEMPTYLAYOUT = 88;

  // Maps layout resource ids to the local indices used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Runs once when the class initializes, so the table is full before any getDataBinder call can
    // read it. Keys are R.layout resource ids and values are the indices above. SparseIntArray
    // keeps its keys sorted and finds them by binary search, so the order of these puts has no
    // effect on lookups. A second put for the same id would overwrite the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_n_text_menu, LAYOUT_ACTIVITYDAILYNTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_rating, LAYOUT_ACTIVITYGOLDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gold_unlock, LAYOUT_ACTIVITYGOLDUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nitro_bookmarks, LAYOUT_ACTIVITYNITROBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nps_review, LAYOUT_ACTIVITYNPSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_res_menu_cart, LAYOUT_ACTIVITYRESMENUCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tabbed_restaurant, LAYOUT_ACTIVITYTABBEDRESTAURANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_follow, LAYOUT_ACTIVITYUSERFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_header_title_subtitle, LAYOUT_COLLECTIONHEADERTITLESUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_section_item, LAYOUT_FAQSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cover_photo, LAYOUT_FRAGMENTCOVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_n_text_menu, LAYOUT_FRAGMENTDAILYNTEXTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_list, LAYOUT_FRAGMENTFEEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_cart, LAYOUT_FRAGMENTGOLDCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tr_booking, LAYOUT_FRAGMENTTRBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recycler_view, LAYOUT_FRAGMENTVIDEORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gold_profile_header, LAYOUT_GOLDPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer_type_1, LAYOUT_ITEMFOOTERTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_image, LAYOUT_ITEMGOLDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_small_card, LAYOUT_ITEMHOMESMALLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_small_card_bottom_title, LAYOUT_ITEMHOMESMALLCARDBOTTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_plan, LAYOUT_ITEMHORIZONTALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_header, LAYOUT_ITEMPLANHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_search, LAYOUT_ITEMPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_story, LAYOUT_ITEMPLANSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_tutorial, LAYOUT_ITEMPLANTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_predicted_location, LAYOUT_ITEMPREDICTEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_info_bar, LAYOUT_ITEMRESINFOBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_section_footer, LAYOUT_ITEMRESSECTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_similar_restaurants, LAYOUT_ITEMRESSIMILARRESTAURANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_res_upcoming_booking, LAYOUT_ITEMRESUPCOMINGBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_label, LAYOUT_ITEMSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seperator, LAYOUT_ITEMSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suspended_plan_section, LAYOUT_ITEMSUSPENDEDPLANSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_plan, LAYOUT_ITEMVERTICALPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_plan_element, LAYOUT_ITEMVERTICALPLANELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_plan_search, LAYOUT_ITEMVERTICALPLANSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dummy, LAYOUT_LAYOUTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_event_snippet, LAYOUT_LAYOUTEVENTSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_blog, LAYOUT_LAYOUTFEEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_photo, LAYOUT_LAYOUTFEEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_rating, LAYOUT_LAYOUTFEEDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_review, LAYOUT_LAYOUTFEEDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_social_snippet, LAYOUT_LAYOUTFEEDSOCIALSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_subzone_expert, LAYOUT_LAYOUTFEEDSUBZONEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_activated, LAYOUT_LAYOUTGOLDACTIVATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_card, LAYOUT_LAYOUTGOLDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_disclaimer, LAYOUT_LAYOUTGOLDDISCLAIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_image, LAYOUT_LAYOUTGOLDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_renewal, LAYOUT_LAYOUTGOLDRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_text_view, LAYOUT_LAYOUTGOLDTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gold_user_profile, LAYOUT_LAYOUTGOLDUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_selection, LAYOUT_LAYOUTIMAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_magic_cell, LAYOUT_LAYOUTMAGICCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_photo_row, LAYOUT_LAYOUTPHOTOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_preference_item, LAYOUT_LAYOUTPREFERENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_snippet_item, LAYOUT_LAYOUTRATINGSNIPPETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_draft_item, LAYOUT_LAYOUTREVIEWDRAFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_recycler_view, LAYOUT_LAYOUTVIDEORECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.link_email_layout, LAYOUT_LINKEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_gold_vat_number, LAYOUT_LISTITEMGOLDVATNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_key_value, LAYOUT_LISTITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_space, LAYOUT_LISTITEMSPACE);
    // Worked path: a root view tagged layout/login_otp_0 gets R.layout.login_otp from getLayoutId.
    // This entry turns that id into 64, and case LAYOUT_LOGINOTP in getDataBinder then builds
    // LoginOtpBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_otp, LAYOUT_LOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_signup, LAYOUT_LOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_verify, LAYOUT_LOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.membership_header, LAYOUT_MEMBERSHIPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nitro_select_city_msg_item, LAYOUT_NITROSELECTCITYMSGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_review_page_items_fragment, LAYOUT_NPSREVIEWPAGEITEMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_layout, LAYOUT_PERSONALDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_button_item, LAYOUT_RATINGBUTTONITEM);
    // rating_scale_item_view is registered once, yet both getDataBinder overloads read this same
    // table, so the one entry serves the single-view path and the View[] path alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_scale_item_view, LAYOUT_RATINGSCALEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_overlay_container, LAYOUT_RECYCLERVIEWOVERLAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_unlock_bottom_sheet, LAYOUT_REDUNLOCKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.res_info_bar_button_layout, LAYOUT_RESINFOBARBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restaurant_item, LAYOUT_RESTAURANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_social_action_snippet, LAYOUT_REVIEWSOCIALACTIONSNIPPET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_page_layout, LAYOUT_SEARCHPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_menu, LAYOUT_SHIMMERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_menu_header_v2, LAYOUT_SHIMMERMENUHEADERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_orp, LAYOUT_SHIMMERORP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_orp_grocery, LAYOUT_SHIMMERORPGROCERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_restaurant_footer, LAYOUT_SHIMMERRESTAURANTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sneakpeek_header, LAYOUT_SNEAKPEEKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_profile_header_businessaction, LAYOUT_TILEPROFILEHEADERBUSINESSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tile_profile_header_expertise_pill, LAYOUT_TILEPROFILEHEADEREXPERTISEPILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_been_here_item, LAYOUT_USERBEENHEREITEM);
    // After this put the table holds exactly 88 entries, one per constant. Any R.layout id missing
    // from it reads back as 0, which makes both getDataBinder overloads return null for that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_collection_detail_empty_layout, LAYOUT_USERCOLLECTIONDETAILEMPTYLAYOUT);
  }

  /**
   * Returns the mappers of the libraries this module depends on, so that their layouts can be
   * resolved as well. None of their layouts appear in this class's own tables, so a caller needs
   * both this mapper and these dependencies to cover every binding in the app.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the 14 adds below, so the list never has to grow. Each call builds a
    // fresh list and a fresh instance of every mapper, and nothing is cached on this object.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // Every entry is a different module's class with the same simple name, DataBinderMapperImpl.
    // That is why each one is written with its fully qualified name instead of being imported,
    // which would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvizo.calvizoCommonsKit.DataBinderMapperImpl());
    result.add(new com.calvizo.commonWidgetizedUiKit.DataBinderMapperImpl());
    result.add(new com.grofers.quickdelivery.DataBinderMapperImpl());
    result.add(new com.library.zomato.ordering.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.locations.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.restaurantkit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    result.add(new com.zomato.walletkit.DataBinderMapperImpl());
    result.add(new payments.zomato.paymentkit.DataBinderMapperImpl());
    // The ArrayList is handed to the caller as is, and this instance keeps no reference to it, so
    // changes the caller makes do not affect later calls.
    return result;
  }

  /**
   * Builds the typed binding for a single-root view whose layout belongs to this module. The
   * layout id is first narrowed to a local index, and the view is touched only when that index is
   * positive. Ids owned by other mappers therefore never read the view's tag and simply get null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Any layout id not registered in the
    // static block, such as one owned by a dependency mapper, becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value can only be one of the indices 1 to 88 stored in the table; anything else
    // skips straight to the final null return.
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to be the same layout/<name>_0 string that getLayoutId
      // reads. Each case compares it with an exact literal, so a tag of another type or with
      // another suffix fails the check.
      final Object tag = view.getTag();
      // A null tag means the view carries no binding tag at all. That case is reported as a plain
      // RuntimeException, apart from the IllegalArgumentException each case throws for a tag that
      // is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch because every index from 1 to 88 has a case, and each
      // case either returns or throws. The trailing return null is therefore reached only when the
      // lookup gave 0.
      switch(localizedLayoutId) {
        // Every case has the same shape: match the tag against this layout's literal, build the
        // binding on a match, and otherwise throw an exception naming the layout and the tag
        // received.
        case  LAYOUT_ACTIVITYDAILYNTEXTMENU: {
          // equals is called on the literal, not on the tag, so a tag that is not a String just
          // fails the match and reaches the throw, with no ClassCastException.
          if ("layout/activity_daily_n_text_menu_0".equals(tag)) {
            // The binding receives the component exactly as the caller passed it, possibly null;
            // this method does not inspect or replace it.
            return new ActivityDailyNTextMenuBinding(bindingComponent, view);
          }
          // The message appends the received tag by string concatenation, which uses its toString.
          // A view inflated from a different layout, for example one tagged
          // layout/activity_user_follow_0, shows that exact tag in the exception.
          throw new IllegalArgumentException("The tag for activity_daily_n_text_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDRATING: {
          if ("layout/activity_gold_rating_0".equals(tag)) {
            return new ActivityGoldRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOLDUNLOCK: {
          if ("layout/activity_gold_unlock_0".equals(tag)) {
            return new ActivityGoldUnlockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNITROBOOKMARKS: {
          if ("layout/activity_nitro_bookmarks_0".equals(tag)) {
            return new ActivityNitroBookmarksBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nitro_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNPSREVIEW: {
          if ("layout/activity_nps_review_0".equals(tag)) {
            return new ActivityNpsReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_nps_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESMENUCART: {
          if ("layout/activity_res_menu_cart_0".equals(tag)) {
            // Here index 6, keyed by activity_res_menu_cart, builds RestaurantMenuBinding and not
            // a class named after the layout. The tag check still uses
            // layout/activity_res_menu_cart_0, so the literal follows the layout name and not the
            // binding class name.
            return new RestaurantMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_res_menu_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBEDRESTAURANT: {
          if ("layout/activity_tabbed_restaurant_0".equals(tag)) {
            return new ActivityTabbedRestaurantBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabbed_restaurant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFOLLOW: {
          if ("layout/activity_user_follow_0".equals(tag)) {
            return new ActivityUserFollowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONHEADERTITLESUBTITLE: {
          if ("layout/collection_header_title_subtitle_0".equals(tag)) {
            return new CollectionHeaderTitleSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for collection_header_title_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQSECTIONITEM: {
          if ("layout/faq_section_item_0".equals(tag)) {
            return new FaqSectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for faq_section_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOVERPHOTO: {
          if ("layout/fragment_cover_photo_0".equals(tag)) {
            return new FragmentCoverPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cover_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYNTEXTMENU: {
          if ("layout/fragment_daily_n_text_menu_0".equals(tag)) {
            return new FragmentDailyNTextMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_n_text_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDLIST: {
          if ("layout/fragment_feed_list_0".equals(tag)) {
            return new FragmentFeedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDCART: {
          if ("layout/fragment_gold_cart_0".equals(tag)) {
            return new FragmentGoldCartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRBOOKING: {
          if ("layout/fragment_tr_booking_0".equals(tag)) {
            return new FragmentTrBookingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tr_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEORECYCLERVIEW: {
          if ("layout/fragment_video_recycler_view_0".equals(tag)) {
            return new FragmentVideoRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_GOLDPROFILEHEADER: {
          if ("layout/gold_profile_header_0".equals(tag)) {
            return new GoldProfileHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gold_profile_header is invalid. Received: " + tag);
        }
        // The tag literal keeps the digit from the layout name in front of the _0 suffix, giving
        // layout/item_footer_type_1_0; a tag missing either part fails the match.
        case  LAYOUT_ITEMFOOTERTYPE1: {
          if ("layout/item_footer_type_1_0".equals(tag)) {
            return new ItemFooterType1Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_footer_type_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLDIMAGE: {
          if ("layout/item_gold_image_0".equals(tag)) {
            return new ItemGoldImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESMALLCARD: {
          if ("layout/item_home_small_card_0".equals(tag)) {
            return new ItemHomeSmallCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_small_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESMALLCARDBOTTOMTITLE: {
          if ("layout/item_home_small_card_bottom_title_0".equals(tag)) {
            return new ItemHomeSmallCardBottomTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_small_card_bottom_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALPLAN: {
          if ("layout/item_horizontal_plan_0".equals(tag)) {
            return new ItemHorizontalPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANHEADER: {
          if ("layout/item_plan_header_0".equals(tag)) {
            return new ItemPlanHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSEARCH: {
          if ("layout/item_plan_search_0".equals(tag)) {
            return new ItemPlanSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANSTORY: {
          if ("layout/item_plan_story_0".equals(tag)) {
            return new ItemPlanStoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLANTUTORIAL: {
          if ("layout/item_plan_tutorial_0".equals(tag)) {
            return new ItemPlanTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_plan_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREDICTEDLOCATION: {
          if ("layout/item_predicted_location_0".equals(tag)) {
            return new ItemPredictedLocationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_predicted_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESINFOBAR: {
          if ("layout/item_res_info_bar_0".equals(tag)) {
            return new ItemResInfoBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_info_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSECTIONFOOTER: {
          if ("layout/item_res_section_footer_0".equals(tag)) {
            return new ItemResSectionFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_section_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESSIMILARRESTAURANTS: {
          if ("layout/item_res_similar_restaurants_0".equals(tag)) {
            return new ItemResSimilarRestaurantsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_similar_restaurants is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESUPCOMINGBOOKING: {
          if ("layout/item_res_upcoming_booking_0".equals(tag)) {
            return new ItemResUpcomingBookingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_res_upcoming_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLABEL: {
          if ("layout/item_search_label_0".equals(tag)) {
            return new ItemSearchLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_label is invalid. Received: " + tag);
        }
        // The spelling seperator is part of the layout name, the tag literal, the constant and the
        // binding class, so all four must keep it for the lookup and the match to succeed.
        case  LAYOUT_ITEMSEPERATOR: {
          if ("layout/item_seperator_0".equals(tag)) {
            return new ItemSeperatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_seperator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUSPENDEDPLANSECTION: {
          if ("layout/item_suspended_plan_section_0".equals(tag)) {
            return new ItemSuspendedPlanSectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_suspended_plan_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPLAN: {
          if ("layout/item_vertical_plan_0".equals(tag)) {
            return new ItemVerticalPlanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPLANELEMENT: {
          if ("layout/item_vertical_plan_element_0".equals(tag)) {
            return new ItemVerticalPlanElementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_plan_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALPLANSEARCH: {
          if ("layout/item_vertical_plan_search_0".equals(tag)) {
            return new ItemVerticalPlanSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_plan_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDUMMY: {
          if ("layout/layout_dummy_0".equals(tag)) {
            return new LayoutDummyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEVENTSNIPPET: {
          if ("layout/layout_event_snippet_0".equals(tag)) {
            return new LayoutEventSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_event_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDBLOG: {
          if ("layout/layout_feed_blog_0".equals(tag)) {
            // Index 40 for layout_feed_blog builds FeedReviewBinding, while index 43 for
            // layout_feed_review builds LayoutFeedReviewBinding. These are two distinct binding
            // types, and the tag check here requires layout/layout_feed_blog_0, not the review
            // layout's tag.
            return new FeedReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDPHOTO: {
          if ("layout/layout_feed_photo_0".equals(tag)) {
            return new LayoutFeedPhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDRATING: {
          if ("layout/layout_feed_rating_0".equals(tag)) {
            return new LayoutFeedRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDREVIEW: {
          if ("layout/layout_feed_review_0".equals(tag)) {
            return new LayoutFeedReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSOCIALSNIPPET: {
          if ("layout/layout_feed_social_snippet_0".equals(tag)) {
            return new LayoutFeedSocialSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_social_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFEEDSUBZONEEXPERT: {
          if ("layout/layout_feed_subzone_expert_0".equals(tag)) {
            return new LayoutFeedSubzoneExpertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_feed_subzone_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDACTIVATED: {
          if ("layout/layout_gold_activated_0".equals(tag)) {
            return new LayoutGoldActivatedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_activated is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDCARD: {
          if ("layout/layout_gold_card_0".equals(tag)) {
            return new LayoutGoldCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDDISCLAIMER: {
          if ("layout/layout_gold_disclaimer_0".equals(tag)) {
            return new LayoutGoldDisclaimerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_disclaimer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDIMAGE: {
          if ("layout/layout_gold_image_0".equals(tag)) {
            return new LayoutGoldImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDRENEWAL: {
          if ("layout/layout_gold_renewal_0".equals(tag)) {
            return new LayoutGoldRenewalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDTEXTVIEW: {
          if ("layout/layout_gold_text_view_0".equals(tag)) {
            return new LayoutGoldTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOLDUSERPROFILE: {
          if ("layout/layout_gold_user_profile_0".equals(tag)) {
            return new LayoutGoldUserProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gold_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGESELECTION: {
          if ("layout/layout_image_selection_0".equals(tag)) {
            return new LayoutImageSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAGICCELL: {
          if ("layout/layout_magic_cell_0".equals(tag)) {
            return new LayoutMagicCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_magic_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPHOTOROW: {
          if ("layout/layout_photo_row_0".equals(tag)) {
            return new LayoutPhotoRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_photo_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPREFERENCEITEM: {
          if ("layout/layout_preference_item_0".equals(tag)) {
            return new LayoutPreferenceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_preference_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGSNIPPETITEM: {
          if ("layout/layout_rating_snippet_item_0".equals(tag)) {
            return new LayoutRatingSnippetItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_snippet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWDRAFTITEM: {
          if ("layout/layout_review_draft_item_0".equals(tag)) {
            return new LayoutReviewDraftItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_draft_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEORECYCLERVIEW: {
          if ("layout/layout_video_recycler_view_0".equals(tag)) {
            return new LayoutVideoRecyclerViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LINKEMAILLAYOUT: {
          if ("layout/link_email_layout_0".equals(tag)) {
            return new LinkEmailLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for link_email_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGOLDVATNUMBER: {
          if ("layout/list_item_gold_vat_number_0".equals(tag)) {
            return new ListItemGoldVatNumberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_gold_vat_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMKEYVALUE: {
          if ("layout/list_item_key_value_0".equals(tag)) {
            return new ListItemKeyValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_key_value is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPACE: {
          if ("layout/list_item_space_0".equals(tag)) {
            return new ListItemSpaceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_space is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINOTP: {
          if ("layout/login_otp_0".equals(tag)) {
            return new LoginOtpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINSIGNUP: {
          if ("layout/login_signup_0".equals(tag)) {
            return new LoginSignupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINVERIFY: {
          if ("layout/login_verify_0".equals(tag)) {
            return new LoginVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for login_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMBERSHIPHEADER: {
          if ("layout/membership_header_0".equals(tag)) {
            return new MembershipHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for membership_header is invalid. Received: " + tag);
        }
        case  LAYOUT_NITROSELECTCITYMSGITEM: {
          if ("layout/nitro_select_city_msg_item_0".equals(tag)) {
            return new NitroSelectCityMsgItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nitro_select_city_msg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NPSREVIEWPAGEITEMSFRAGMENT: {
          if ("layout/nps_review_page_items_fragment_0".equals(tag)) {
            return new NpsReviewPageItemsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nps_review_page_items_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALDETAILSLAYOUT: {
          if ("layout/personal_details_layout_0".equals(tag)) {
            return new PersonalDetailsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for personal_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGBUTTONITEM: {
          if ("layout/rating_button_item_0".equals(tag)) {
            return new RatingButtonItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGSCALEITEMVIEW: {
          if ("layout/rating_scale_item_view_0".equals(tag)) {
            // Unlike every other case in this overload, the single view is wrapped in a
            // one-element array, because RatingScaleItemViewBinding is built from an array of root
            // views. The View[] overload below reaches the same constructor with the caller's full
            // array.
            return new RatingScaleItemViewBinding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for rating_scale_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWOVERLAYCONTAINER: {
          if ("layout/recyclerview_overlay_container_0".equals(tag)) {
            return new RecyclerviewOverlayContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_overlay_container is invalid. Received: " + tag);
        }
        case  LAYOUT_REDUNLOCKBOTTOMSHEET: {
          if ("layout/red_unlock_bottom_sheet_0".equals(tag)) {
            return new RedUnlockBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for red_unlock_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_RESINFOBARBUTTONLAYOUT: {
          if ("layout/res_info_bar_button_layout_0".equals(tag)) {
            return new ResInfoBarButtonLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for res_info_bar_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESTAURANTITEM: {
          if ("layout/restaurant_item_0".equals(tag)) {
            return new RestaurantItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for restaurant_item is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSOCIALACTIONSNIPPET: {
          if ("layout/review_social_action_snippet_0".equals(tag)) {
            return new ReviewSocialActionSnippetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for review_social_action_snippet is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHPAGELAYOUT: {
          if ("layout/search_page_layout_0".equals(tag)) {
            return new SearchPageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERMENU: {
          if ("layout/shimmer_menu_0".equals(tag)) {
            return new ShimmerMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_menu is invalid. Received: " + tag);
        }
        // The _v2 belongs to the layout name, so the tag ends in v2_0. A view inflated from
        // shimmer_menu instead carries layout/shimmer_menu_0 and is handled by index 79.
        case  LAYOUT_SHIMMERMENUHEADERV2: {
          if ("layout/shimmer_menu_header_v2_0".equals(tag)) {
            return new ShimmerMenuHeaderV2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_menu_header_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERORP: {
          if ("layout/shimmer_orp_0".equals(tag)) {
            return new ShimmerOrpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_orp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERORPGROCERY: {
          if ("layout/shimmer_orp_grocery_0".equals(tag)) {
            return new ShimmerOrpGroceryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_orp_grocery is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIMMERRESTAURANTFOOTER: {
          if ("layout/shimmer_restaurant_footer_0".equals(tag)) {
            return new ShimmerRestaurantFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_restaurant_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_SNEAKPEEKHEADER: {
          if ("layout/sneakpeek_header_0".equals(tag)) {
            return new SneakpeekHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sneakpeek_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEPROFILEHEADERBUSINESSACTION: {
          if ("layout/tile_profile_header_businessaction_0".equals(tag)) {
            return new TileProfileHeaderBusinessactionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_profile_header_businessaction is invalid. Received: " + tag);
        }
        case  LAYOUT_TILEPROFILEHEADEREXPERTISEPILL: {
          if ("layout/tile_profile_header_expertise_pill_0".equals(tag)) {
            return new TileProfileHeaderExpertisePillBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tile_profile_header_expertise_pill is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBEENHEREITEM: {
          if ("layout/user_been_here_item_0".equals(tag)) {
            return new UserBeenHereItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_been_here_item is invalid. Received: " + tag);
        }
        // This is the last of the 88 cases. A newly registered layout needs its own case here;
        // without one its positive index falls through the switch and the method returns null
        // instead of a binding.
        case  LAYOUT_USERCOLLECTIONDETAILEMPTYLAYOUT: {
          if ("layout/user_collection_detail_empty_layout_0".equals(tag)) {
            return new UserCollectionDetailEmptyLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_collection_detail_empty_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not register. The null tells the caller to look
    // elsewhere, while the exceptions above mean the layout is ours but the view does not match
    // it.
    return null;
  }

  /**
   * Overload for layouts inflated with more than one root view. Only rating_scale_item_view is
   * handled here; every other registered layout has an index but no case, so it falls out of the
   * switch and gets null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array gets null before any lookup, because the tag check below reads views[0]. A
    // null array instead fails on the length read with a NullPointerException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags on the remaining views in the array are not
      // examined by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With a single case, an index such as 64 for login_otp passes the positive check but
      // matches nothing here, so the method returns null instead of throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_RATINGSCALEITEMVIEW: {
          if ("layout/rating_scale_item_view_0".equals(tag)) {
            // The array is passed on unchanged, so the binding sees the roots in the caller's
            // order and number.
            return new RatingScaleItemViewBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for rating_scale_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for unregistered layout ids and for registered single-root layouts that reach
    // this overload.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout id, the reverse of the literals checked
   * in getDataBinder. It returns 0 for a null or unknown tag, so 0 always means not found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns early for null. No null key is ever stored in sKeys, so the map lookup would also
    // find nothing, and the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact string match: layout/login_otp_0 gives R.layout.login_otp, but
    // layout/login_otp_1 or a tag without the layout/ prefix gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag yields 0 and cannot raise a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps view tags to layout resource ids
  public static final class InnerLayoutIdLookup {
    /**
     * Capacity 88 with HashMap's default load factor of 0.75 gives a 128-slot table with a resize
     * threshold of 96, so all 88 entries fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each key repeats the exact literal tested in the matching getDataBinder case, and each
      // value must be the same R.layout id registered in INTERNAL_LAYOUT_ID_LOOKUP. If either side
      // drifts, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_daily_n_text_menu_0", R.layout.activity_daily_n_text_menu);
      sKeys.put("layout/activity_gold_rating_0", R.layout.activity_gold_rating);
      sKeys.put("layout/activity_gold_unlock_0", R.layout.activity_gold_unlock);
      sKeys.put("layout/activity_nitro_bookmarks_0", R.layout.activity_nitro_bookmarks);
      sKeys.put("layout/activity_nps_review_0", R.layout.activity_nps_review);
      // Keyed by the layout name activity_res_menu_cart even though its binding class is
      // RestaurantMenuBinding; this table knows only layout names and ids, never binding classes.
      sKeys.put("layout/activity_res_menu_cart_0", R.layout.activity_res_menu_cart);
      sKeys.put("layout/activity_tabbed_restaurant_0", R.layout.activity_tabbed_restaurant);
      sKeys.put("layout/activity_user_follow_0", R.layout.activity_user_follow);
      sKeys.put("layout/collection_header_title_subtitle_0", R.layout.collection_header_title_subtitle);
      sKeys.put("layout/faq_section_item_0", R.layout.faq_section_item);
      sKeys.put("layout/fragment_cover_photo_0", R.layout.fragment_cover_photo);
      sKeys.put("layout/fragment_daily_n_text_menu_0", R.layout.fragment_daily_n_text_menu);
      sKeys.put("layout/fragment_feed_list_0", R.layout.fragment_feed_list);
      sKeys.put("layout/fragment_gold_cart_0", R.layout.fragment_gold_cart);
      sKeys.put("layout/fragment_tr_booking_0", R.layout.fragment_tr_booking);
      sKeys.put("layout/fragment_video_recycler_view_0", R.layout.fragment_video_recycler_view);
      sKeys.put("layout/gold_profile_header_0", R.layout.gold_profile_header);
      sKeys.put("layout/item_footer_type_1_0", R.layout.item_footer_type_1);
      sKeys.put("layout/item_gold_image_0", R.layout.item_gold_image);
      sKeys.put("layout/item_home_small_card_0", R.layout.item_home_small_card);
      sKeys.put("layout/item_home_small_card_bottom_title_0", R.layout.item_home_small_card_bottom_title);
      sKeys.put("layout/item_horizontal_plan_0", R.layout.item_horizontal_plan);
      sKeys.put("layout/item_plan_header_0", R.layout.item_plan_header);
      sKeys.put("layout/item_plan_search_0", R.layout.item_plan_search);
      sKeys.put("layout/item_plan_story_0", R.layout.item_plan_story);
      sKeys.put("layout/item_plan_tutorial_0", R.layout.item_plan_tutorial);
      sKeys.put("layout/item_predicted_location_0", R.layout.item_predicted_location);
      sKeys.put("layout/item_res_info_bar_0", R.layout.item_res_info_bar);
      sKeys.put("layout/item_res_section_footer_0", R.layout.item_res_section_footer);
      sKeys.put("layout/item_res_similar_restaurants_0", R.layout.item_res_similar_restaurants);
      sKeys.put("layout/item_res_upcoming_booking_0", R.layout.item_res_upcoming_booking);
      sKeys.put("layout/item_search_label_0", R.layout.item_search_label);
      sKeys.put("layout/item_seperator_0", R.layout.item_seperator);
      sKeys.put("layout/item_suspended_plan_section_0", R.layout.item_suspended_plan_section);
      sKeys.put("layout/item_vertical_plan_0", R.layout.item_vertical_plan);
      sKeys.put("layout/item_vertical_plan_element_0", R.layout.item_vertical_plan_element);
      sKeys.put("layout/item_vertical_plan_search_0", R.layout.item_vertical_plan_search);
      sKeys.put("layout/layout_dummy_0", R.layout.layout_dummy);
      sKeys.put("layout/layout_event_snippet_0", R.layout.layout_event_snippet);
      // layout_feed_blog keeps its own key and id here; only its binding class, FeedReviewBinding,
      // departs from the layout name.
      sKeys.put("layout/layout_feed_blog_0", R.layout.layout_feed_blog);
      sKeys.put("layout/layout_feed_photo_0", R.layout.layout_feed_photo);
      sKeys.put("layout/layout_feed_rating_0", R.layout.layout_feed_rating);
      sKeys.put("layout/layout_feed_review_0", R.layout.layout_feed_review);
      sKeys.put("layout/layout_feed_social_snippet_0", R.layout.layout_feed_social_snippet);
      sKeys.put("layout/layout_feed_subzone_expert_0", R.layout.layout_feed_subzone_expert);
      sKeys.put("layout/layout_gold_activated_0", R.layout.layout_gold_activated);
      sKeys.put("layout/layout_gold_card_0", R.layout.layout_gold_card);
      sKeys.put("layout/layout_gold_disclaimer_0", R.layout.layout_gold_disclaimer);
      sKeys.put("layout/layout_gold_image_0", R.layout.layout_gold_image);
      sKeys.put("layout/layout_gold_renewal_0", R.layout.layout_gold_renewal);
      sKeys.put("layout/layout_gold_text_view_0", R.layout.layout_gold_text_view);
      sKeys.put("layout/layout_gold_user_profile_0", R.layout.layout_gold_user_profile);
      sKeys.put("layout/layout_image_selection_0", R.layout.layout_image_selection);
      sKeys.put("layout/layout_magic_cell_0", R.layout.layout_magic_cell);
      sKeys.put("layout/layout_photo_row_0", R.layout.layout_photo_row);
      sKeys.put("layout/layout_preference_item_0", R.layout.layout_preference_item);
      sKeys.put("layout/layout_rating_snippet_item_0", R.layout.layout_rating_snippet_item);
      sKeys.put("layout/layout_review_draft_item_0", R.layout.layout_review_draft_item);
      sKeys.put("layout/layout_video_recycler_view_0", R.layout.layout_video_recycler_view);
      sKeys.put("layout/link_email_layout_0", R.layout.link_email_layout);
      sKeys.put("layout/list_item_gold_vat_number_0", R.layout.list_item_gold_vat_number);
      sKeys.put("layout/list_item_key_value_0", R.layout.list_item_key_value);
      sKeys.put("layout/list_item_space_0", R.layout.list_item_space);
      sKeys.put("layout/login_otp_0", R.layout.login_otp);
      sKeys.put("layout/login_signup_0", R.layout.login_signup);
      sKeys.put("layout/login_verify_0", R.layout.login_verify);
      sKeys.put("layout/membership_header_0", R.layout.membership_header);
      sKeys.put("layout/nitro_select_city_msg_item_0", R.layout.nitro_select_city_msg_item);
      sKeys.put("layout/nps_review_page_items_fragment_0", R.layout.nps_review_page_items_fragment);
      sKeys.put("layout/personal_details_layout_0", R.layout.personal_details_layout);
      sKeys.put("layout/rating_button_item_0", R.layout.rating_button_item);
      // This is the tag for the one layout the View[] overload can bind, and in that overload it
      // must sit on the first of the root views.
      sKeys.put("layout/rating_scale_item_view_0", R.layout.rating_scale_item_view);
      sKeys.put("layout/recyclerview_overlay_container_0", R.layout.recyclerview_overlay_container);
      sKeys.put("layout/red_unlock_bottom_sheet_0", R.layout.red_unlock_bottom_sheet);
      sKeys.put("layout/res_info_bar_button_layout_0", R.layout.res_info_bar_button_layout);
      sKeys.put("layout/restaurant_item_0", R.layout.restaurant_item);
      sKeys.put("layout/review_social_action_snippet_0", R.layout.review_social_action_snippet);
      sKeys.put("layout/search_page_layout_0", R.layout.search_page_layout);
      sKeys.put("layout/shimmer_menu_0", R.layout.shimmer_menu);
      sKeys.put("layout/shimmer_menu_header_v2_0", R.layout.shimmer_menu_header_v2);
      sKeys.put("layout/shimmer_orp_0", R.layout.shimmer_orp);
      sKeys.put("layout/shimmer_orp_grocery_0", R.layout.shimmer_orp_grocery);
      sKeys.put("layout/shimmer_restaurant_footer_0", R.layout.shimmer_restaurant_footer);
      sKeys.put("layout/sneakpeek_header_0", R.layout.sneakpeek_header);
      sKeys.put("layout/tile_profile_header_businessaction_0", R.layout.tile_profile_header_businessaction);
      sKeys.put("layout/tile_profile_header_expertise_pill_0", R.layout.tile_profile_header_expertise_pill);
      sKeys.put("layout/user_been_here_item_0", R.layout.user_been_here_item);
      // This static block runs when InnerLayoutIdLookup is first used, in practice on the first
      // getLayoutId call, not when DataBinderMapperImpl itself loads. After it, the map holds one
      // entry for each local index.
      sKeys.put("layout/user_collection_detail_empty_layout_0", R.layout.user_collection_detail_empty_layout);
    }
  }
}
