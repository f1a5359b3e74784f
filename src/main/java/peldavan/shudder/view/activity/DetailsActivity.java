/*
 * Shows the details page for a series, movie or collection inside details_root. Static factories
 * pack either the whole item or only its ids into intent extras. onCreate reads those extras in a
 * fixed order and loads the matching details fragment. Back and key presses go first to the view
 * model's actions panel and to the first attached fragment. While resumed it watches the shared
 * auth state and leaves for AuthActivity on logout. On pause it asks the repository to reload My
 * List and history.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.ActivityDetailsBinding;
import peldavan.shudder.deeplinks.DeepLinkAction;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.fragment.main.collections.CollectionDetailsFragment;
import peldavan.shudder.view.fragment.main.movies.MovieDetailsFragment;
import peldavan.shudder.view.fragment.main.series.SeriesDetailsFragment;
import peldavan.shudder.viewModel.DetailsVM;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lib.ui.base.BaseActivity;
import com.lib.utils.KeyEventChecker;

import timber.log.Timber;

public class DetailsActivity extends BaseActivity<ActivityDetailsBinding> {

    public static final String EXTRA_SERIES = "extra_series";
    public static final String EXTRA_SERIES_ID = "extra_series_id";
    public static final String EXTRA_SERIES_URL = "extra_series_url";
    public static final String EXTRA_SERIES_IMAGE_URL = "extra_series_image_url";
    public static final String EXTRA_MOVIE = "extra_movies";
    /**
     * Holds the same key string as EXTRA_MOVIE_ID, so an episode id and a movie id on one intent
     * are the same extra. onCreate tells them apart only by whether a series id is also present.
     */
    public static final String EXTRA_EPISODE_ID = "extra_movie_id";
    public static final String EXTRA_MOVIE_ID = "extra_movie_id";
    public static final String EXTRA_COLLECTION = "extra_collection";
    /**
     * Same key string as EXTRA_SEASON_ID, so both constants name one extra.
     */
    public static final String EXTRA_CATEGORY_ID = "extra_season_id";
    public static final String EXTRA_SEASON_ID = "extra_season_id";
    public static final String EXTRA_START_PLAYBACK = "extra_start_playback";

    /**
     * Open details page from deep link data.
     *
     * @param context     Application context.
     * @param deepLinkData Deep Link Data.
     * @return New Intent
     */
    public static Intent newDeepLinkDetailsInstance(Context context, DeepLinkData deepLinkData) {
        Intent intent = new Intent(context, DetailsActivity.class);
        // A movie link stores only the movie id. A series link stores the series id plus, when
        // present, the season number and episode id. Any other title type adds no id extra, so
        // onCreate loads no fragment for it.
        if (deepLinkData.getTitleType() == VideoType.MOVIE) {
            intent.putExtra(DetailsActivity.EXTRA_MOVIE_ID, deepLinkData.getTitleId());
        } else if (deepLinkData.getTitleType() == VideoType.SERIE) {
            intent.putExtra(DetailsActivity.EXTRA_SERIES_ID, deepLinkData.getTitleId());

            // A season number of 0 counts as absent, so the series opens with no season chosen.
            if (deepLinkData.getSeasonNumber() != 0) {
                intent.putExtra(DetailsActivity.EXTRA_SEASON_ID, deepLinkData.getSeasonNumber());
            }

            if (!TextUtils.isEmpty(deepLinkData.getEpisodeId())) {
                // The episode id goes under the movie-id key. If the season number was 0, onCreate
                // never reads it and opens the plain series page.
                intent.putExtra(DetailsActivity.EXTRA_MOVIE_ID, deepLinkData.getEpisodeId());
            }
        }
        if (deepLinkData.getDeepLinkAction() == DeepLinkAction.ACTION_PLAY) {
            // Only the play action asks the details page to start playback when it opens.
            intent.putExtra(DetailsActivity.EXTRA_START_PLAYBACK, true);
        }
        return intent;
    }

    /**
     * Open Series page.
     *
     * @param context Application context.
     * @param series  Series object.
     * @return New Intent
     */
    public static Intent newSeriesDetailsInstance(Context context, Series series) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra(DetailsActivity.EXTRA_SERIES, series);
        return intent;
    }

    /**
     * Open Series page.
     *
     * @param context  Application context.
     * @param url      Series id
     * @param imageUrl Series image url
     * @return New Intent
     */
    public static Intent newSeriesDetailsInstance(Context context, String url, String imageUrl) {
        Intent intent = new Intent(context, DetailsActivity.class);
        // The url argument is stored as the series id. The image url extra makes onCreate pick the
        // two-argument series fragment and skip any season, episode or playback extras.
        intent.putExtra(DetailsActivity.EXTRA_SERIES_ID, url);
        intent.putExtra(DetailsActivity.EXTRA_SERIES_IMAGE_URL, imageUrl);
        return intent;
    }

    /**
     * Open Movie page.
     *
     * @param context Application context.
     * @param video   Movie object.
     * @return New Intent
     */
    public static Intent newMovieDetailsInstance(Context context, Video video) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra(DetailsActivity.EXTRA_MOVIE, video);
        return intent;
    }

    /**
     * Open Collection page.
     *
     * @param context  Application context.
     * @param category Category object.
     * @return New Intent
     */
    public static Intent newCollectionDetailsInstance(Context context, Category category) {
        Intent intent = new Intent(context, DetailsActivity.class);
        intent.putExtra(DetailsActivity.EXTRA_COLLECTION, category);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no intent there is nothing to choose the page from, so a toast is shown and the
        // activity closes.
        if (getIntent() == null) {
            App.showToast("Intent is  null.");
            finish();
            return;
        }

        Timber.d("onCreate");

        if (null != savedInstanceState) { // Activity recreated; don't start playback again.
            getIntent().removeExtra(EXTRA_START_PLAYBACK);
        }

        // The view model is scoped to this activity, so anything asking for DetailsVM with this
        // activity gets the same instance. onBackPressed reads its actions-panel flag.
        binding.setDetailsVm(ViewModelProviders.of(this).get(DetailsVM.class));

        // Setup animation.
        supportPostponeEnterTransition();

        // Extras are checked in this order and the first match wins: series object, series id,
        // movie object, collection object, movie id. The series-id test comes before the movie-id
        // test because a series deep link can carry an episode id under the movie-id key. If none
        // match, no fragment is loaded.
        if (getIntent().hasExtra(EXTRA_SERIES)) {
            loadFragment(SeriesDetailsFragment.newInstance((Series) getIntent().getParcelableExtra(EXTRA_SERIES)));
        } else if (getIntent().hasExtra(EXTRA_SERIES_ID)) {
            final String seriesId = getIntent().getStringExtra(EXTRA_SERIES_ID);
            final Boolean startPlayback = getIntent().getBooleanExtra(EXTRA_START_PLAYBACK, false);
            if (getIntent().hasExtra(EXTRA_SERIES_IMAGE_URL)) {
                loadFragment(SeriesDetailsFragment.newInstance(seriesId, getIntent().getStringExtra(EXTRA_SERIES_IMAGE_URL)));
            } else {
                // Example: a series id with season 2 and an episode id loads the four-argument
                // fragment. Season 2 alone loads the three-argument one, and no season loads the
                // id-and-playback version.
                if (getIntent().hasExtra(EXTRA_SEASON_ID)) {
                    int seasonNumber = getIntent().getIntExtra(EXTRA_SEASON_ID, 0);
                    if(getIntent().hasExtra(EXTRA_MOVIE_ID)) {
                        loadFragment(SeriesDetailsFragment.newInstance(seriesId, seasonNumber, getIntent().getStringExtra(EXTRA_MOVIE_ID), startPlayback));
                    } else {
                        loadFragment(SeriesDetailsFragment.newInstance(seriesId, seasonNumber, startPlayback));
                    }
                } else{
                    loadFragment(SeriesDetailsFragment.newInstance(seriesId, startPlayback));
                }
            }
        } else if (getIntent().hasExtra(EXTRA_MOVIE)) {
            loadFragment(MovieDetailsFragment.newInstance((Video) getIntent().getParcelableExtra(EXTRA_MOVIE)));
        } else if (getIntent().hasExtra(EXTRA_COLLECTION)) {
            loadFragment(CollectionDetailsFragment.newInstance((Category) getIntent().getParcelableExtra(EXTRA_COLLECTION)));
        } else if (getIntent().hasExtra(EXTRA_MOVIE_ID)) {
            loadFragment(MovieDetailsFragment.newInstance(getIntent().getStringExtra(EXTRA_MOVIE_ID)
                    , getIntent().getBooleanExtra(EXTRA_START_PLAYBACK, false)));
        }
    }

    @Override
    public int getResId() {
        return R.layout.activity_details;
    }

    @Override
    public void loadFragment(Fragment detailsFragment) {
        // replace swaps out whatever details_root holds, and the transaction is not added to the
        // back stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.details_root, detailsFragment)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the actions panel if the view model shows it. Only when the panel is
        // hidden does back finish the activity (one back-stack entry) or fall to the default
        // handling.
        if (binding.getDetailsVm().getShowActionsDetails().get()) {
            binding.getDetailsVm().setShowActionsDetails(false);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (getSupportFragmentManager().getFragments().size() > 0) {
            // Only the first fragment in the manager's list is offered the key, through
            // View.OnKeyListener with a null view. If it returns true the key is consumed and the
            // back handling below is skipped.
            Fragment frag = getSupportFragmentManager().getFragments().get(0);

            if (frag instanceof View.OnKeyListener) {
                if (((View.OnKeyListener) frag).onKey(null, keyCode, event)) {
                    return true;
                }
            }
        }

        // The back key is routed to onBackPressed so it follows the actions-panel rule. Other keys
        // take the default path.
        if(KeyEventChecker.isBack(event)){
            onBackPressed();
            return true;
        } else{
            return super.onKeyDown(keyCode, event);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is added on every resume and removed in onPause, so one is active at a
        // time. A LoggedOut state finishes every activity in the task and opens sign-in.
        AuthStateManager.getInstance().getState().observe(this, state -> {
            if (state == AuthState.LoggedOut) {
                startActivity(AuthActivity.newInstance(this, true));
                this.finishAffinity();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both shared lists are requested again each time this page pauses.
        Repository.getInstance().getMyListManager().loadMyList();
        Repository.getInstance().getWatchlistManager().loadHistory();
        AuthStateManager.getInstance().getState().removeObservers(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent for this running activity goes to the launcher's deep-link handler; this
        // page is not rebuilt from it.
        LauncherActivity.startDeepLinkHandler(this, intent);
    }


}
