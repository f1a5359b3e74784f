/*
 * Shows a season's episodes in a RecyclerView, filling each row's thumbnail, progress, title, info
 * and download buttons from a Video, with behaviour split by screen size. On phones, tapping a row
 * expands it: onItemClicked moves selectedPosition and posts STATE_SELECTED or STATE_DESELECTED
 * payloads. onBindViewHolder sends those payloads through bindPayloads, which does a
 * visibility-only update plus analytics. On ten-inch tablets rows never expand; instead a
 * show-more footer takes position 6 while loading is set, and showMore records the current key in
 * expandedStates so that the footer is dropped. updateItems resets the selection and the expanded
 * key whenever the list is replaced.
 */
package com.ixtedex.shudder.ui.series;

import app.adapter.HeaderFooterAdapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.analytics2.Analytics;
import app.analytics.events.ExpandDescriptionEvent;
import app.common.ImageSize;
import app.deeplink.ThrottledClickListener;
import com.ixtedex.shudder.common.penthera.OfflineVM;
import app.image.options.GlideRequestOptions;
import logging.Logger2;

public class SeriesEpisodesAdapter extends HeaderFooterAdapter {

    // payloads for partial rebinds of an item
    private static final int STATE_SELECTED   = 1;
    /**
     * bindPayloads treats either value as a request to refresh only the expanded or collapsed
     * state, not the whole row.
     */
    private static final int STATE_DESELECTED = 2;

    private final Context            context;
    private final Resources resources;
    private final Transition         transition;
    private final RecyclerView recyclerView;

    //key - position, value - expanded state
    private final Map<Integer, Boolean> expandedStates     = new ArrayMap<>();
    /**
     * Told to turn its animation off on every row tap, just before the delayed layout transition
     * starts.
     */
    private final BaseSeriesView.SeriesItemAnimator seriesListener;

    /**
     * Stays null until setListener runs; click handlers read the field at click time and skip the
     * call when it is null.
     */
    private EpisodeListener           listener;
    /**
     * True only for ScreenLayout.TEN_TABLET; it picks the text formats and footer use, and decides
     * whether rows can expand.
     */
    private final boolean                   isTablet;
    private final int                       footerPosition;
    private final Analytics.AnalyticsTracker    analytics;

    /**
     * Adapter position of the expanded phone row, or -1 (equal to RecyclerView.NO_POSITION) when
     * no row is selected.
     */
    private int       selectedPosition = -1;
    /**
     * Key into expandedStates for the list last passed to updateItems; isCurrentExpanded never
     * treats key 0 as expanded.
     */
    private int       expandedPosition = 0;

    /**
     * Used only as the series name in the expand analytics event, and null until setSeriesTitle is
     * called.
     */
    private String    seriesTitle;

    public SeriesEpisodesAdapter(Context context, Resources resources, ScreenLayout screenLayout, Transition transition,
                                 RecyclerView recyclerView, BaseSeriesView.SeriesItemAnimator seriesListener, Analytics.AnalyticsTracker analytics) {
        super();

        this.context = context;
        this.resources = resources;
        this.transition = transition;
        this.recyclerView = recyclerView;
        this.seriesListener = seriesListener;
        this.analytics = analytics;
        isTablet = screenLayout == ScreenLayout.TEN_TABLET;
        footerPosition = isTablet ? 6 : -1; // render show-more after 6 episodes for tablets, or do not render if mobile
    }

    /**
     * Marks the current key as fully shown, so isMoreHidden turns true (unless the key is 0) and
     * getItemCount falls back to items.size(). Every item is redrawn because the footer slot
     * becomes an episode row again.
     */
    private void showMore() {
        Logger2.d("## showMore");
        expandedStates.put(expandedPosition, true);
        removeLoadingIndicator();
        notifyItemRangeChanged(0, items.size());
    }

    /**
     * The media title is read back from the collapsed title view, so the row must already be
     * bound; a collapse reports nothing.
     */
    private void trackExpansion(EpisodeViewHolder holder, boolean isExpanded) {
        Logger2.d("## isExpanded: %b", isExpanded);
        if(isExpanded) {
            String mediaTitle = holder.episodeItemTitleTextCollapse.getText().toString();
            Logger2.d("## seriesTitle: %s, mediaTitle: %s", seriesTitle, mediaTitle);
            // Sent only to the mParticle provider, tagged for both streaming services.
            analytics.reportEvent(
                    new ExpandDescriptionEvent("Episode", seriesTitle, mediaTitle),
                    Collections.singleton(Analytics.AnalyticsProvider.ProviderType.MPARTICLE),
                    new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));
        }
    }


    /**
     * Runs after the base bind, and only on phones. A selection payload toggles just the
     * containers and reports the expansion. Any other payload list, including an empty one,
     * triggers a full bind through onBindViewHolder(holder, position).
     */
    private void bindPayloads(@NonNull EpisodeViewHolder holder, int position, List<Object> payloads) {
        if (!isTablet && supportsExpansion()) {
            if (payloads.contains(STATE_SELECTED) || payloads.contains(STATE_DESELECTED)) {
                // The payload only triggers the refresh; selectedPosition decides whether the row
                // ends up expanded or collapsed.
                updateExpandState(holder, position == selectedPosition);
                trackExpansion(holder, position == selectedPosition);
            } else {
                onBindViewHolder(holder, position);
            }
        }
    }

    private boolean isCurrentExpanded() {
        // The map may have no entry for the key, so the null check comes before unboxing. For
        // example, key 3 with no entry gives false, and after showMore it gives true.
        return expandedPosition != 0 && expandedStates.get(expandedPosition) != null && expandedStates.get(expandedPosition);
    }

    private boolean supportsExpansion() {
        return true;
    }

    private void onShowMoreClicked(View v) {
        showMore();
    }

    /**
     * A click on a holder that is being removed reports NO_POSITION and is ignored. Otherwise the
     * previous row is collapsed first, then the tapped row is selected, or only deselected if it
     * was already open. For example, with row 2 open, tapping 5 sends DESELECTED to 2 and SELECTED
     * to 5; tapping 5 again sends DESELECTED to 5 and clears the selection.
     */
    private void onItemClicked(@NonNull EpisodeViewHolder holder, View v) {
        final int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        // Started before the payload notifications so that the visibility changes they cause are
        // animated within the list.
        TransitionManager.beginDelayedTransition(recyclerView, transition);
        seriesListener.setAnimationEnabled(false);

        if (RecyclerView.NO_POSITION != selectedPosition)
            notifyItemChanged(selectedPosition, STATE_DESELECTED);

        if (selectedPosition != position) {
            selectedPosition = position;
            notifyItemChanged(position, STATE_SELECTED);
            holder.itemView.requestFocus();
        } else {
            // collapse item
            selectedPosition = RecyclerView.NO_POSITION; //deselect current item
        }
    }

    /**
     * One container is GONE whenever the other is VISIBLE, and the activated state follows the
     * expansion.
     */
    private void updateExpandState(@NonNull EpisodeViewHolder holder, boolean isExpand) {
        holder.itemView.setActivated(isExpand);

        if(holder.collapseContainer != null) {
            holder.collapseContainer.setVisibility(isExpand ? View.GONE : View.VISIBLE);
        }
        if(holder.expandContainer != null) {
            holder.expandContainer.setVisibility(isExpand ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replacing the list clears the selection, since old positions would refer to other episodes,
     * and takes the caller's position as the new expanded-state key.
     */
    public void updateItems(int position, List<Video> items) {

        expandedPosition = position;
        selectedPosition = -1;
        super.setItems(items);
    }

    @Override
    protected void bindFooter(RecyclerView.ViewHolder holder) {
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // The listener is set on every bind, so a recycled footer always calls this adapter's
        // showMore.
        footerViewHolder.showMoreBtn.setOnClickListener(this::onShowMoreClicked);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {

        EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
        // isSelected is used only on phones, to restore the expanded state after a full rebind.
        final Video video             = (Video) items.get(position);
        boolean isSelected            = position == selectedPosition;

        // The downloads' view model is scoped to the activity, so every row reads the same state.
        // Download buttons show only while downloads are on for a signed-in user.
        if (viewHolder.getViewModel().isOnlineDownloadsEnabled()) {
            if (viewHolder.episodeItemDownloadBtnExpand != null) {
                viewHolder.episodeItemDownloadBtnExpand.setVisibility(View.VISIBLE);
            }
            if (viewHolder.episodeItemDownloadBtnSmallCollapse != null) {
                viewHolder.episodeItemDownloadBtnSmallCollapse.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewHolder.episodeItemDownloadBtnExpand != null) {
                viewHolder.episodeItemDownloadBtnExpand.setVisibility(View.GONE);
            }
            if (viewHolder.episodeItemDownloadBtnSmallCollapse != null) {
                viewHolder.episodeItemDownloadBtnSmallCollapse.setVisibility(View.GONE);
            }
        }

        String thumbnailUrl = "";
        // When the URL is null or empty the empty default is kept, so Glide always receives a
        // non-null string.
        if (!TextUtils.isEmpty(video.loadThumbnailUrl(ImageSize.MD))) {
            thumbnailUrl = video.loadThumbnailUrl(ImageSize.MD);
        }

        // The collapsed thumbnail is always loaded; the expanded one is loaded only when that view
        // exists in the layout.
        Glide.with(context).load(thumbnailUrl).apply(new GlideRequestOptions()
                .centerCrop()
                .placeholder(R.drawable.bg_placeholder)
                .error(R.drawable.bg_placeholder)
        ).into(viewHolder.episodeItemThumbnailCollapse);
        if (viewHolder.episodeItemThumbnailExpand != null)
            Glide.with(context).load(thumbnailUrl).apply(new GlideRequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.bg_placeholder)
                    .error(R.drawable.bg_placeholder)
            ).into(viewHolder.episodeItemThumbnailExpand);

        // Progress scales the video's fraction to the bar's maximum; for example, a max of 100 and
        // 0.25 sets 25. A non-positive duration forces 0.
        if (video.getDuration() > 0) {
            viewHolder.episodeItemProgressCollapse.setProgress(
                    (int) ((float) viewHolder.episodeItemProgressCollapse.getMax() * video.getUserProgressInPercent()));
        } else {
            viewHolder.episodeItemProgressCollapse.setProgress(0);
        }

        // Tablets wrap the title in a format string and phones show it as is; the same text goes
        // to both title views.
        String titleCollapseText = isTablet ? resources.getString(R.string.ses_episode_title_collapse_format,
                                                               video.getTitle()) : video.getTitle();
        viewHolder.episodeItemTitleTextCollapse.setText(titleCollapseText);
        if (viewHolder.episodeItemTitleTextExpand != null) {
            viewHolder.episodeItemTitleTextExpand.setText(titleCollapseText);
        }

        // Tablets show only the duration in minutes, while phones also show the season and episode
        // numbers.
        String infoText = isTablet ? resources.getString(R.string.ses_episode_info_collapse_format,
                                                         video.getDurationInMinutes()) : resources.getString(R.string.ses_episode_info_format,
                video.getSeasonNumber(), video.getEpisodeNumber(), video.getDurationInMinutes());
        viewHolder.episodeItemInfoTextCollapse.setText(infoText);
        if (viewHolder.episodeItemInfoTextExpand != null) {
            viewHolder.episodeItemInfoTextExpand.setText(infoText);
        }

        if (viewHolder.episodeItemDownloadBtnSmallCollapse != null) {
            // Listeners are replaced on each bind, so a recycled row acts on the video it now
            // shows, captured in the final local.
            viewHolder.episodeItemDownloadBtnSmallCollapse.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View view) {
                    if (listener != null) listener.onDownloadClick(video);
                }
            });
        }

        if (viewHolder.episodeItemDownloadBtnExpand != null) {
            viewHolder.episodeItemDownloadBtnExpand.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View view) {
                    if (listener != null) listener.onDownloadClick(video);
                }
            });
        }

        viewHolder.episodeItemThumbnailCollapse.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                if (listener != null) listener.onPlayClick(video);
            }
        });

        if (viewHolder.episodeItemThumbnailExpand != null) {
            viewHolder.episodeItemThumbnailExpand.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View v) {
                    if (listener != null) listener.onPlayClick(video);
                }
            });
        }

        if (viewHolder.episodeItemDescriptionTextExpand != null) {
            viewHolder.episodeItemDescriptionTextExpand.setText(video.getShortDescription());
        }

        // Only tablets fill the separate short-description view; phones show the description
        // inside the expanded container.
        if (isTablet && (viewHolder.shortDescriptionText != null)) {
            viewHolder.shortDescriptionText.setText(video.getShortDescription());
        }

        // Full rebinds on phones reapply the expanded state, because a recycled holder may still
        // show another row's layout.
        if (!isTablet) {
            updateExpandState(viewHolder, isSelected);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createFooterHolder(ViewGroup parent) {
        View footerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ses_episode_show_more_item, parent, false);
        return new FooterViewHolder(footerView);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        EpisodeViewHolder viewHolder = new EpisodeViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.ses_episode_item, parent, false));
        // Row taps are wired only on phones, so tablet rows never become selected.
        if (!isTablet && supportsExpansion()) {
            viewHolder.itemView.setOnClickListener(v -> {
                onItemClicked(viewHolder, v);
            });
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // While the footer applies, the count is cut to footerPosition + 1. On tablets that is 7:
        // six episodes plus the show-more row at position 6. Otherwise every item counts.
        return loading && !isMoreHidden() && hasEnoughItems() ? footerPosition + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 - "Show more" footer, 0 - episode item
        return loading && !isMoreHidden() && position == footerPosition && hasEnoughItems()
               ? 1
               : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, List payloads) {
        // The base class binds first; payload handling then runs only for episode rows.
        super.onBindViewHolder(holder, position, payloads);
        if (holder instanceof EpisodeViewHolder) {
            bindPayloads((EpisodeViewHolder) holder, position, payloads);
        }
    }

    public class EpisodeViewHolder extends RecyclerView.ViewHolder {

        /**
         * Taken from the hosting activity's ViewModelProvider, so every row in that activity
         * shares one instance.
         */
        private final OfflineVM viewModel;
        @BindView(R.id.collapse_container) ViewGroup collapseContainer;
        @BindView(R.id.episode_item_thumbnail_collapse) ImageView episodeItemThumbnailCollapse;
        @BindView(R.id.episode_item_play_btn_collapse) ImageView episodeItemPlayBtnCollapse;
        @BindView(R.id.episode_item_progress_collapse) ProgressBar episodeItemProgressCollapse;
        @BindView(R.id.episode_item_title_text_collapse) BaseTextView episodeItemTitleTextCollapse;
        @BindView(R.id.episode_item_info_text_collapse) BaseTextView episodeItemInfoTextCollapse;
        @BindView(R.id.episode_item_download_btn_small_collapse) ImageView episodeItemDownloadBtnSmallCollapse;

        @BindView(R.id.expand_container) ViewGroup expandContainer;
        @BindView(R.id.episode_item_thumbnail_expand) ImageView episodeItemThumbnailExpand;
        @BindView(R.id.episode_item_play_btn_expand) ImageView episodeItemPlayBtnExpand;
        @BindView(R.id.episode_item_title_text_expand) BaseTextView episodeItemTitleTextExpand;
        @BindView(R.id.episode_item_description_text_expand) BaseTextView episodeItemDescriptionTextExpand;
        @BindView(R.id.episode_item_info_text_expand) BaseTextView episodeItemInfoTextExpand;
        @BindView(R.id.episode_item_download_btn_expand) ImageView episodeItemDownloadBtnExpand;

        @BindView(R.id.short_description_text) BaseTextView shortDescriptionText;

        public EpisodeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the row to be inflated with a FragmentActivity context; any other
            // context fails with ClassCastException.
            viewModel = ViewModelProviders.of((FragmentActivity) itemView.getContext()).get(OfflineVM.class);
        }

        OfflineVM getViewModel() {
            return viewModel;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.show_more_btn) Button showMoreBtn;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets loading and appends an empty Video as an extra slot. For example, six episodes plus the
     * placeholder give size 7, which passes hasEnoughItems.
     */
    public void addShowMoreItem() {
        loading = true;
        // only add item as a placeholder for 'Show more' btn
        addItem(new Video());
    }

    /**
     * True on phones, where footerPosition is -1, or once showMore has expanded the current key.
     */
    public boolean isMoreHidden() {
        return footerPosition == -1 || isCurrentExpanded();
    }


    /**
     * The count includes any placeholder added by addShowMoreItem.
     */
    public boolean hasEnoughItems() {
        return items.size() > 6;
    }

    /**
     * Can be swapped at any time; bound rows use the new listener on their next click.
     */
    public void setListener(EpisodeListener listener) {
        this.listener = listener;
    }

    public interface EpisodeListener {
        void onPlayClick(Video video);
        void onDownloadClick(Video video);
    }

    /**
     * Must be set before a row expands for the analytics event to carry the series title.
     */
    void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }
}
