/*
 * Main tabbed screen. Seven nav views map to fixed positions, and each selection highlights one
 * view, records the page type on MainVM and puts the matching library fragment into fl_main,
 * tagged with its position. onCreate picks the first tab by build flag, then opens details for a
 * search result or a deep link. Remote keys are rebroadcast on EventBus. While resumed it
 * refreshes My List and history and reacts to auth state.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.data.event.NavigationEvent;
import peldavan.shudder.data.event.SelectEvent;
import peldavan.shudder.data.event.SettingsButtonEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ActivityMainBinding;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.fragment.main.account.AccountFragment;
import peldavan.shudder.view.fragment.main.collections.CollectionsLibraryFragment;
import peldavan.shudder.view.fragment.main.featured.FeaturedLibraryFragment;
import peldavan.shudder.view.fragment.main.movies.MoviesLibraryFragment;
import peldavan.shudder.view.fragment.main.search.SearchLibraryFragment;
import peldavan.shudder.view.fragment.main.series.SeriesLibraryFragment;
import peldavan.shudder.view.fragment.main.shudderTv.ShudderTvFragment;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.widget.MainTabItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.utils.KeyEventChecker;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class MainActivity extends ShowBumperActivity<ActivityMainBinding> {

    private static final String EXTRA_GS_RESULT = "gs_result";
    private static final String TAG = "MainActivity";
    /**
     * Positions double as fragment tags (their decimal string) and as switch cases in
     * getFragmentById. Ids outside 0 to 6 fall through to the account page.
     */
    public static final int positionShudderTv = 0;
    public static final int positionFeatured = 1;
    public static final int positionCollections = 2;
    public static final int positionMovies = 3;
    public static final int positionSeries = 4;
    public static final int positionSearch = 5;
    public static final int positionAccount = 6;

    public static Intent newInstance(Context context) {
        Log.d("deep_link_data", "launch MainActivity without deeplink");
        return new Intent(context, MainActivity.class);
    }

    public static Intent newInstanceDeepLink(Context context, DeepLinkData deepLinkData) {
        Log.d("deep_link_data", "launch MainActivity with deepLinkData: " + (deepLinkData != null?deepLinkData.toString():"null"));
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("deep_link_data", deepLinkData);
        intent.addFlags(0);
        return intent;
    }

    public static Intent newInstanceGS(Context context, Video video) {
        Log.d("deep_link_data", "launch MainActivity with GS result.");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_GS_RESULT, video);
        return intent;
    }


    @BindView(R.id.menu_top)
    View topMenu;
    @BindView(R.id.fl_main)
    FrameLayout frameLayout;
    @BindView(R.id.nav_featured)
    View navFeatured;
    @BindView(R.id.nav_shudder_tv)
    View navShudderTv;
    @BindView(R.id.nav_collections)
    View navCollections;
    @BindView(R.id.nav_movies)
    View navMovies;
    @BindView(R.id.nav_series)
    View navSeries;
    @BindView(R.id.nav_search)
    View navSearch;
    @BindView(R.id.nav_account)
    View navAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Timber.d("onCreate");
        super.onCreate(savedInstanceState);
        // The pages load here when the start skipped the landing screen (a saved session), and
        // after recreation; each page that is already loaded is skipped.
        Repository.getInstance().loadPagesContent();
        // After recreation the deep link extra is dropped, so that link is not processed a second
        // time.
        if (null != savedInstanceState) {
            Timber.d("Instance State is not null");
            if(getIntent() != null) {
                getIntent().removeExtra("deep_link_data");
            }
        }

        // MainVM is scoped to this activity, and its auth state is what onResume observes.
        binding.setViewModel(ViewModelProviders.of(this).get(MainVM.class));

        // IS_SN builds open on Featured, and other builds open on the Shudder TV tab. Focus is
        // requested so remote navigation starts on the active tab.
        if( BuildConfig.IS_SN ) {
            navFeatured.setActivated(true);
            navFeatured.requestFocus();
            binding.getViewModel().setCurrentPageType(PageType.HOME);
            replaceFragmentPerType(positionFeatured);
        }else{
            navShudderTv.setActivated(true);
            navShudderTv.requestFocus();
            binding.getViewModel().setCurrentPageType(PageType.SHUDDER_TV);
            replaceFragmentPerType(positionShudderTv);
        }

        // A search result takes precedence over a deep link. Either one is handled only after the
        // first tab has been loaded.
        if (getIntent() != null && getIntent().hasExtra(EXTRA_GS_RESULT)) {
            VideoUtil.openDetailsElsewhere(this, (Video) getIntent().getParcelableExtra(EXTRA_GS_RESULT));
        } else if(getIntent() != null && getIntent().hasExtra("deep_link_data")) {
            VideoUtil.processDeepLinksDetails(this, (DeepLinkData) getIntent().getParcelableExtra("deep_link_data"));
        }

        // The TV tab is hidden only after the first tab was chosen, so a non-IS_SN build still
        // loads the Shudder TV page at start.
        if(App.getInstance().hideTvPage()) {
            navShudderTv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getResId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back with focus on a tab item finishes this activity. Back anywhere else is posted as
        // BackButtonEvent and consumed, so normal dispatch never sees it. Settings, navigation and
        // select keys are posted but not consumed, and they still go through normal dispatch.
        if (KeyEventChecker.isBack(event) && getCurrentFocus() != null && getCurrentFocus() instanceof MainTabItem) {
            this.finish();
            return true;
        } else if (KeyEventChecker.isBack(event)) {
            EventBus.getDefault().post(new BackButtonEvent());
            return true;
        } else if (KeyEventChecker.isSettings(event)) {
            EventBus.getDefault().post(new SettingsButtonEvent());
        }

        if (KeyEventChecker.isNavigationEvent(event)) {
            EventBus.getDefault().post(new NavigationEvent(event));
        }

        if (KeyEventChecker.isSelect(event)) {
            EventBus.getDefault().post(new SelectEvent());
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * Each tab click updates the highlight, swaps the fragment and then sets the page type on the
     * view model.
     */
    @OnClick(R.id.nav_shudder_tv)
    void onShudderTvSelect() {
        changeTabSelection(positionShudderTv);
        replaceFragmentPerType(positionShudderTv);
        binding.getViewModel().setCurrentPageType(PageType.SHUDDER_TV);
    }

    @OnClick(R.id.nav_featured)
    void onFeaturedSelect() {
        changeTabSelection(positionFeatured);
        replaceFragmentPerType(positionFeatured);
        binding.getViewModel().setCurrentPageType(PageType.HOME);
    }

    @OnClick(R.id.nav_collections)
    void onCollectionsSelect() {
        changeTabSelection(positionCollections);
        replaceFragmentPerType(positionCollections);
        binding.getViewModel().setCurrentPageType(PageType.COLLECTIONS);
    }

    @OnClick(R.id.nav_movies)
    void onMoviesSelect() {
        changeTabSelection(positionMovies);
        replaceFragmentPerType(positionMovies);
        binding.getViewModel().setCurrentPageType(PageType.MOVIES);
    }

    @OnClick(R.id.nav_series)
    void onSeriesSelect() {
        changeTabSelection(positionSeries);
        replaceFragmentPerType(positionSeries);
        binding.getViewModel().setCurrentPageType(PageType.SERIES);
    }

    @OnClick(R.id.nav_search)
    void onSearchSelect() {
        changeTabSelection(positionSearch);
        replaceFragmentPerType(positionSearch);
        binding.getViewModel().setCurrentPageType(PageType.SEARCH);
    }

    @OnClick(R.id.nav_account)
    void onAccountSelect() {
        changeTabSelection(positionAccount);
        replaceFragmentPerType(positionAccount);
        binding.getViewModel().setCurrentPageType(PageType.MY_ACCOUNT);
        // Only the account tab also tells the view model it was selected.
        binding.getViewModel().onAccountSelected();
    }

    /**
     * Exactly one nav view is activated for positions 0 to 6. Any other value deactivates all of
     * them.
     */
    private void changeTabSelection(int position) {
        navShudderTv.setActivated(position == positionShudderTv);
        navFeatured.setActivated(position == positionFeatured);
        navCollections.setActivated(position == positionCollections);
        navMovies.setActivated(position == positionMovies);
        navSearch.setActivated(position == positionSearch);
        navSeries.setActivated(position == positionSeries);
        navAccount.setActivated(position == positionAccount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Repository.getInstance().getMyListManager().loadMyList();
        Repository.getInstance().getWatchlistManager().loadHistory();

        // LoggedOut finishes every activity in the task and opens sign-in. LogInError shows the
        // stored error message, or the no-network text when that message is empty. The observer is
        // removed in onPause.
        binding.getViewModel().getAuthState().observe(this, authState -> {
            if (authState == AuthState.LoggedOut) {
                Timber.d("User is logged out! Launch Auth Activity! - %s", authState);
                startActivity(AuthActivity.newInstance(this, true));
                this.finishAffinity();
            } else if (authState == AuthState.LogInError) {
                String description = AuthStateManager.getInstance().getErrorMessage();
                App.showLongToast(TextUtils.isEmpty(description) ? getString(R.string.message_error_no_network) : description, false);
            }
        });
    }

    private void replaceFragmentPerType(Integer position){
        // A fragment already tagged with this position is reused only while the manager still
        // holds it, such as the one on screen or one restored after recreation. Otherwise a new
        // one is made. replace then drops whatever fl_main held, without a back-stack entry.
        Fragment fr = findOrCreateFragment(position);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_main, fr, position.toString());
        ft.commit();
    }

    private Fragment findOrCreateFragment(Integer position){
        Fragment fr = getSupportFragmentManager().findFragmentByTag(position.toString());
        if (fr == null){
            fr = getFragmentById(position);
        }

        return fr;
    }

    private Fragment getFragmentById(Integer id){

        Fragment retFragment = null;

        switch (id) {
            case positionShudderTv:
                retFragment = new ShudderTvFragment();
                break;
            case positionFeatured:
                retFragment = new FeaturedLibraryFragment();
                break;
            case positionCollections:
                retFragment = new CollectionsLibraryFragment();
                break;
            case positionMovies:
                retFragment = new MoviesLibraryFragment();
                break;
            case positionSeries:
                retFragment = new SeriesLibraryFragment();
                break;
            case positionSearch:
                retFragment = new SearchLibraryFragment();
                break;
            default:
                // Position 6 and any unknown id land here.
                retFragment = new AccountFragment();
        }

        return retFragment;
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.getViewModel().getAuthState().removeObservers(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this running activity is handed to the launcher's deep-link handler.
        LauncherActivity.startDeepLinkHandler(this, intent);
    }

}
