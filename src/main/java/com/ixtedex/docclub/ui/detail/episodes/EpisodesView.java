/*
 * Shows a series' episodes as a list whose rows can be tapped. setSeries stores the series,
 * attaches the adapter and restarts paging. fetchPage is the DataDelegate callback: it takes one
 * page of episodes from the stored series and appends it to the adapter. Each row's holder keeps
 * the number of the episode it last displayed. When the row is tapped, the holder asks the hosting
 * activity to play that episode.
 */
package com.ixtedex.docclub.ui.detail.episodes;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.adapter.PaginatedAdapter;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EpisodesView extends RelativeLayout implements PaginatedAdapter.DataDelegate {

    @BindView(android.R.id.list)
    ListView episodesList;

    private EpisodesAdapter episodesAdapter;

    private Video series;

    public EpisodesView(Context context) {
        super(context);
        // The adapter is created before inflation. The cast below needs the context to be a
        // DocClubActivity, and injection runs before any child view exists.
        this.episodesAdapter = new EpisodesAdapter();
        ((DocClubActivity) getContext()).getObjectGraph().inject(this);
        LayoutInflater.from(context).inflate(R.layout.documentary_episodes, this);
        // Binding has to follow the inflate, so that episodesList is looked up in the inflated
        // layout; until then it is null.
        ButterKnife.bind(this);
    }

    /**
     * Must run before the first fetchPage, which reads series. Calling it again with another
     * series drops the old pages and starts paging from the beginning.
     */
    public void setSeries(Video series) {
        this.series = series;
        episodesList.setAdapter(episodesAdapter);
        episodesAdapter.clearPages();
        episodesAdapter.nextPageRequested();
    }

    @Override
    public void fetchPage(int pageNumber, int pageSize) {
        // The page is sliced from the series object itself by page number and size, so no request
        // or background work happens here.
        List<Video> episodeList = series.getEpisodes(pageNumber, pageSize);
        episodesAdapter.addPage(episodeList);
        episodesAdapter.setNumPages(episodeList.size() / 1);
        // Tells the ListView to redraw with the page just added.
        episodesAdapter.notifyDataSetChanged();
    }

    class EpisodesAdapter extends PaginatedAdapter<Video> {

        public EpisodesAdapter() {
            super(EpisodesView.this);
        }

        @Override
        public View createView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when the ListView has none to recycle, so each row view
            // gets exactly one holder.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.episode_row_item, parent, false);
                ViewHolder viewHolder = new ViewHolder(convertView);
                // The holder is stored under a tag id and is also the row's click listener. A
                // recycled row therefore keeps one listener, and its state is rewritten on every
                // bind below.
                convertView.setTag(R.id.view_holder, viewHolder);
                convertView.setOnClickListener(viewHolder);
            }

            final Resources res = getResources();
            final Video episode = getItem(position);

            final ViewHolder viewHolder = (ViewHolder) convertView.getTag(R.id.view_holder);
            viewHolder.titleView.setText(res.getString(R.string.episode_num, episode.getEpisodeNumber()));
            viewHolder.episodeView.setText(episode.getTitle());
            // Milliseconds are truncated to whole minutes: 5,400,000 ms gives 90, and 119,999 ms
            // gives 1.
            viewHolder.durationView.setText(res.getString(R.string.minutes, TimeUnit.MILLISECONDS.toMinutes(episode.getDurationInMillis().intValue())));
            // Updated on every bind so that a tap plays the episode this recycled row now shows,
            // not the one it was first inflated for.
            viewHolder.episodeNumber = episode.getEpisodeNumber();
            final float imageHeight = getResources().getDimension(R.dimen.series_adapter_item_image_height);
            viewHolder.imageView.getWidthWhenHeight(imageHeight);
            // The placeholder is shown in the row's image view until the thumbnail finishes
            // loading.
            Picasso.with(getContext())
                    .load(episode.getThumbnail())
                    .placeholder(R.drawable.placeholder)
                    .into(viewHolder.imageView);

            return convertView;
        }

        /**
         * These fields are filled by the generated ViewBinding class when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder implements View.OnClickListener {

            @BindView(R.id.top_left_text)
            BaseTextView titleView;

            @BindView(R.id.top_right_text)
            BaseTextView durationView;

            @BindView(R.id.body_content)
            BaseTextView episodeView;

            @BindView(R.id.thumbnail_image)
            FixedRatioImageView imageView;

            private int episodeNumber;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            /**
             * The stored number is reduced by one before the lookup, so episode 3 calls
             * getEpisode(2). The view's context must be a DocClubActivity.
             */
            @Override
            public void onClick(View v) {
                ((DocClubActivity) getContext()).playVideoFromEpisode(series.getEpisode(episodeNumber - 1));
            }
        }
    }
}
