/*
 * Maps Android layout resource ids and view tags to generated data-binding classes for fifty-six
 * layouts, and maps binding variable ids to their names. A static SparseIntArray turns each
 * R.layout id into a dense internal id from 1 to 56. getDataBinder splits that range into blocks
 * of fifty, so each of the two private switch methods stays small. Every switch case checks that
 * the root view's tag is the exact "layout/<name>_0" string before it builds the binding, so the
 * tag table in InnerLayoutIdLookup, the switch cases and the id table must stay in step. Two
 * nested holder classes build the reverse tag lookup and the variable-name lookup on first use,
 * and collectDependencies hands back two further mappers.
 */
package peldavan.shudder;

import peldavan.shudder.databinding.ActivityAuthBindingImpl;
import peldavan.shudder.databinding.ActivityDetailsBindingImpl;
import peldavan.shudder.databinding.ActivityErrorBindingImpl;
import peldavan.shudder.databinding.ActivityMainBindingImpl;
import peldavan.shudder.databinding.ActivityPaywallBindingImpl;
import peldavan.shudder.databinding.ActivitySearchableBindingImpl;
import peldavan.shudder.databinding.ActivityVideoPlayerBindingImpl;
import peldavan.shudder.databinding.ActivityWelcomeBindingImpl;
import peldavan.shudder.databinding.CarouselBindingImpl;
import peldavan.shudder.databinding.DialogOverlayHeroBindingImpl;
import peldavan.shudder.databinding.DialogPaywallBindingImpl;
import peldavan.shudder.databinding.DialogShudderTvChannelDetailsBindingImpl;
import peldavan.shudder.databinding.DialogTutorialBindingImpl;
import peldavan.shudder.databinding.FragmentAccountDetailsBindingImpl;
import peldavan.shudder.databinding.FragmentAccountManageMyListBindingImpl;
import peldavan.shudder.databinding.FragmentAccountMenuBindingImpl;
import peldavan.shudder.databinding.FragmentAccountSupportBindingImpl;
import peldavan.shudder.databinding.FragmentAuthChoosePlanBindingImpl;
import peldavan.shudder.databinding.FragmentAuthChoosePlanItemBindingImpl;
import peldavan.shudder.databinding.FragmentAuthForgotPasswordBindingImpl;
import peldavan.shudder.databinding.FragmentAuthLandingBindingImpl;
import peldavan.shudder.databinding.FragmentAuthLoginBindingImpl;
import peldavan.shudder.databinding.FragmentAuthLoginViaBrowserBindingImpl;
import peldavan.shudder.databinding.FragmentAuthRegisterBindingImpl;
import peldavan.shudder.databinding.FragmentAuthUpdatePasswordErrorBindingImpl;
import peldavan.shudder.databinding.FragmentBaseErrorBindingImpl;
import peldavan.shudder.databinding.FragmentCollectionLibraryBindingImpl;
import peldavan.shudder.databinding.FragmentDetailsCollectionsBindingImpl;
import peldavan.shudder.databinding.FragmentDetailsMovieBindingImpl;
import peldavan.shudder.databinding.FragmentFeaturedLibraryBindingImpl;
import peldavan.shudder.databinding.FragmentManagerAccountBindingImpl;
import peldavan.shudder.databinding.FragmentManagerShudderTvBindingImpl;
import peldavan.shudder.databinding.FragmentMoviesLibraryBindingImpl;
import peldavan.shudder.databinding.FragmentSearchLibraryBindingImpl;
import peldavan.shudder.databinding.FragmentSeriesDetailsBindingImpl;
import peldavan.shudder.databinding.FragmentSeriesLibraryBindingImpl;
import peldavan.shudder.databinding.FragmentShudderTvBindingImpl;
import peldavan.shudder.databinding.FragmentTutorialBindingImpl;
import peldavan.shudder.databinding.FragmentUnsupportedRegionBindingImpl;
import peldavan.shudder.databinding.FragmentVideoPlayerBindingImpl;
import peldavan.shudder.databinding.ItemCarouselBindingImpl;
import peldavan.shudder.databinding.ItemCarouselCollectionsBindingImpl;
import peldavan.shudder.databinding.ItemCarouselFeaturedHeroBindingImpl;
import peldavan.shudder.databinding.ItemCarouselLandingBindingImpl;
import peldavan.shudder.databinding.ItemFavoritesAccountBindingImpl;
import peldavan.shudder.databinding.ItemLandingLibraryBindingImpl;
import peldavan.shudder.databinding.ItemLandingMenuBindingImpl;
import peldavan.shudder.databinding.ItemSearchResultBindingImpl;
import peldavan.shudder.databinding.ItemSearchSuggestedQueryBindingImpl;
import peldavan.shudder.databinding.ItemSeasonEpisodeBindingImpl;
import peldavan.shudder.databinding.ItemSeriesBindingImpl;
import peldavan.shudder.databinding.ItemSeriesDetailsBindingImpl;
import peldavan.shudder.databinding.ItemShudderTvPlaylistBindingImpl;
import peldavan.shudder.databinding.LayoutVideoPlayerPlayNextBindingImpl;
import peldavan.shudder.databinding.ViewRegisterButtonBindingImpl;
import peldavan.shudder.databinding.ViewWelcomeSkipButtonBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper in which each override is a table lookup
 * with no per-instance state. All tables are static and are filled once, when this class or one of
 * its holder classes is initialised, so every instance shares the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 upward with no gaps, and that density matters: getDataBinder
   * divides (id - 1) by 50 to pick a switch method, so ids 1 to 50 go to block 0 and ids 51 to 56
   * go to block 1. Zero is never used, because it is the value SparseIntArray.get returns for a
   * layout that was never put.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYERROR = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPAYWALL = 5;

  private static final int LAYOUT_ACTIVITYSEARCHABLE = 6;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 7;

  private static final int LAYOUT_ACTIVITYWELCOME = 8;

  private static final int LAYOUT_CAROUSEL = 9;

  private static final int LAYOUT_DIALOGOVERLAYHERO = 10;

  private static final int LAYOUT_DIALOGPAYWALL = 11;

  private static final int LAYOUT_DIALOGSHUDDERTVCHANNELDETAILS = 12;

  private static final int LAYOUT_DIALOGTUTORIAL = 13;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 14;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMYLIST = 15;

  private static final int LAYOUT_FRAGMENTACCOUNTMENU = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTSUPPORT = 17;

  private static final int LAYOUT_FRAGMENTAUTHCHOOSEPLAN = 18;

  private static final int LAYOUT_FRAGMENTAUTHCHOOSEPLANITEM = 19;

  private static final int LAYOUT_FRAGMENTAUTHFORGOTPASSWORD = 20;

  private static final int LAYOUT_FRAGMENTAUTHLANDING = 21;

  private static final int LAYOUT_FRAGMENTAUTHLOGIN = 22;

  private static final int LAYOUT_FRAGMENTAUTHLOGINVIABROWSER = 23;

  private static final int LAYOUT_FRAGMENTAUTHREGISTER = 24;

  private static final int LAYOUT_FRAGMENTAUTHUPDATEPASSWORDERROR = 25;

  private static final int LAYOUT_FRAGMENTBASEERROR = 26;

  private static final int LAYOUT_FRAGMENTCOLLECTIONLIBRARY = 27;

  private static final int LAYOUT_FRAGMENTDETAILSCOLLECTIONS = 28;

  private static final int LAYOUT_FRAGMENTDETAILSMOVIE = 29;

  private static final int LAYOUT_FRAGMENTFEATUREDLIBRARY = 30;

  private static final int LAYOUT_FRAGMENTMANAGERACCOUNT = 31;

  private static final int LAYOUT_FRAGMENTMANAGERSHUDDERTV = 32;

  private static final int LAYOUT_FRAGMENTMOVIESLIBRARY = 33;

  private static final int LAYOUT_FRAGMENTSEARCHLIBRARY = 34;

  private static final int LAYOUT_FRAGMENTSERIESDETAILS = 35;

  private static final int LAYOUT_FRAGMENTSERIESLIBRARY = 36;

  private static final int LAYOUT_FRAGMENTSHUDDERTV = 37;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 38;

  private static final int LAYOUT_FRAGMENTUNSUPPORTEDREGION = 39;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 40;

  private static final int LAYOUT_ITEMCAROUSEL = 41;

  private static final int LAYOUT_ITEMCAROUSELCOLLECTIONS = 42;

  private static final int LAYOUT_ITEMCAROUSELFEATUREDHERO = 43;

  private static final int LAYOUT_ITEMCAROUSELLANDING = 44;

  private static final int LAYOUT_ITEMFAVORITESACCOUNT = 45;

  private static final int LAYOUT_ITEMLANDINGLIBRARY = 46;

  private static final int LAYOUT_ITEMLANDINGMENU = 47;

  private static final int LAYOUT_ITEMSEARCHRESULT = 48;

  private static final int LAYOUT_ITEMSEARCHSUGGESTEDQUERY = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0; the
   * next constant starts block 1.
   */
  private static final int LAYOUT_ITEMSEASONEPISODE = 50;

  /**
   * First id of block 1: (51 - 1) / 50 = 1, so this layout's case lives in
   * internalGetViewDataBinding1, not in the first switch.
   */
  private static final int LAYOUT_ITEMSERIES = 51;

  private static final int LAYOUT_ITEMSERIESDETAILS = 52;

  private static final int LAYOUT_ITEMSHUDDERTVPLAYLIST = 53;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERPLAYNEXT = 54;

  private static final int LAYOUT_VIEWREGISTERBUTTON = 55;

  /**
   * Highest id, matching the initial capacity of 56 used for both lookup tables. A new layout
   * would take 57, and (57 - 1) / 50 = 1 still routes it to internalGetViewDataBinding1. Id 101
   * would give index 2, for which getDataBinder has no case, so it would return null until a third
   * block method and case are added.
   */
  private static final int LAYOUT_VIEWWELCOMESKIPBUTTON = 56;

  /**
   * Keyed by the R.layout resource id and valued by the internal id above. The capacity of 56 is
   * only a starting size, and SparseIntArray grows if more entries are put. A lookup of a resource
   * id that was never put returns 0, which getDataBinder treats as a layout this class does not
   * handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled in a static initializer, so the table is complete before any getDataBinder call can
    // read it. Each layout resource appears once and each internal id once, which keeps the
    // mapping one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paywall, LAYOUT_ACTIVITYPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_searchable, LAYOUT_ACTIVITYSEARCHABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel, LAYOUT_CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_overlay_hero, LAYOUT_DIALOGOVERLAYHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_paywall, LAYOUT_DIALOGPAYWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shudder_tv_channel_details, LAYOUT_DIALOGSHUDDERTVCHANNELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tutorial, LAYOUT_DIALOGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_manage_my_list, LAYOUT_FRAGMENTACCOUNTMANAGEMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_menu, LAYOUT_FRAGMENTACCOUNTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_support, LAYOUT_FRAGMENTACCOUNTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_choose_plan, LAYOUT_FRAGMENTAUTHCHOOSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_choose_plan_item, LAYOUT_FRAGMENTAUTHCHOOSEPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_forgot_password, LAYOUT_FRAGMENTAUTHFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_landing, LAYOUT_FRAGMENTAUTHLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_login, LAYOUT_FRAGMENTAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_login_via_browser, LAYOUT_FRAGMENTAUTHLOGINVIABROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_register, LAYOUT_FRAGMENTAUTHREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_update_password_error, LAYOUT_FRAGMENTAUTHUPDATEPASSWORDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_error, LAYOUT_FRAGMENTBASEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_library, LAYOUT_FRAGMENTCOLLECTIONLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_collections, LAYOUT_FRAGMENTDETAILSCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_movie, LAYOUT_FRAGMENTDETAILSMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_library, LAYOUT_FRAGMENTFEATUREDLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_account, LAYOUT_FRAGMENTMANAGERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_shudder_tv, LAYOUT_FRAGMENTMANAGERSHUDDERTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies_library, LAYOUT_FRAGMENTMOVIESLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_library, LAYOUT_FRAGMENTSEARCHLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_details, LAYOUT_FRAGMENTSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_series_library, LAYOUT_FRAGMENTSERIESLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shudder_tv, LAYOUT_FRAGMENTSHUDDERTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unsupported_region, LAYOUT_FRAGMENTUNSUPPORTEDREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel, LAYOUT_ITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_collections, LAYOUT_ITEMCAROUSELCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_featured_hero, LAYOUT_ITEMCAROUSELFEATUREDHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_landing, LAYOUT_ITEMCAROUSELLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favorites_account, LAYOUT_ITEMFAVORITESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_library, LAYOUT_ITEMLANDINGLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_landing_menu, LAYOUT_ITEMLANDINGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggested_query, LAYOUT_ITEMSEARCHSUGGESTEDQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season_episode, LAYOUT_ITEMSEASONEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series, LAYOUT_ITEMSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_series_details, LAYOUT_ITEMSERIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shudder_tv_playlist, LAYOUT_ITEMSHUDDERTVPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_player_play_next, LAYOUT_LAYOUTVIDEOPLAYERPLAYNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_register_button, LAYOUT_VIEWREGISTERBUTTON);
    // Last put; after it the table holds 56 entries, one for each internal id constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_welcome_skip_button, LAYOUT_VIEWWELCOMESKIPBUTTON);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only if its tag equals
   * that layout's tag string, and the constructor then receives the same component and view that
   * getDataBinder was given.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only getDataBinder calls this, and only with an id for which (id - 1) / 50 is 0, so each id
    // it receives has a case here.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAUTH: {
        // The literal is on the left of equals, so a tag that is some other object, or a String
        // with a different value, simply compares false instead of failing. A null tag never
        // reaches this point because getDataBinder rejects it first.
        if ("layout/activity_auth_0".equals(tag)) {
          return new ActivityAuthBindingImpl(component, view);
        }
        // A non-null tag that does not match is reported together with the received value, so a
        // view carrying another layout's tag fails here rather than being given the wrong binding
        // class.
        throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILS: {
        if ("layout/activity_details_0".equals(tag)) {
          return new ActivityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYWALL: {
        if ("layout/activity_paywall_0".equals(tag)) {
          return new ActivityPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHABLE: {
        if ("layout/activity_searchable_0".equals(tag)) {
          return new ActivitySearchableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_searchable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSEL: {
        // carousel and item_carousel are separate layouts with separate tags, and the check is
        // exact equality, so a view tagged "layout/item_carousel_0" does not pass this case.
        if ("layout/carousel_0".equals(tag)) {
          return new CarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOVERLAYHERO: {
        if ("layout/dialog_overlay_hero_0".equals(tag)) {
          return new DialogOverlayHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_overlay_hero is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYWALL: {
        if ("layout/dialog_paywall_0".equals(tag)) {
          return new DialogPaywallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_paywall is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHUDDERTVCHANNELDETAILS: {
        if ("layout/dialog_shudder_tv_channel_details_0".equals(tag)) {
          return new DialogShudderTvChannelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shudder_tv_channel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTUTORIAL: {
        if ("layout/dialog_tutorial_0".equals(tag)) {
          return new DialogTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMANAGEMYLIST: {
        if ("layout/fragment_account_manage_my_list_0".equals(tag)) {
          return new FragmentAccountManageMyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_manage_my_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTMENU: {
        if ("layout/fragment_account_menu_0".equals(tag)) {
          return new FragmentAccountMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSUPPORT: {
        if ("layout/fragment_account_support_0".equals(tag)) {
          return new FragmentAccountSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHCHOOSEPLAN: {
        if ("layout/fragment_auth_choose_plan_0".equals(tag)) {
          return new FragmentAuthChoosePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_choose_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHCHOOSEPLANITEM: {
        if ("layout/fragment_auth_choose_plan_item_0".equals(tag)) {
          return new FragmentAuthChoosePlanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_choose_plan_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHFORGOTPASSWORD: {
        if ("layout/fragment_auth_forgot_password_0".equals(tag)) {
          return new FragmentAuthForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHLANDING: {
        if ("layout/fragment_auth_landing_0".equals(tag)) {
          return new FragmentAuthLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHLOGIN: {
        if ("layout/fragment_auth_login_0".equals(tag)) {
          return new FragmentAuthLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHLOGINVIABROWSER: {
        if ("layout/fragment_auth_login_via_browser_0".equals(tag)) {
          return new FragmentAuthLoginViaBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_login_via_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHREGISTER: {
        if ("layout/fragment_auth_register_0".equals(tag)) {
          return new FragmentAuthRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHUPDATEPASSWORDERROR: {
        if ("layout/fragment_auth_update_password_error_0".equals(tag)) {
          return new FragmentAuthUpdatePasswordErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_update_password_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEERROR: {
        if ("layout/fragment_base_error_0".equals(tag)) {
          return new FragmentBaseErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONLIBRARY: {
        if ("layout/fragment_collection_library_0".equals(tag)) {
          return new FragmentCollectionLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSCOLLECTIONS: {
        if ("layout/fragment_details_collections_0".equals(tag)) {
          return new FragmentDetailsCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILSMOVIE: {
        if ("layout/fragment_details_movie_0".equals(tag)) {
          return new FragmentDetailsMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATUREDLIBRARY: {
        if ("layout/fragment_featured_library_0".equals(tag)) {
          return new FragmentFeaturedLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGERACCOUNT: {
        if ("layout/fragment_manager_account_0".equals(tag)) {
          return new FragmentManagerAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGERSHUDDERTV: {
        if ("layout/fragment_manager_shudder_tv_0".equals(tag)) {
          return new FragmentManagerShudderTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_shudder_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIESLIBRARY: {
        if ("layout/fragment_movies_library_0".equals(tag)) {
          return new FragmentMoviesLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movies_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLIBRARY: {
        if ("layout/fragment_search_library_0".equals(tag)) {
          return new FragmentSearchLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIESDETAILS: {
        if ("layout/fragment_series_details_0".equals(tag)) {
          return new FragmentSeriesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIESLIBRARY: {
        if ("layout/fragment_series_library_0".equals(tag)) {
          return new FragmentSeriesLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_series_library is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHUDDERTV: {
        if ("layout/fragment_shudder_tv_0".equals(tag)) {
          return new FragmentShudderTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shudder_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNSUPPORTEDREGION: {
        if ("layout/fragment_unsupported_region_0".equals(tag)) {
          return new FragmentUnsupportedRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unsupported_region is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSEL: {
        if ("layout/item_carousel_0".equals(tag)) {
          return new ItemCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELCOLLECTIONS: {
        if ("layout/item_carousel_collections_0".equals(tag)) {
          return new ItemCarouselCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELFEATUREDHERO: {
        if ("layout/item_carousel_featured_hero_0".equals(tag)) {
          return new ItemCarouselFeaturedHeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_featured_hero is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELLANDING: {
        if ("layout/item_carousel_landing_0".equals(tag)) {
          return new ItemCarouselLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVORITESACCOUNT: {
        if ("layout/item_favorites_account_0".equals(tag)) {
          return new ItemFavoritesAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorites_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANDINGLIBRARY: {
        if ("layout/item_landing_library_0".equals(tag)) {
          return new ItemLandingLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_landing_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANDINGMENU: {
        if ("layout/item_landing_menu_0".equals(tag)) {
          return new ItemLandingMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_landing_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTEDQUERY: {
        if ("layout/item_search_suggested_query_0".equals(tag)) {
          return new ItemSearchSuggestedQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggested_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEASONEPISODE: {
        if ("layout/item_season_episode_0".equals(tag)) {
          return new ItemSeasonEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_season_episode is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this block, such as 51 to 56. The dispatch in
    // getDataBinder does not send those ids here, so in practice each call returns a binding or
    // throws.
    return null;
  }

  /**
   * Second block, for internal ids 51 to 56, using the same tag check and exception pattern as the
   * first block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder sends ids here when (id - 1) / 50 is 1, which covers 51 through 100. Only 51
    // to 56 are defined, so a new id up to 100 needs its case added in this switch.
    switch(internalId) {
      case  LAYOUT_ITEMSERIES: {
        if ("layout/item_series_0".equals(tag)) {
          return new ItemSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERIESDETAILS: {
        if ("layout/item_series_details_0".equals(tag)) {
          return new ItemSeriesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_series_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHUDDERTVPLAYLIST: {
        if ("layout/item_shudder_tv_playlist_0".equals(tag)) {
          return new ItemShudderTvPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shudder_tv_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPLAYERPLAYNEXT: {
        if ("layout/layout_video_player_play_next_0".equals(tag)) {
          return new LayoutVideoPlayerPlayNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_play_next is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGISTERBUTTON: {
        if ("layout/view_register_button_0".equals(tag)) {
          return new ViewRegisterButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_register_button is invalid. Received: " + tag);
      }
      // Last layout, id 56; its tag string also appears as a key in InnerLayoutIdLookup, which is
      // where getLayoutId finds it.
      case  LAYOUT_VIEWWELCOMESKIPBUTTON: {
        if ("layout/view_welcome_skip_button_0".equals(tag)) {
          return new ViewWelcomeSkipButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_welcome_skip_button is invalid. Received: " + tag);
      }
    }
    // Returned for an id in this block's range that has no case, for example 57 if a constant were
    // added without a matching case; getDataBinder then passes that null on.
    return null;
  }

  /**
   * Resolves a single root view to its binding. The resource id is translated to an internal id,
   * the view's tag is required, and the block method chosen from the internal id creates the
   * binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that belongs to another module, the lookup yields 0, so the method falls
    // through to return null and the caller can try other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so comparing against 0 separates the layouts in this table from all
    // others.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known, so views of layouts outside this table
      // are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any tag string, so this
      // fails before either switch is entered. A wrong but non-null tag is caught later, inside
      // the switch case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked examples: activity_auth has id 1, so (1 - 1) / 50 = 0; item_season_episode is 50,
      // and 49 / 50 = 0; item_series is 51, giving 1; view_welcome_skip_button is 56, and 55 / 50
      // = 1. Integer division keeps each block exactly fifty ids wide.
      int index = (localizedLayoutId - 1) / 50;
      // Only indices 0 and 1 occur for ids up to 100. Any higher index skips both cases and falls
      // through to the final return null.
      switch(index) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either a layout id missing from the table or an index with no block method.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. It uses the same id lookup and tag rule
   * on the first view, but it builds no binding in any branch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view raises an
        // exception instead of giving a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Even with a valid tag no binding is built here, so the array form returns null for every
      // layout listed in this class.
      return null;
    }
    // Layout ids missing from the table also give null, matching the single-view overload.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/item_series_0" back into the
   * R.layout.item_series resource id, which can then be passed to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once, so the holder class is not touched and its map is not built for
    // such a call.
    if (tag == null) {
      return 0;
    }
    // This is the only place that reads InnerLayoutIdLookup, so the first non-null call here runs
    // its static initializer. The 56-entry map is therefore built on first use, not when this
    // mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields null from the map, and it is turned into 0 rather than unboxed, which
    // would throw a NullPointerException. So 0 means "not one of these layouts", the same value
    // the id table returns for an unknown key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name using the InnerBrLookup table; the first call
   * initialises that holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 27 are absent from the SparseArray, so get returns null, and the method
    // passes that null to the caller without substituting a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on, so the data-binding framework can also consult
   * them for layouts not mapped here. Each call builds a new list holding new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 equals the number of entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding library's baseAdapters package, written with its full name
    // because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified because it shares the simple name DataBinderMapperImpl with this class.
    result.add(new com.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a static nested class, it is initialised only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 27, which is 28 entries and matches the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is named "_all", and the later ids follow the names in ASCII order, so the id for a
      // name can be read off its position in this list.
      sKeys.put(0, "_all");
      sKeys.put(1, "annualPriceDisclaimer");
      sKeys.put(2, "buttonPlacement");
      sKeys.put(3, "detailsVm");
      sKeys.put(4, "disclaimer");
      sKeys.put(5, "episode");
      sKeys.put(6, "episodeNum");
      sKeys.put(7, "forgotPasswordViewModel");
      sKeys.put(8, "handler");
      sKeys.put(9, "isAuthorizedUI");
      sKeys.put(10, "isFirstRaw");
      sKeys.put(11, "isPasswordRequired");
      sKeys.put(12, "isPopular");
      sKeys.put(13, "loadingState");
      sKeys.put(14, "monthlyPriceDisclaimer");
      sKeys.put(15, "movieDetailsVm");
      sKeys.put(16, "myList");
      sKeys.put(17, "myListManager");
      sKeys.put(18, "playList");
      sKeys.put(19, "repositoryData");
      sKeys.put(20, "series");
      sKeys.put(21, "seriesNum");
      sKeys.put(22, "seriesVm");
      sKeys.put(23, "subscriptionPlan");
      sKeys.put(24, "title");
      sKeys.put(25, "tutorialVM");
      sKeys.put(26, "video");
      // Highest variable id is 27; convertBrIdToString returns null for 28 and above.
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource map used by getLayoutId. It is initialised on the first
   * non-null lookup, and its keys are the same strings the switch cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with initial capacity 56 and the default load factor of 0.75 starts with 64 buckets
     * and a threshold of 48, so it resizes once while the 56 entries are put. This affects only
     * the one-time setup cost.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key has the form "layout/<resource name>_0" and maps to the same R.layout id the id
      // table is keyed on. As a result, getLayoutId followed by getDataBinder reaches the switch
      // case that accepts exactly this tag.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_details_0", R.layout.activity_details);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_paywall_0", R.layout.activity_paywall);
      sKeys.put("layout/activity_searchable_0", R.layout.activity_searchable);
      sKeys.put("layout/activity_video_player_0", R.layout.activity_video_player);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/carousel_0", R.layout.carousel);
      sKeys.put("layout/dialog_overlay_hero_0", R.layout.dialog_overlay_hero);
      sKeys.put("layout/dialog_paywall_0", R.layout.dialog_paywall);
      sKeys.put("layout/dialog_shudder_tv_channel_details_0", R.layout.dialog_shudder_tv_channel_details);
      sKeys.put("layout/dialog_tutorial_0", R.layout.dialog_tutorial);
      sKeys.put("layout/fragment_account_details_0", R.layout.fragment_account_details);
      sKeys.put("layout/fragment_account_manage_my_list_0", R.layout.fragment_account_manage_my_list);
      sKeys.put("layout/fragment_account_menu_0", R.layout.fragment_account_menu);
      sKeys.put("layout/fragment_account_support_0", R.layout.fragment_account_support);
      sKeys.put("layout/fragment_auth_choose_plan_0", R.layout.fragment_auth_choose_plan);
      sKeys.put("layout/fragment_auth_choose_plan_item_0", R.layout.fragment_auth_choose_plan_item);
      sKeys.put("layout/fragment_auth_forgot_password_0", R.layout.fragment_auth_forgot_password);
      sKeys.put("layout/fragment_auth_landing_0", R.layout.fragment_auth_landing);
      sKeys.put("layout/fragment_auth_login_0", R.layout.fragment_auth_login);
      sKeys.put("layout/fragment_auth_login_via_browser_0", R.layout.fragment_auth_login_via_browser);
      sKeys.put("layout/fragment_auth_register_0", R.layout.fragment_auth_register);
      sKeys.put("layout/fragment_auth_update_password_error_0", R.layout.fragment_auth_update_password_error);
      sKeys.put("layout/fragment_base_error_0", R.layout.fragment_base_error);
      sKeys.put("layout/fragment_collection_library_0", R.layout.fragment_collection_library);
      sKeys.put("layout/fragment_details_collections_0", R.layout.fragment_details_collections);
      sKeys.put("layout/fragment_details_movie_0", R.layout.fragment_details_movie);
      sKeys.put("layout/fragment_featured_library_0", R.layout.fragment_featured_library);
      sKeys.put("layout/fragment_manager_account_0", R.layout.fragment_manager_account);
      sKeys.put("layout/fragment_manager_shudder_tv_0", R.layout.fragment_manager_shudder_tv);
      sKeys.put("layout/fragment_movies_library_0", R.layout.fragment_movies_library);
      sKeys.put("layout/fragment_search_library_0", R.layout.fragment_search_library);
      sKeys.put("layout/fragment_series_details_0", R.layout.fragment_series_details);
      sKeys.put("layout/fragment_series_library_0", R.layout.fragment_series_library);
      sKeys.put("layout/fragment_shudder_tv_0", R.layout.fragment_shudder_tv);
      sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
      sKeys.put("layout/fragment_unsupported_region_0", R.layout.fragment_unsupported_region);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/item_carousel_0", R.layout.item_carousel);
      sKeys.put("layout/item_carousel_collections_0", R.layout.item_carousel_collections);
      sKeys.put("layout/item_carousel_featured_hero_0", R.layout.item_carousel_featured_hero);
      sKeys.put("layout/item_carousel_landing_0", R.layout.item_carousel_landing);
      sKeys.put("layout/item_favorites_account_0", R.layout.item_favorites_account);
      sKeys.put("layout/item_landing_library_0", R.layout.item_landing_library);
      sKeys.put("layout/item_landing_menu_0", R.layout.item_landing_menu);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/item_search_suggested_query_0", R.layout.item_search_suggested_query);
      sKeys.put("layout/item_season_episode_0", R.layout.item_season_episode);
      sKeys.put("layout/item_series_0", R.layout.item_series);
      sKeys.put("layout/item_series_details_0", R.layout.item_series_details);
      sKeys.put("layout/item_shudder_tv_playlist_0", R.layout.item_shudder_tv_playlist);
      sKeys.put("layout/layout_video_player_play_next_0", R.layout.layout_video_player_play_next);
      sKeys.put("layout/view_register_button_0", R.layout.view_register_button);
      sKeys.put("layout/view_welcome_skip_button_0", R.layout.view_welcome_skip_button);
    }
  }
}
