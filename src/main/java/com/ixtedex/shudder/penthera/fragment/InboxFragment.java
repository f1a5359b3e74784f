/*
 * Lists the downloads and lets the user play one or act on it through a contextual action bar. The
 * position given at creation is kept in the arguments, and onCreate reads it back along with the
 * activity-scoped OfflineVM and its offline flag. onCreateView builds the list from these, and
 * onViewCreated then observes the view model's entries to fill the adapter. A row's options tap
 * stores the entry in selected and starts the action mode, whose callback sends delete or reset
 * for that entry to the view model. The mode is finished when the fragment pauses or is hidden.
 */
package com.ixtedex.shudder.penthera.fragment;

import com.ixtedex.shudder.common.amc.util.recyclerview.GridSpacingItemDecoration;
import decoration.SpacingItemDecoration;

import android.view.ActionMode;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.ImageConfig;
import app.common.ImageSize;
import app.common.ThumbnailUrls;
import app.deeplink.DisplayHelper;
import app.ui.ImageLoader;

import analytics.AppConfig;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.TitlePoster;
import com.ixtedex.shudder.common.amc.ui.base.ActionBarTitle;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.penthera.OfflineVM;
import com.ixtedex.shudder.common.penthera.inbox.VirtuosoEntry;
import com.ixtedex.shudder.penthera.fragment.viewholder.OfflineViewHolder;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2;

import javax.inject.Inject;

/**
 * Inbox screen whose list layout, offline banner and header image depend on the position given at
 * creation and on the activity-scoped downloads' view model. It lists the downloads with their
 * state: a downloaded one plays from its file, and a download's options button opens the
 * contextual actions (delete, reset) for it.
 */
public class InboxFragment extends BaseVideoFragment implements OfflineViewHolder.Listener {

    /**
     * Leaves position at -1 and sets no arguments, so onCreate keeps -1. The list then becomes a
     * grid whenever the inbox_columns resource is above 1.
     */
    public static InboxFragment newInstance() {
        InboxFragment fragment = new InboxFragment();
        return fragment;
    }

    /**
     * A position above 0 forces a single-column list and loads a masthead image for it; 0 or below
     * behaves like newInstance. The value is also kept in the arguments, so a fragment re-created
     * by the system keeps it.
     */
    public static InboxFragment newInstanceAtPosition(int position) {
        InboxFragment fragment = new InboxFragment();
        fragment.position = position;
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set in onCreate from the activity's provider, so every fragment of the same activity that
     * asks for OfflineVM gets this same instance. It is null before onCreate.
     */
    public OfflineVM viewModel;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.error_view)
    android.view.View errorView;
    @BindView(R.id.offline_container)
    android.view.View mOfflineContainer;
    @BindView(R.id.txt_status)
    android.widget.TextView mStatus;
    @BindView(R.id.btn_reload)
    android.widget.TextView mReloadBtn;
    /**
     * Bound as optional, so it is null when the inflated layout has no such view; onCreateView
     * checks this before loading the masthead.
     */
    @BindView(R.id.offline_header_image)
    android.widget.ImageView mHeaderImage;
    @BindView(R.id.title)
    android.widget.TextView mTitle;

    /**
     * The four injected fields are filled in onAttach through the application component, before
     * super.onAttach runs.
     */
    @Inject
    AppConfig appConfig;
    @Inject
    DisplayHelper displayHelper;
    /**
     * Compared with TEN_TABLET in onCreateView to choose the large masthead size instead of the
     * medium one.
     */
    @Inject
    ScreenLayout screenLayout;
    @Inject
    android.content.SharedPreferences sharedPreferences;

    /**
     * Reassigned to the pause item each time the options menu is prepared.
     */
    private MenuItem menuItem;
    private OfflineAdapter adapter;
    /**
     * The download that the contextual actions act on.
     */
    private VirtuosoEntry selected;
    /**
     * The open contextual action bar, or null when none is showing. onPause and the hidden case
     * finish it, and onDestroyActionMode then clears it.
     */
    public ActionMode actionMode;
    /**
     * Read once in onCreate, before the view is built. It decides whether the offline container is
     * shown and which title string is used.
     */
    boolean isOffline = false;

    /**
     * Stays -1 unless set by newInstanceAtPosition or read from the arguments. A value above 0
     * selects the single-column list and the masthead image.
     */
    public int position = -1;
    /**
     * A single callback object is reused for every action mode started from onOptionsClicked. It
     * always acts on whatever entry selected holds at click time.
     */
    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, android.view.Menu menu) {

            // inflate a menu resource providing context menu items
            android.view.MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_inbox_actions, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, android.view.Menu menu) {
            return false; // Return false if nothing is done
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, android.view.MenuItem item) {
            // Exceptions from either action are caught and printed, so control still reaches
            // mode.finish and the bar closes even when the action failed.
            if (item.getItemId() == R.id.menu_delete) {
                logging.Logger2.log("delete");
                try {
                    performAction(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (item.getItemId() == R.id.menu_reset) {
                logging.Logger2.log("reset");
                try {
                    performAction(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Any other item is reported as unhandled, and the mode stays open.
                return false;
            }
            mode.finish(); // Action picked, so close the CAB
            return true;
        }

        // 0 deletes the selected download, 1 resets its errors; the SDK knows it by its row id.
        private void performAction(int actionId) {
            // selected is set in onOptionsClicked just before the mode starts. The numeric id is
            // passed as text, so an id of 42 reaches the view model as "42".
            String id = String.valueOf(selected.getId());
            if (actionId == 0) {
                viewModel.delete(id);
            } else {
                viewModel.reset(id);
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the field only when the mode being destroyed is the stored one, so a mode
            // started in the meantime stays referenced.
            if (actionMode == mode) {
                actionMode = null;
            }
        }
    };

    private void updateMenu() {
    }

    /**
     * Chooses the action from the item's current title, compared case-insensitively with the pause
     * and resume strings, so one menu item can stand for either action. A title matching neither
     * does nothing.
     */
    private void handleMenuItem(android.view.MenuItem item) {
        if (getString(R.string.pause).equalsIgnoreCase(item.getTitle().toString())) {
            viewModel.pauseDownloads();
        } else if (getString(R.string.resume).equalsIgnoreCase(item.getTitle().toString())) {
            viewModel.resumeDownloads();
        }
    }

    private void refreshInbox() {
        viewModel.sync();
    }

    @Override
    public void onPlayClicked(VirtuosoEntry entry) {
        // Asks the view model to start playback of the entry's asset in the player activity, using
        // this fragment's activity as the context.
        viewModel.watchVirtuosoItem(getActivity(), ShudderVideoActivityV2.class, entry.getAssetId());
    }

    @Override
    public void onOptionsClicked(VirtuosoEntry entry) {
        selected = entry;
        // startActionMode drives actionModeCallback.onCreateActionMode to inflate the delete and
        // reset items. The returned mode is kept so it can be finished later.
        actionMode = getActivity().startActionMode(actionModeCallback);
    }

    @Override
    public void onAttach(android.content.Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        // Injection on the line above happens before this call, so the base fragment's attach
        // logic already sees the injected fields.
        super.onAttach(context);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value, so a missing key keeps whatever
            // newInstanceAtPosition set. A fragment made by newInstance has no arguments and skips
            // this block.
            position = getArguments().getInt("position", position);
        }

        setHasOptionsMenu(true);
        // Scoped to the activity rather than the fragment, so the download list and its state
        // outlive this fragment's own re-creation within that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(OfflineVM.class);
        isOffline = viewModel.getOfflineMode();
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        inflater.inflate(R.menu.menu_inbox, menu);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_offline, container, false);
        ButterKnife.bind(this, view);
        if (mRecyclerView != null) {
            androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getContext(), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
            RecyclerView.ItemDecoration spacingItemDecoration = new SpacingItemDecoration(4);
            int columns = getContext().getResources().getInteger(R.integer.inbox_columns);

            // Only position 0 or below with more than one configured column gets a grid. For
            // example, position -1 with 3 columns gives a 3-column GridLayoutManager with 8dp grid
            // spacing. Position 2 keeps the vertical list with SpacingItemDecoration(4) whatever
            // the column count. GridLayoutManager extends LinearLayoutManager, so it fits the same
            // variable.
            if (position <= 0 && columns > 1) {
                linearLayoutManager = new androidx.recyclerview.widget.GridLayoutManager(getContext(), columns);
                spacingItemDecoration = new GridSpacingItemDecoration(columns, DisplayHelper.dpToPx(getContext(), 8), true);
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) mRecyclerView.getLayoutParams();
                params.matchConstraintDefaultWidth = 1;
                mRecyclerView.setLayoutParams(params);
            }
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.addItemDecoration(spacingItemDecoration);
            // The adapter receives this fragment as its row listener, which is how play and
            // options taps reach onPlayClicked and onOptionsClicked.
            adapter = new OfflineAdapter(this);
            mRecyclerView.setAdapter(adapter);
        }
        // Shows the offline banner only when onCreate found offline mode on; otherwise it takes no
        // space.
        mOfflineContainer.setVisibility(isOffline ? android.view.View.VISIBLE : android.view.View.GONE);
        if (position > 0 && mHeaderImage != null) {
            // Builds the banner URL from the masthead path for this position, in size LG on a
            // TEN_TABLET layout and MD on any other. The placeholder shows until the image loads.
            String url = ImageConfig.getBannerParams().getCachedUrl(ThumbnailUrls.getMastheadPath(position), ScreenLayout.TEN_TABLET == screenLayout ? ImageSize.LG : ImageSize.MD);
            ImageLoader.loadImage(getContext(), mHeaderImage, url, R.drawable.placeholder_masthead);
        }
        // The reload button gets a listener only when the host is LaunchActivity, and the tap is
        // forwarded to that activity.
        if (getActivity() instanceof LaunchActivity) {
            final LaunchActivity activity = (LaunchActivity) getActivity();
            mReloadBtn.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    activity.onReloadClick(v);
                }
            });
        }

        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ties the subscription to this view, so a
        // re-created view does not stack observers from earlier views.
        viewModel.getAll().observe(getViewLifecycleOwner(), entries -> {
            adapter.setEntries(entries);
            // With no downloads, the status says so.
            mStatus.setVisibility(entries.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
        });
    }

    @Override
    public void refreshContent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The pause item is handled and then still passed to super, whose result is returned. The
        // update item starts a sync and returns true without calling super.
        switch (item.getItemId()) {
            case R.id.menu_pause:
                handleMenuItem(item);
                break;
            case R.id.menu_update:
                refreshInbox();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes the contextual bar so it does not stay over another screen; onDestroyActionMode
        // then resets the field.
        if (actionMode != null)
            actionMode.finish();
    }

    @Override
    public void onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Looked up on every preparation because the menu object can be rebuilt between calls.
        menuItem = menu.findItem(R.id.menu_pause);
        updateMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // When a pager or host marks this fragment not visible, any open contextual bar is closed,
        // just as on pause.
        if (!isVisibleToUser && actionMode != null) {
            actionMode.finish();
        }
    }

    @Override
    protected ActionBarTitle createTitleInfo() {
        // The title text follows the offline flag read in onCreate. The number is passed through
        // to ActionBarTitle as it stands.
        return new ActionBarTitle(
                getString(isOffline ? R.string.title_offline : R.string.title_inbox),
                11
        );
    }

    @Override
    protected void showTitle(ActionBarTitle title) {
        // Posts the title on the event bus inherited from the base fragment instead of setting it
        // on the action bar directly.
        TitlePoster.postTitle(eventBus, title);
    }
}
