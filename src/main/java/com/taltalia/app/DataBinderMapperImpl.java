/*
 * Turns an inflated layout root view into its typed binding object for 53 layouts, and maps layout
 * tags and binding variable ids back to resource ids and names for the data binding library. A
 * call to getDataBinder first looks up the resource id in INTERNAL_LAYOUT_ID_LOOKUP to get a dense
 * local number from 1 to 53. It then switches on that number and creates the matching binding only
 * if the root view's tag equals that layout's "layout/<name>_0" string. getLayoutId goes the other
 * way, from such a tag to the resource id, through InnerLayoutIdLookup, while convertBrIdToString
 * reads InnerBrLookup. All lookup tables are static, filled once in static initialisers and only
 * read afterwards, and collectDependencies hands back mappers from four other packages.
 */
package com.taltalia.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltalia.app.databinding.ActivityAccountCancellationBindingImpl;
import com.taltalia.app.databinding.ActivityAddressEditBindingImpl;
import com.taltalia.app.databinding.ActivityBindPhoneBindingImpl;
import com.taltalia.app.databinding.ActivityBluetoothListBindingImpl;
import com.taltalia.app.databinding.ActivityBpDetailBindingImpl;
import com.taltalia.app.databinding.ActivityChannelListBindingImpl;
import com.taltalia.app.databinding.ActivityChannelSearchListBindingImpl;
import com.taltalia.app.databinding.ActivityCommonListBindingImpl;
import com.taltalia.app.databinding.ActivityCompanyInfoBindingImpl;
import com.taltalia.app.databinding.ActivityDemoIntroductionBindingImpl;
import com.taltalia.app.databinding.ActivityDemoOrderBindingImpl;
import com.taltalia.app.databinding.ActivityEnvSettingBindingImpl;
import com.taltalia.app.databinding.ActivityHomeBindingImpl;
import com.taltalia.app.databinding.ActivityIdentityChooseBindingImpl;
import com.taltalia.app.databinding.ActivityInstitutionalCenterBindingImpl;
import com.taltalia.app.databinding.ActivityLanguageSettingBindingImpl;
import com.taltalia.app.databinding.ActivityLoginBindingImpl;
import com.taltalia.app.databinding.ActivityManagerListBindingImpl;
import com.taltalia.app.databinding.ActivityMapBindingImpl;
import com.taltalia.app.databinding.ActivityMyCollectionBindingImpl;
import com.taltalia.app.databinding.ActivityMyFavoriteBindingImpl;
import com.taltalia.app.databinding.ActivityOrderDetailBindingImpl;
import com.taltalia.app.databinding.ActivityPlaceOrderDetailBindingImpl;
import com.taltalia.app.databinding.ActivityPosterSettingBindingImpl;
import com.taltalia.app.databinding.ActivityPrintBindingImpl;
import com.taltalia.app.databinding.ActivityPrintCustomBindingImpl;
import com.taltalia.app.databinding.ActivityScanBindingImpl;
import com.taltalia.app.databinding.ActivitySearchBindingImpl;
import com.taltalia.app.databinding.ActivitySettingBindingImpl;
import com.taltalia.app.databinding.ActivityShareCommonBindingImpl;
import com.taltalia.app.databinding.ActivitySharePosterBindingImpl;
import com.taltalia.app.databinding.ActivityShoppingCartBindingImpl;
import com.taltalia.app.databinding.ActivitySingleFragmentBindingImpl;
import com.taltalia.app.databinding.ActivityUserInfoBindingImpl;
import com.taltalia.app.databinding.ActivityVideoBindingImpl;
import com.taltalia.app.databinding.ActivityVpWithIndicatorBindingImpl;
import com.taltalia.app.databinding.ActivityWebBindingImpl;
import com.taltalia.app.databinding.ActivityWebForStaticUrlBindingImpl;
import com.taltalia.app.databinding.ActivityWebWithFloatingBackBindingImpl;
import com.taltalia.app.databinding.FragmentBranchStatisticsInfoBindingImpl;
import com.taltalia.app.databinding.FragmentCollectionBindingImpl;
import com.taltalia.app.databinding.FragmentDesignerBasicInfoBindingImpl;
import com.taltalia.app.databinding.FragmentDesignerOrderStatisticsBindingImpl;
import com.taltalia.app.databinding.FragmentFindSampleBindingImpl;
import com.taltalia.app.databinding.FragmentFindStoneBindingImpl;
import com.taltalia.app.databinding.FragmentHomeBindingImpl;
import com.taltalia.app.databinding.FragmentMineBindingImpl;
import com.taltalia.app.databinding.FragmentWorksShowBindingImpl;
import com.taltalia.app.databinding.ItemAuditOfBranchBindingImpl;
import com.taltalia.app.databinding.ItemAuditOfDesignerBindingImpl;
import com.taltalia.app.databinding.ItemBranchBindingImpl;
import com.taltalia.app.databinding.ItemDesignerBindingImpl;
import com.taltalia.app.databinding.SimpleRefreshPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each handled layout must appear in five places that have to stay in step: an import of its
 * binding class, a LAYOUT_ constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * single-view getDataBinder and a put into InnerLayoutIdLookup. Leaving out the table entry or the
 * case makes getDataBinder return null for that layout. Leaving out the tag entry makes
 * getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and not 0 because SparseIntArray.get returns 0 for a key it
   * does not hold, so 0 must mean "not one of these layouts". Each number must also stay unique,
   * since the switch in getDataBinder picks the binding class by it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 1;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 2;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYBLUETOOTHLIST = 4;

  private static final int LAYOUT_ACTIVITYBPDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHANNELLIST = 6;

  private static final int LAYOUT_ACTIVITYCHANNELSEARCHLIST = 7;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 8;

  private static final int LAYOUT_ACTIVITYCOMPANYINFO = 9;

  private static final int LAYOUT_ACTIVITYDEMOINTRODUCTION = 10;

  private static final int LAYOUT_ACTIVITYDEMOORDER = 11;

  private static final int LAYOUT_ACTIVITYENVSETTING = 12;

  private static final int LAYOUT_ACTIVITYHOME = 13;

  private static final int LAYOUT_ACTIVITYIDENTITYCHOOSE = 14;

  private static final int LAYOUT_ACTIVITYINSTITUTIONALCENTER = 15;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMANAGERLIST = 18;

  private static final int LAYOUT_ACTIVITYMAP = 19;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 20;

  private static final int LAYOUT_ACTIVITYMYFAVORITE = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYPLACEORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYPOSTERSETTING = 24;

  private static final int LAYOUT_ACTIVITYPRINT = 25;

  private static final int LAYOUT_ACTIVITYPRINTCUSTOM = 26;

  private static final int LAYOUT_ACTIVITYSCAN = 27;

  private static final int LAYOUT_ACTIVITYSEARCH = 28;

  private static final int LAYOUT_ACTIVITYSETTING = 29;

  private static final int LAYOUT_ACTIVITYSHARECOMMON = 30;

  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 31;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 32;

  private static final int LAYOUT_ACTIVITYSINGLEFRAGMENT = 33;

  private static final int LAYOUT_ACTIVITYUSERINFO = 34;

  private static final int LAYOUT_ACTIVITYVIDEO = 35;

  private static final int LAYOUT_ACTIVITYVPWITHINDICATOR = 36;

  private static final int LAYOUT_ACTIVITYWEB = 37;

  private static final int LAYOUT_ACTIVITYWEBFORSTATICURL = 38;

  private static final int LAYOUT_ACTIVITYWEBWITHFLOATINGBACK = 39;

  /**
   * Numbers 40 to 48 cover the fragment layouts. The constants are only used as keys, so their
   * order means nothing beyond each value being distinct and positive.
   */
  private static final int LAYOUT_FRAGMENTBRANCHSTATISTICSINFO = 40;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 41;

  private static final int LAYOUT_FRAGMENTDESIGNERBASICINFO = 42;

  private static final int LAYOUT_FRAGMENTDESIGNERORDERSTATISTICS = 43;

  private static final int LAYOUT_FRAGMENTFINDSAMPLE = 44;

  private static final int LAYOUT_FRAGMENTFINDSTONE = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTWORKSSHOW = 48;

  /**
   * Numbers 49 to 52 cover list item layouts. A new layout can take the next free number, 54, as
   * long as the table, the switch and the constant all use that same value.
   */
  private static final int LAYOUT_ITEMAUDITOFBRANCH = 49;

  private static final int LAYOUT_ITEMAUDITOFDESIGNER = 50;

  private static final int LAYOUT_ITEMBRANCH = 51;

  private static final int LAYOUT_ITEMDESIGNER = 52;

  /**
   * The highest local number, 53, equals the count of handled layouts and the initial capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_SIMPLEREFRESHPAGE = 53;

  /**
   * Bridges R.layout resource ids, which have no fixed relation to the local numbers above, to the
   * dense switch keys. Its initial capacity of 53 matches the number of puts in the static block
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs one layout resource with its local number. A second put for the same resource
    // would replace the first rather than add an entry, so each resource must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_list, LAYOUT_ACTIVITYBLUETOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bp_detail, LAYOUT_ACTIVITYBPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_list, LAYOUT_ACTIVITYCHANNELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_search_list, LAYOUT_ACTIVITYCHANNELSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_info, LAYOUT_ACTIVITYCOMPANYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_introduction, LAYOUT_ACTIVITYDEMOINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_order, LAYOUT_ACTIVITYDEMOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_env_setting, LAYOUT_ACTIVITYENVSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_identity_choose, LAYOUT_ACTIVITYIDENTITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_institutional_center, LAYOUT_ACTIVITYINSTITUTIONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_list, LAYOUT_ACTIVITYMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_favorite, LAYOUT_ACTIVITYMYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order_detail, LAYOUT_ACTIVITYPLACEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_setting, LAYOUT_ACTIVITYPOSTERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print, LAYOUT_ACTIVITYPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_print_custom, LAYOUT_ACTIVITYPRINTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_common, LAYOUT_ACTIVITYSHARECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_poster, LAYOUT_ACTIVITYSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_fragment, LAYOUT_ACTIVITYSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vp_with_indicator, LAYOUT_ACTIVITYVPWITHINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_for_static_url, LAYOUT_ACTIVITYWEBFORSTATICURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_with_floating_back, LAYOUT_ACTIVITYWEBWITHFLOATINGBACK);
    // Fragment layouts start here, in the same order as their constants. The order of puts does
    // not affect lookups; only the pairing of resource and number does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_statistics_info, LAYOUT_FRAGMENTBRANCHSTATISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_designer_basic_info, LAYOUT_FRAGMENTDESIGNERBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_designer_order_statistics, LAYOUT_FRAGMENTDESIGNERORDERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_sample, LAYOUT_FRAGMENTFINDSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_stone, LAYOUT_FRAGMENTFINDSTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works_show, LAYOUT_FRAGMENTWORKSSHOW);
    // Item layouts use the same pairing; their roots go through the same tag check in
    // getDataBinder as activity and fragment roots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_of_branch, LAYOUT_ITEMAUDITOFBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audit_of_designer, LAYOUT_ITEMAUDITOFDESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_branch, LAYOUT_ITEMBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_designer, LAYOUT_ITEMDESIGNER);
    // This is the last of 53 entries. After this static block finishes, the table is only read, by
    // both getDataBinder overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_refresh_page, LAYOUT_SIMPLEREFRESHPAGE);
  }

  /**
   * Builds the binding for a single inflated root view. For example, with layoutId equal to
   * R.layout.activity_login, the table yields 17 and the switch takes the LAYOUT_ACTIVITYLOGIN
   * case. If the view's tag is exactly "layout/activity_login_0", a new ActivityLoginBindingImpl
   * is returned; with any other tag, an IllegalArgumentException naming activity_login is thrown.
   * A resource id missing from the table yields 0, and the method returns null without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the resource id is not one of this class's 53 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking for a positive number before reading the tag means unknown ids never touch the
    // view. A view with no tag is therefore only an error for layouts this class owns.
    if(localizedLayoutId > 0) {
      // The tag is later compared with String.equals, so a tag of any non-String type, or a string
      // differing in any character, counts as invalid.
      final Object tag = view.getTag();
      // A null tag is reported as a RuntimeException before the switch, separately from the
      // IllegalArgumentException thrown for a wrong non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. An exact match of the tag returns a new binding built from
      // the component and the view, and any mismatch throws, so no case falls through to the next
      // one or to the final return.
      switch(localizedLayoutId) {
        // Local number 1 accepts only the tag "layout/activity_account_cancellation_0". The thrown
        // message includes the tag actually received, to show what the view carried.
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUETOOTHLIST: {
          if ("layout/activity_bluetooth_list_0".equals(tag)) {
            return new ActivityBluetoothListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBPDETAIL: {
          if ("layout/activity_bp_detail_0".equals(tag)) {
            return new ActivityBpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bp_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELLIST: {
          if ("layout/activity_channel_list_0".equals(tag)) {
            return new ActivityChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANNELSEARCHLIST: {
          if ("layout/activity_channel_search_list_0".equals(tag)) {
            return new ActivityChannelSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_channel_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONLIST: {
          if ("layout/activity_common_list_0".equals(tag)) {
            return new ActivityCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYINFO: {
          if ("layout/activity_company_info_0".equals(tag)) {
            return new ActivityCompanyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOINTRODUCTION: {
          if ("layout/activity_demo_introduction_0".equals(tag)) {
            return new ActivityDemoIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMOORDER: {
          if ("layout/activity_demo_order_0".equals(tag)) {
            return new ActivityDemoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENVSETTING: {
          if ("layout/activity_env_setting_0".equals(tag)) {
            return new ActivityEnvSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_env_setting is invalid. Received: " + tag);
        }
        // The activity and fragment "home" layouts have separate numbers (13 and 46), separate
        // tags and separate binding classes. A root inflated from one can never be bound as the
        // other.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDENTITYCHOOSE: {
          if ("layout/activity_identity_choose_0".equals(tag)) {
            return new ActivityIdentityChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_identity_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTITUTIONALCENTER: {
          if ("layout/activity_institutional_center_0".equals(tag)) {
            return new ActivityInstitutionalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_institutional_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTING: {
          if ("layout/activity_language_setting_0".equals(tag)) {
            return new ActivityLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERLIST: {
          if ("layout/activity_manager_list_0".equals(tag)) {
            return new ActivityManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFAVORITE: {
          if ("layout/activity_my_favorite_0".equals(tag)) {
            return new ActivityMyFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDERDETAIL: {
          if ("layout/activity_place_order_detail_0".equals(tag)) {
            return new ActivityPlaceOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERSETTING: {
          if ("layout/activity_poster_setting_0".equals(tag)) {
            return new ActivityPosterSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINT: {
          if ("layout/activity_print_0".equals(tag)) {
            return new ActivityPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRINTCUSTOM: {
          if ("layout/activity_print_custom_0".equals(tag)) {
            return new ActivityPrintCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_print_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARECOMMON: {
          if ("layout/activity_share_common_0".equals(tag)) {
            return new ActivityShareCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPOSTER: {
          if ("layout/activity_share_poster_0".equals(tag)) {
            return new ActivitySharePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPINGCART: {
          if ("layout/activity_shopping_cart_0".equals(tag)) {
            return new ActivityShoppingCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEFRAGMENT: {
          if ("layout/activity_single_fragment_0".equals(tag)) {
            return new ActivitySingleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVPWITHINDICATOR: {
          if ("layout/activity_vp_with_indicator_0".equals(tag)) {
            return new ActivityVpWithIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vp_with_indicator is invalid. Received: " + tag);
        }
        // The three web layouts are distinct entries. A root tagged "layout/activity_web_0" but
        // passed with the resource id of activity_web_for_static_url throws, because each case
        // accepts only its own tag.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBFORSTATICURL: {
          if ("layout/activity_web_for_static_url_0".equals(tag)) {
            return new ActivityWebForStaticUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_for_static_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBWITHFLOATINGBACK: {
          if ("layout/activity_web_with_floating_back_0".equals(tag)) {
            return new ActivityWebWithFloatingBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_with_floating_back is invalid. Received: " + tag);
        }
        // Fragment layouts are checked exactly like activity layouts; nothing in this method
        // treats them differently.
        case  LAYOUT_FRAGMENTBRANCHSTATISTICSINFO: {
          if ("layout/fragment_branch_statistics_info_0".equals(tag)) {
            return new FragmentBranchStatisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_statistics_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNERBASICINFO: {
          if ("layout/fragment_designer_basic_info_0".equals(tag)) {
            return new FragmentDesignerBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designer_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESIGNERORDERSTATISTICS: {
          if ("layout/fragment_designer_order_statistics_0".equals(tag)) {
            return new FragmentDesignerOrderStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_designer_order_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSAMPLE: {
          if ("layout/fragment_find_sample_0".equals(tag)) {
            return new FragmentFindSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDSTONE: {
          if ("layout/fragment_find_stone_0".equals(tag)) {
            return new FragmentFindStoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_stone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSSHOW: {
          if ("layout/fragment_works_show_0".equals(tag)) {
            return new FragmentWorksShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_works_show is invalid. Received: " + tag);
        }
        // Item layouts also need their tag on the root view, and each call reaching this case
        // creates a new binding object for the view passed in.
        case  LAYOUT_ITEMAUDITOFBRANCH: {
          if ("layout/item_audit_of_branch_0".equals(tag)) {
            return new ItemAuditOfBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_of_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDITOFDESIGNER: {
          if ("layout/item_audit_of_designer_0".equals(tag)) {
            return new ItemAuditOfDesignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audit_of_designer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANCH: {
          if ("layout/item_branch_0".equals(tag)) {
            return new ItemBranchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_branch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESIGNER: {
          if ("layout/item_designer_0".equals(tag)) {
            return new ItemDesignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_designer is invalid. Received: " + tag);
        }
        // This is the last case, for local number 53. A layout added to the table but not given a
        // case here makes getDataBinder return null for it.
        case  LAYOUT_SIMPLEREFRESHPAGE: {
          if ("layout/simple_refresh_page_0".equals(tag)) {
            return new SimpleRefreshPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_refresh_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the table has no entry for layoutId, or when the local number has no case;
    // every matched case returns or throws first.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views, reading the tag only from the first one.
   * A null or empty array returns null before any lookup. For a known layout id, it throws when
   * the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup, so an empty array returns null even for a known layout id, and
    // views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local-number lookup as the single-view method, with 0 meaning the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a missing tag on a known layout raises a RuntimeException
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder, turning a tag such as "layout/activity_home_0" into
   * the resource id R.layout.activity_home. A null tag and a string not in the table both give 0,
   * so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so a null tag returns 0 directly. HashMap accepts null keys,
    // but this map holds no entry for one.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first loads that nested class and runs its static block, so
    // the 53-entry map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "host" and 2 gives "vm". Any other id, including negative ones, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its three entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from four other packages, creating new instances on every call. The list is a
   * new ArrayList each time, so a caller can change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The mapper from the data binding library's base adapters package is added first; callers
    // receive the mappers in the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new org.valdarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding variable names in their own nested class, so the table is built on first use
   * by convertBrIdToString rather than when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys are the variable ids 0, 1 and 2, and the initial capacity of 3 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids run contiguously from 0, so any id of 3 or more has no name in this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "host");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag-to-resource table read only by getLayoutId. Holding it in a nested class means the 53
   * string keys are hashed and stored only when the first tag lookup happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Values are boxed R.layout ids. The keys must match, character for character, the strings
     * getDataBinder compares tags against; otherwise a tag accepted by one method would be unknown
     * to the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // For example, the key "layout/activity_account_cancellation_0" gives
      // R.layout.activity_account_cancellation, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local
      // number 1. This links a tag through to its binding class.
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bluetooth_list_0", R.layout.activity_bluetooth_list);
      sKeys.put("layout/activity_bp_detail_0", R.layout.activity_bp_detail);
      sKeys.put("layout/activity_channel_list_0", R.layout.activity_channel_list);
      sKeys.put("layout/activity_channel_search_list_0", R.layout.activity_channel_search_list);
      sKeys.put("layout/activity_common_list_0", R.layout.activity_common_list);
      sKeys.put("layout/activity_company_info_0", R.layout.activity_company_info);
      sKeys.put("layout/activity_demo_introduction_0", R.layout.activity_demo_introduction);
      sKeys.put("layout/activity_demo_order_0", R.layout.activity_demo_order);
      sKeys.put("layout/activity_env_setting_0", R.layout.activity_env_setting);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_identity_choose_0", R.layout.activity_identity_choose);
      sKeys.put("layout/activity_institutional_center_0", R.layout.activity_institutional_center);
      sKeys.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_manager_list_0", R.layout.activity_manager_list);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_favorite_0", R.layout.activity_my_favorite);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_place_order_detail_0", R.layout.activity_place_order_detail);
      sKeys.put("layout/activity_poster_setting_0", R.layout.activity_poster_setting);
      sKeys.put("layout/activity_print_0", R.layout.activity_print);
      sKeys.put("layout/activity_print_custom_0", R.layout.activity_print_custom);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_common_0", R.layout.activity_share_common);
      sKeys.put("layout/activity_share_poster_0", R.layout.activity_share_poster);
      sKeys.put("layout/activity_shopping_cart_0", R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_single_fragment_0", R.layout.activity_single_fragment);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      sKeys.put("layout/activity_vp_with_indicator_0", R.layout.activity_vp_with_indicator);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_for_static_url_0", R.layout.activity_web_for_static_url);
      sKeys.put("layout/activity_web_with_floating_back_0", R.layout.activity_web_with_floating_back);
      // Fragment tags follow the same "layout/<name>_0" form as activity tags, and getLayoutId
      // treats them the same way.
      sKeys.put("layout/fragment_branch_statistics_info_0", R.layout.fragment_branch_statistics_info);
      sKeys.put("layout/fragment_collection_0", R.layout.fragment_collection);
      sKeys.put("layout/fragment_designer_basic_info_0", R.layout.fragment_designer_basic_info);
      sKeys.put("layout/fragment_designer_order_statistics_0", R.layout.fragment_designer_order_statistics);
      sKeys.put("layout/fragment_find_sample_0", R.layout.fragment_find_sample);
      sKeys.put("layout/fragment_find_stone_0", R.layout.fragment_find_stone);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_works_show_0", R.layout.fragment_works_show);
      // Item tags end the list. Their resource ids are also keys in INTERNAL_LAYOUT_ID_LOOKUP,
      // mapping to local numbers 49 to 52.
      sKeys.put("layout/item_audit_of_branch_0", R.layout.item_audit_of_branch);
      sKeys.put("layout/item_audit_of_designer_0", R.layout.item_audit_of_designer);
      sKeys.put("layout/item_branch_0", R.layout.item_branch);
      sKeys.put("layout/item_designer_0", R.layout.item_designer);
      // This is the last of 53 keys. A key put twice would keep only the later value, so each tag
      // must appear once.
      sKeys.put("layout/simple_refresh_page_0", R.layout.simple_refresh_page);
    }
  }
}
