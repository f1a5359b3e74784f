/*
 * Builds the navigation drawer panel: it inflates the drawer layout, shows or hides menu entries
 * by membership level, and ties an ActionBarDrawerToggle to the host activity's toolbar. The host
 * must call setUp after onCreateView, because setUp reads mDrawerView and creates mDrawerToggle,
 * which onOptionsItemSelected, onConfigurationChanged and closeDrawer all use. Each time the
 * drawer opens for a premium user, an in-progress request fills a continue-watching row with the
 * last video returned. Taps on that row or its play button either play the video through the host
 * activity or post a detail-screen event on bus, then close the drawer.
 */
package com.ixtedex.docclub.ui;

import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInProgressResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.Operators;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.auth.LoginActivity;
import com.ixtedex.docclub.ui.auth.RegisterActivity;
import com.ixtedex.docclub.ui.auth.billing.BillingActivity;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class NavigationDrawerFragment extends DocClubFragment {

	@BindView(R.id.thumbnail_image) FixedRatioImageView imageView;
	@BindView(R.id.title) BaseTextView titleView;
	@BindView(R.id.episode_progress) ProgressBar episodeProgress;
	@BindView(R.id.continue_watching_item) RelativeLayout continueWatchItem;
	@BindView(R.id.continue_watching_text) BaseTextView continueWatchingText;
	/**
	 * Video shown in the continue-watching row; it stays null until the in-progress request
	 * delivers one.
	 */
	private Video videoObject;

	@Inject InfiniteVideoAuthApi ivAuthApi;
	@Inject AppCache appCache;
	/**
	 * Latest in-progress request; onDestroyView cancels it so its callback does not touch views
	 * after they are released.
	 */
	private Subscription continueWatchingSub;

	private ActionBarDrawerToggle mDrawerToggle;

	private DrawerLayout mDrawerLayout;
	private View mFragmentContainerView;

	/**
	 * Every entry whose visibility depends on membership; each of the three hidden-item arrays
	 * below is a subset of it.
	 */
	private final Set<Integer> allMembershipVariableMenuItems =
			new HashSet<>(Arrays.asList(
					R.id.sdn_history, R.id.sdn_watch_list, R.id.sdn_settings, R.id.sdn_register, R.id.sdn_upgrade, R.id.sdn_login ));
	/**
	 * Premium users see history, watch list, settings and upgrade, but not register or login.
	 */
	private final int[] burgerMenuItemsHiddenPremium = {R.id.sdn_register, R.id.sdn_upgrade, R.id.sdn_login};
	private final int[] burgerMenuItemsHiddenRegistered = {R.id.sdn_register, R.id.sdn_login};
	/**
	 * Anonymous users see only register and login among the membership entries.
	 */
	private final int[] burgerMenuItemsHiddenAnonymous = {R.id.sdn_history, R.id.sdn_watch_list, R.id.sdn_settings, R.id.sdn_upgrade};
	private ViewGroup mDrawerView;

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so onOptionsItemSelected receives the home/up item and can pass it to the drawer
		// toggle.
		setHasOptionsMenu( true );
	}

	@Nullable @Override public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
		mDrawerView = (ViewGroup) inflater.inflate( R.layout.fragment_navigation_drawer, container, false );
		ButterKnife.bind(this, mDrawerView);

		//only show if subscription has data
		continueWatchItem.setVisibility(View.GONE);

		return mDrawerView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}


	@Override public void onDestroyView() {
		if (continueWatchingSub != null && !continueWatchingSub.isUnsubscribed())
			continueWatchingSub.unsubscribe();
		super.onDestroyView();
	}

	/**
	 * Takes the last entry of the in-progress list. A null or empty list is filtered out, so
	 * subscribe never runs and the row stays hidden; an error hides the row and logs it.
	 */
	private void showContinueWatching() {
		continueWatchingSub = ivAuthApi.getInProgress()
				.map(IvInProgressResponse.extractVideoList)
				.compose(Operators.scheduleInBackground())
				.filter(videoList -> videoList != null && !videoList.isEmpty())
				.map(videoList -> videoList.get(videoList.size() - 1))
				.subscribe(video -> {
					videoObject = video;
					continueWatchItem.setVisibility(View.VISIBLE);
					continueWatchItem.setBackgroundColor(getResources().getColor(R.color.continue_watching_background));
					Picasso.with(getActivity()).load(video.getThumbnail()).placeholder(R.drawable.placeholder_small).into(imageView);
					titleView.setText(video.getTitle());
					// Position and duration come straight from the video; setProgress scales them
					// to the bar.
					setProgress(video.getPosition(), video.getDuration());
					continueWatchingText.setText(R.string.continue_watching);
				}, error -> {
					continueWatchItem.setVisibility(View.GONE);
					Timber.e(error, "error in continue watching");
				});
	}

	/**
	 * Multiplies before dividing so integer division keeps precision: with max 100, position 30
	 * and duration 120, 100 * 30 / 120 gives 25. A zero or negative duration shows an empty bar
	 * instead of dividing by zero.
	 */
	public void setProgress(int position, int duration) {
		if (duration > 0) {
			episodeProgress.setProgress(episodeProgress.getMax() * position / duration);
		} else {
			episodeProgress.setProgress(0);
		}
	}

	/**
	 * A non-episodic video plays directly; an episodic one opens the detail screen instead.
	 */
	@OnClick(R.id.btn_play) void onEpisodeClicked() {
		if (videoObject != null && ! videoObject.isEpisodic()) {
			((DocClubActivity)getActivity()).playVideoFromVideoObject(videoObject);
		} else {
			goToDetail(videoObject);
		}
		closeDrawer();
	}

	@OnClick(R.id.continue_watching_item) void onRowClicked() {
		goToDetail(videoObject);
		closeDrawer();
	}

	private void goToDetail(Video episode) {
		// Posts on the shared bus, leaving it to the receiver to switch screens; the second
		// argument is always empty here.
		bus.post(new SwitchScreenEvent.DocumentaryDetail(episode.getId(), ""));
	}

	public boolean isDrawerOpen() {
		// Returns false until setUp has run, because mDrawerLayout is still null before then.
		return mDrawerLayout != null && mDrawerLayout.isDrawerOpen( mFragmentContainerView );
	}

	/**
	 * Users of this fragment must call this method to set up the navigation drawer interactions.
	 *
	 * @param fragmentId The android:id of this fragment in its activity's layout.
	 * @param drawerLayout The DrawerLayout containing this fragment's UI.
	 */
	public void setUp( int fragmentId, DrawerLayout drawerLayout, final AppCache appCache) {
		// The fragment's container, not its inflated view, is what DrawerLayout opens and closes.
		mFragmentContainerView = getActivity().findViewById(fragmentId);
		mDrawerLayout = drawerLayout;

		// set a custom shadow that overlays the main content when the drawer opens
		mDrawerLayout.setDrawerShadow( R.drawable.drawer_shadow, GravityCompat.START );

		// Show or hide menu items depending on the user's membership
		setOptionsBasedOnUserType(appCache);

		Toolbar toolbar = ((DocClubActivity) getActivity()).getToolbar();
		final ActionBar actionBar = getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
		actionBar.setDisplayShowTitleEnabled( true );
		actionBar.setHomeButtonEnabled(true);
		// A transparent icon keeps the home slot without drawing the app icon.
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

		//The ActionBarDrawerToggle takes care of opening and closing the drawer
		// ActionBarDrawerToggle ties together the proper interactions between the navigation drawer and the action bar app icon.
		mDrawerToggle = new ActionBarDrawerToggle(
				getActivity(),                    /* host Activity */
				mDrawerLayout,                    /* DrawerLayout object */
				toolbar,             /* Toolbar */
				R.string.navigation_drawer_open,  /* "open drawer" description for accessibility */
				R.string.navigation_drawer_close  /* "close drawer" description for accessibility */
		) {
			@Override
			public void onDrawerClosed( View drawerView ) {
				super.onDrawerClosed( drawerView );
				// The callback can fire after the fragment is detached; getActionBar would then
				// fail because getActivity() returns null.
				if( !isAdded() ) {
					return;
				}
				getActionBar().setDisplayShowTitleEnabled( true );
			}

			@Override
			public void onDrawerOpened( View drawerView ) {
				super.onDrawerOpened( drawerView );
				if (!isAdded()) {
					return;
				}
				getActionBar().setDisplayShowTitleEnabled( true );
				//retrieve continuing watching
				if (appCache.isUserPremium())
					showContinueWatching();
			}
		};

		// Defer syncState() until the drawer layout has been laid out
		mDrawerLayout.post( () -> mDrawerToggle.syncState() );

		mDrawerLayout.addDrawerListener( mDrawerToggle );
	}

	private ActionBar getActionBar() {
		return ((DocClubActivity) getActivity()).getSupportActionBar();
	}

	private void setOptionsBasedOnUserType(AppCache appCache) {
		int[] burgerMenuItemsToHide;
		// Premium is checked first, so a premium user who is also logged in gets the premium set.
		if (appCache.isUserPremium()) {
			burgerMenuItemsToHide = burgerMenuItemsHiddenPremium;
		} else if (appCache.isUserLoggedIn()) {
			burgerMenuItemsToHide = burgerMenuItemsHiddenRegistered;
		} else {
			burgerMenuItemsToHide = burgerMenuItemsHiddenAnonymous;
			((TextView) mDrawerView.findViewById(R.id.sdn_login)).setText(Html.fromHtml(getString(R.string.login_link_button_text)));
		}


		// show/hide menu items based on the user's membership status
		for (int id : allMembershipVariableMenuItems) {
			// Resets every entry to visible first, so a later call undoes what an earlier call
			// hid. For a registered user this leaves history, watch list, settings and upgrade
			// visible.
			mDrawerView.findViewById(id).setVisibility(View.VISIBLE);
		}

		for (int id : burgerMenuItemsToHide) {
			mDrawerView.findViewById(id).setVisibility(View.GONE);
		}
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item ) {
		// The toggle consumes the home/up item and opens or closes the drawer; any other item
		// falls through to the superclass.
		return mDrawerToggle.onOptionsItemSelected( item ) || super.onOptionsItemSelected( item );
	}

	@Override
	public void onConfigurationChanged( Configuration newConfig ) {
		super.onConfigurationChanged( newConfig );
		// Forward the new configuration the drawer toggle component.
		mDrawerToggle.onConfigurationChanged( newConfig );
	}

	public void closeDrawer() {
		// Requires setUp to have run; both fields are assigned only there.
		mDrawerLayout.closeDrawer( mFragmentContainerView );
	}

	@OnClick(R.id.sdn_login) public void onLoginClicked() {
		startActivity(LoginActivity.createIntent(mDrawerView.getContext()));
	}

	@OnClick(R.id.sdn_upgrade) public void onUpgradeFromFreeClicked() {
		// Closes the drawer before leaving, so it is shut when the user returns; login and
		// register leave it open.
		closeDrawer();
		startActivity( BillingActivity.createIntent( getActivity() ) );
	}

	@OnClick(R.id.sdn_register) public void onJoinClicked() {
		startActivity(RegisterActivity.createIntent(mDrawerView.getContext()));
	}
}
