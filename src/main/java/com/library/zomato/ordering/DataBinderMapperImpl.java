/*
 * Maps Android layout resource ids to the data-binding classes generated for this module's
 * thirteen layouts, and lists ten other mappers as dependencies. A layout id is first translated
 * through layoutIds into a local index from 1 to 13. getDataBinder then checks the root view's tag
 * against the exact "layout/<name>_0" string for that layout before building the matching binding.
 * getLayoutId does the reverse lookup, from tag to layout id, through LayoutIdHolder. Layouts this
 * mapper does not know give null or 0.
 */
package com.library.zomato.ordering;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.library.zomato.ordering.databinding.ActivityReferralBindingImpl;
import com.library.zomato.ordering.databinding.FragmentMenuBindingImpl;
import com.library.zomato.ordering.databinding.ItemHygieneRatingBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbMonthHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbPrizeHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderBottomBindingImpl;
import com.library.zomato.ordering.databinding.LayoutLbUserHeaderTopBindingImpl;
import com.library.zomato.ordering.databinding.LayoutPgFailureBindingImpl;
import com.library.zomato.ordering.databinding.LayoutRvDialogBindingImpl;
import com.library.zomato.ordering.databinding.LayoutTabularBottomsheetCellBindingImpl;
import com.library.zomato.ordering.databinding.PaymentPageHeaderLayoutBindingImpl;
import com.library.zomato.ordering.databinding.TooltipLeaderboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices 1 to 13 serve only as switch labels, and they must stay positive and distinct
   * because 0 is what layoutIds returns for an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYREFERRAL = 1;

  private static final int LAYOUT_FRAGMENTMENU = 2;

  private static final int LAYOUT_ITEMHYGIENERATING = 3;

  private static final int LAYOUT_LAYOUTLBMONTHHEADER = 4;

  private static final int LAYOUT_LAYOUTLBPRIZEHEADER = 5;

  private static final int LAYOUT_LAYOUTLBUSERHEADER = 6;

  private static final int LAYOUT_LAYOUTLBUSERHEADERBOTTOM = 7;

  private static final int LAYOUT_LAYOUTLBUSERHEADERTOP = 8;

  private static final int LAYOUT_LAYOUTPGFAILURE = 9;

  private static final int LAYOUT_LAYOUTRVDIALOG = 10;

  private static final int LAYOUT_LAYOUTTABULARBOTTOMSHEETCELL = 11;

  private static final int LAYOUT_PAYMENTPAGEHEADERLAYOUT = 12;

  private static final int LAYOUT_TOOLTIPLEADERBOARD = 13;

  /**
   * Turns R.layout ids, which are large resource values, into the small local indices above so
   * getDataBinder can switch on them. It is sized for its thirteen entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Each constant must be registered here, or its layout looks unknown and getDataBinder returns
    // null for it.
    layoutIds.put(R.layout.activity_referral, LAYOUT_ACTIVITYREFERRAL);
    layoutIds.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    layoutIds.put(R.layout.item_hygiene_rating, LAYOUT_ITEMHYGIENERATING);
    layoutIds.put(R.layout.layout_lb_month_header, LAYOUT_LAYOUTLBMONTHHEADER);
    layoutIds.put(R.layout.layout_lb_prize_header, LAYOUT_LAYOUTLBPRIZEHEADER);
    layoutIds.put(R.layout.layout_lb_user_header, LAYOUT_LAYOUTLBUSERHEADER);
    layoutIds.put(R.layout.layout_lb_user_header_bottom, LAYOUT_LAYOUTLBUSERHEADERBOTTOM);
    layoutIds.put(R.layout.layout_lb_user_header_top, LAYOUT_LAYOUTLBUSERHEADERTOP);
    layoutIds.put(R.layout.layout_pg_failure, LAYOUT_LAYOUTPGFAILURE);
    layoutIds.put(R.layout.layout_rv_dialog, LAYOUT_LAYOUTRVDIALOG);
    layoutIds.put(R.layout.layout_tabular_bottomsheet_cell, LAYOUT_LAYOUTTABULARBOTTOMSHEETCELL);
    layoutIds.put(R.layout.payment_page_header_layout, LAYOUT_PAYMENTPAGEHEADERLAYOUT);
    layoutIds.put(R.layout.tooltip_leaderboard, LAYOUT_TOOLTIPLEADERBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 matches the ten mappers added below, and each call builds a fresh list of
    // new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zomato.android.zcommons.DataBinderMapperImpl());
    result.add(new com.zomato.library.locations.DataBinderMapperImpl());
    result.add(new com.zomato.library.mediakit.DataBinderMapperImpl());
    result.add(new com.zomato.restaurantkit.DataBinderMapperImpl());
    result.add(new com.zomato.ui.android.DataBinderMapperImpl());
    result.add(new com.zomato.ui.atomiclib.DataBinderMapperImpl());
    result.add(new com.zomato.ui.lib.DataBinderMapperImpl());
    result.add(new com.zomato.walletkit.DataBinderMapperImpl());
    result.add(new payments.zomato.paymentkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * mapper's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id gives 0 and skips
    // the whole block.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells which layout the view came from, so a null tag is rejected outright
      // instead of guessed at.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string of its layout and then builds that binding;
      // any other tag throws IllegalArgumentException naming the layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREFERRAL: {
          // For example, R.layout.activity_referral maps to index 1, so a view tagged
          // "layout/activity_referral_0" yields an ActivityReferralBindingImpl, while any other
          // string, such as "layout/activity_referral_1", falls through to the throw below.
          if ("layout/activity_referral_0".equals(tag)) {
            return new ActivityReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHYGIENERATING: {
          if ("layout/item_hygiene_rating_0".equals(tag)) {
            return new ItemHygieneRatingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hygiene_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBMONTHHEADER: {
          if ("layout/layout_lb_month_header_0".equals(tag)) {
            return new LayoutLbMonthHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_month_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBPRIZEHEADER: {
          if ("layout/layout_lb_prize_header_0".equals(tag)) {
            return new LayoutLbPrizeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_prize_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBUSERHEADER: {
          if ("layout/layout_lb_user_header_0".equals(tag)) {
            return new LayoutLbUserHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_user_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBUSERHEADERBOTTOM: {
          if ("layout/layout_lb_user_header_bottom_0".equals(tag)) {
            return new LayoutLbUserHeaderBottomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_user_header_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLBUSERHEADERTOP: {
          if ("layout/layout_lb_user_header_top_0".equals(tag)) {
            return new LayoutLbUserHeaderTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lb_user_header_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPGFAILURE: {
          if ("layout/layout_pg_failure_0".equals(tag)) {
            return new LayoutPgFailureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_pg_failure is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRVDIALOG: {
          if ("layout/layout_rv_dialog_0".equals(tag)) {
            return new LayoutRvDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rv_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTABULARBOTTOMSHEETCELL: {
          if ("layout/layout_tabular_bottomsheet_cell_0".equals(tag)) {
            return new LayoutTabularBottomsheetCellBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tabular_bottomsheet_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTPAGEHEADERLAYOUT: {
          if ("layout/payment_page_header_layout_0".equals(tag)) {
            return new PaymentPageHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for payment_page_header_layout is invalid. Received: " + tag);
        }
        // This is the last case, index 13. A new layout needs its own constant, a layoutIds entry,
        // a case here and a LayoutIdHolder tag.
        case  LAYOUT_TOOLTIPLEADERBOARD: {
          if ("layout/tooltip_leaderboard_0".equals(tag)) {
            return new TooltipLeaderboardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tooltip_leaderboard is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unknown layout id, since every index stored in layoutIds has a case
    // above that either returns or throws.
    return null;
  }

  /**
   * In this multi-root variant the layout id is looked up the same way, but only the first view's
   * tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array has no root to inspect, so it returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a null tag on the first view still throws RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several roots, so a known layout with a tag also ends
    // with null.
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the inverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal = LayoutIdHolder.layoutIdByTag.get(tag);
    // An unknown or null tag gives 0 rather than a null Integer, which would throw when unboxed
    // into the int return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because the map lives in a nested class, it is filled only when that class is first used, on
   * the first getLayoutId call, and not when the outer mapper loads.
   */
  public static final class LayoutIdHolder {
    /**
     * Keys must match the tag strings that getDataBinder compares against. A mismatch makes
     * getLayoutId return 0 for a tag that getDataBinder would accept.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(13);

    static {
      // For example, "layout/activity_referral_0" maps back to R.layout.activity_referral, which
      // layoutIds then turns into index 1.
      layoutIdByTag.put("layout/activity_referral_0", R.layout.activity_referral);
      layoutIdByTag.put("layout/fragment_menu_0", R.layout.fragment_menu);
      layoutIdByTag.put("layout/item_hygiene_rating_0", R.layout.item_hygiene_rating);
      layoutIdByTag.put("layout/layout_lb_month_header_0", R.layout.layout_lb_month_header);
      layoutIdByTag.put("layout/layout_lb_prize_header_0", R.layout.layout_lb_prize_header);
      layoutIdByTag.put("layout/layout_lb_user_header_0", R.layout.layout_lb_user_header);
      layoutIdByTag.put("layout/layout_lb_user_header_bottom_0", R.layout.layout_lb_user_header_bottom);
      layoutIdByTag.put("layout/layout_lb_user_header_top_0", R.layout.layout_lb_user_header_top);
      layoutIdByTag.put("layout/layout_pg_failure_0", R.layout.layout_pg_failure);
      layoutIdByTag.put("layout/layout_rv_dialog_0", R.layout.layout_rv_dialog);
      layoutIdByTag.put("layout/layout_tabular_bottomsheet_cell_0", R.layout.layout_tabular_bottomsheet_cell);
      layoutIdByTag.put("layout/payment_page_header_layout_0", R.layout.payment_page_header_layout);
      layoutIdByTag.put("layout/tooltip_leaderboard_0", R.layout.tooltip_leaderboard);
    }
  }
}
