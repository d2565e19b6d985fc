/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * converts between root-view tags, layout ids and binding variable names. getDataBinder maps the
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, switches on that id, and
 * checks the root view's tag string before constructing the binding. getLayoutId and
 * convertBrIdToString read two nested tables, InnerLayoutIdLookup and InnerBrLookup, each built on
 * first use. The local-id constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup
 * all list the same 30 layouts and must be kept in step.
 */
package com.oblevia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.databinding.ActivityDemoBindingImpl;
import com.oblevia.app.databinding.ActivityLoginBindingImpl;
import com.oblevia.app.databinding.ActivityOneKeyLoginBindingImpl;
import com.oblevia.app.databinding.ActivityOnlineServiceBindingImpl;
import com.oblevia.app.databinding.ActivityOrderBindingImpl;
import com.oblevia.app.databinding.ActivityPayBindingImpl;
import com.oblevia.app.databinding.ActivityProtocal1BindingImpl;
import com.oblevia.app.databinding.ActivityProtocalBindingImpl;
import com.oblevia.app.databinding.ActivityShareBindingImpl;
import com.oblevia.app.databinding.ActivitySplashBindingImpl;
import com.oblevia.app.databinding.ActivityTabBarBindingImpl;
import com.oblevia.app.databinding.FragmentBasePagerBindingImpl;
import com.oblevia.app.databinding.FragmentDetailBindingImpl;
import com.oblevia.app.databinding.FragmentFormBindingImpl;
import com.oblevia.app.databinding.FragmentMultiRvBindingImpl;
import com.oblevia.app.databinding.FragmentNetworkBindingImpl;
import com.oblevia.app.databinding.FragmentNetworkListviewBindingImpl;
import com.oblevia.app.databinding.FragmentTabBar1BindingImpl;
import com.oblevia.app.databinding.FragmentTabBar2BindingImpl;
import com.oblevia.app.databinding.FragmentTabBar3BindingImpl;
import com.oblevia.app.databinding.FragmentTabBar4BindingImpl;
import com.oblevia.app.databinding.FragmentViewpagerBindingImpl;
import com.oblevia.app.databinding.ItemHomeNetworkBindingImpl;
import com.oblevia.app.databinding.ItemMultiHeadBindingImpl;
import com.oblevia.app.databinding.ItemMultiRvLeftBindingImpl;
import com.oblevia.app.databinding.ItemMultiRvRightBindingImpl;
import com.oblevia.app.databinding.ItemNetworkBindingImpl;
import com.oblevia.app.databinding.ItemOrderBindingImpl;
import com.oblevia.app.databinding.ItemViewpagerBindingImpl;
import com.oblevia.app.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and, after class initialization, only read by the shown methods, so
 * instances carry no fields of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 30 and must stay distinct and above zero: SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats any result that is not positive as an unknown
   * layout, so a constant of 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYDEMO = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYONLINESERVICE = 4;

  private static final int LAYOUT_ACTIVITYORDER = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPROTOCAL = 7;

  private static final int LAYOUT_ACTIVITYPROTOCAL1 = 8;

  private static final int LAYOUT_ACTIVITYSHARE = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYTABBAR = 11;

  private static final int LAYOUT_FRAGMENTBASEPAGER = 12;

  private static final int LAYOUT_FRAGMENTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTFORM = 14;

  private static final int LAYOUT_FRAGMENTMULTIRV = 15;

  private static final int LAYOUT_FRAGMENTNETWORK = 16;

  private static final int LAYOUT_FRAGMENTNETWORKLISTVIEW = 17;

  private static final int LAYOUT_FRAGMENTTABBAR1 = 18;

  private static final int LAYOUT_FRAGMENTTABBAR2 = 19;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 20;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 21;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 22;

  private static final int LAYOUT_ITEMHOMENETWORK = 23;

  private static final int LAYOUT_ITEMMULTIHEAD = 24;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 25;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 26;

  private static final int LAYOUT_ITEMNETWORK = 27;

  private static final int LAYOUT_ITEMORDER = 28;

  private static final int LAYOUT_ITEMVIEWPAGER = 29;

  private static final int LAYOUT_LAYOUTTOOLBAR = 30;

  /**
   * Maps each R.layout resource id to one of the local ids above; the capacity of 30 matches the
   * number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Filled once during class initialization, before any getDataBinder call can read it; each
    // resource id is put once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_service, LAYOUT_ACTIVITYONLINESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocal, LAYOUT_ACTIVITYPROTOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocal1, LAYOUT_ACTIVITYPROTOCAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_listview, LAYOUT_FRAGMENTNETWORKLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_1, LAYOUT_FRAGMENTTABBAR1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_2, LAYOUT_FRAGMENTTABBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_network, LAYOUT_ITEMHOMENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    // Last of the 30 entries; a layout left out of this block is treated as unknown by
    // getDataBinder even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Single-root path: turns the root view of one of the 30 known layouts into its binding, throws
   * when a known layout's tag is absent or wrong, and returns null for any other layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_login yields 2 (LAYOUT_ACTIVITYLOGIN); a resource id never put in
    // the table yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout does not belong to this mapper; skipping the block then reaches the
    // final null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is an Object, so a tag that is not a String simply fails the equals tests below
      // and reaches the IllegalArgumentException rather than a cast error.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a case, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed while every value stored in INTERNAL_LAYOUT_ID_LOOKUP has a
      // case here; a local id added to the table without a case would drop out of the switch and
      // return null.
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag, the layout's name prefixed with "layout/" and
        // suffixed with "_0", and that string must equal the key for the same layout in
        // InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYDEMO: {
          // Putting the literal first means equals is called on the literal, so the check never
          // dereferences the tag itself.
          if("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          // Example: a root tagged "layout/activity_demo_1", or tagged for another layout, lands
          // here, and the received tag goes into the message to show the mismatch.
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_login maps to 2 and lands here; with tag
        // "layout/activity_login_0" a new ActivityLoginBindingImpl is returned, and any other tag
        // throws below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEKEYLOGIN: {
          if("layout/activity_one_key_login_0".equals(tag)) {
            return new ActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINESERVICE: {
          if("layout/activity_online_service_0".equals(tag)) {
            return new ActivityOnlineServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCAL: {
          if("layout/activity_protocal_0".equals(tag)) {
            return new ActivityProtocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocal is invalid. Received: " + tag);
        }
        // The match is exact, so "layout/activity_protocal_0" fails here and
        // "layout/activity_protocal1_0" fails in the case above, even though one name starts with
        // the other.
        case  LAYOUT_ACTIVITYPROTOCAL1: {
          if("layout/activity_protocal1_0".equals(tag)) {
            return new ActivityProtocal1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocal1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM: {
          if("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIRV: {
          if("layout/fragment_multi_rv_0".equals(tag)) {
            return new FragmentMultiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORK: {
          if("layout/fragment_network_0".equals(tag)) {
            return new FragmentNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
        }
        // Distinct from the fragment_network case: each case expects its own full tag, so a
        // fragment_network root reaching this case throws.
        case  LAYOUT_FRAGMENTNETWORKLISTVIEW: {
          if("layout/fragment_network_listview_0".equals(tag)) {
            return new FragmentNetworkListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_listview is invalid. Received: " + tag);
        }
        // The four tab bar cases differ only in the digit before "_0"; for example
        // fragment_tab_bar_2 expects "layout/fragment_tab_bar_2_0".
        case  LAYOUT_FRAGMENTTABBAR1: {
          if("layout/fragment_tab_bar_1_0".equals(tag)) {
            return new FragmentTabBar1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR2: {
          if("layout/fragment_tab_bar_2_0".equals(tag)) {
            return new FragmentTabBar2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR3: {
          if("layout/fragment_tab_bar_3_0".equals(tag)) {
            return new FragmentTabBar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR4: {
          if("layout/fragment_tab_bar_4_0".equals(tag)) {
            return new FragmentTabBar4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENETWORK: {
          if("layout/item_home_network_0".equals(tag)) {
            return new ItemHomeNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHEAD: {
          if("layout/item_multi_head_0".equals(tag)) {
            return new ItemMultiHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVLEFT: {
          if("layout/item_multi_rv_left_0".equals(tag)) {
            return new ItemMultiRvLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVRIGHT: {
          if("layout/item_multi_rv_right_0".equals(tag)) {
            return new ItemMultiRvRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORK: {
          if("layout/item_network_0".equals(tag)) {
            return new ItemNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        // Highest local id, 30, matching the count of entries in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown; every known layout either returns a binding or
    // throws inside its case.
    return null;
  }

  /**
   * Multi-root overload, given the root views of one inflation in order.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id mapping as the single-view overload; 0 again means the layout is
    // not one of this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and only for a layout this mapper knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here; with no switch in this overload,
        // every other path ends at the null below.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned in every remaining case, known layout or not, so for these 30 layouts a binding
    // comes only from the single-view overload.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: takes a root-view tag and gives its R.layout id, or
   * 0 when the tag is null or not listed.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never reaches InnerLayoutIdLookup, so it does not cause that
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first read initializes InnerLayoutIdLookup and fills its 30 entries; later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap and becomes 0; for example "layout/item_order_0"
    // returns R.layout.item_order, while "layout/item_order_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name, using the same numbering as the constants in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 returns "toolbarViewModel"; an id outside 0 to 3 is absent from the SparseArray,
    // whose get then returns null, and that null is passed straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of five new mapper instances on every call; the capacity of 5 matches the
   * number of adds, and the list order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the name table is built on the first call to convertBrIdToString, through
   * Java class initialization on first access, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the int values in BR; capacity 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids and names must mirror BR exactly: BR.toolbarViewModel is 2 there, and 2 maps to
      // "toolbarViewModel" here, so changing one side alone makes the names disagree.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "toolbarViewModel");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; like InnerBrLookup, it is initialized on
   * first access rather than with the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings checked in getDataBinder's switch and values are R.layout ids, so
     * this map follows the same tag-to-layout pairing in the opposite direction.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key must match its getDataBinder case literal character for character, or getLayoutId
      // and getDataBinder would disagree about which layout a tag names.
      sKeys.put("layout/activity_demo_0", R.layout.activity_demo);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_one_key_login_0", R.layout.activity_one_key_login);
      sKeys.put("layout/activity_online_service_0", R.layout.activity_online_service);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_protocal_0", R.layout.activity_protocal);
      sKeys.put("layout/activity_protocal1_0", R.layout.activity_protocal1);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      sKeys.put("layout/fragment_base_pager_0", R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_multi_rv_0", R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_network_0", R.layout.fragment_network);
      sKeys.put("layout/fragment_network_listview_0", R.layout.fragment_network_listview);
      sKeys.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
      sKeys.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
      sKeys.put("layout/fragment_tab_bar_3_0", R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      sKeys.put("layout/item_home_network_0", R.layout.item_home_network);
      sKeys.put("layout/item_multi_head_0", R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", R.layout.item_multi_rv_right);
      sKeys.put("layout/item_network_0", R.layout.item_network);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_viewpager_0", R.layout.item_viewpager);
      // Last of the 30 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
