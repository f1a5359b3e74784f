package com.ixtedex.shudder.ui.featured;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageSize;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;

/**
 * The hero carousel at the top of the home screen: one page a featured title, with its masthead
 * image, title and description, looping around. A tap on a page goes to the listener.
 */
public class HeroCarouselAdapter extends LoopingPagerAdapter<HomePageItem> {

    private final HeaderClickListener listener;
    private final RequestOptions imageOptions;

    public HeroCarouselAdapter(Resources resources, Context context, AccountRepository repository,
                               HeaderClickListener listener, RequestOptions imageOptions, List<HomePageItem> items) {
        super(context, items != null ? items : new ArrayList<>(), true);
        this.listener = listener;
        this.imageOptions = imageOptions;
    }

    public void setItems(List<HomePageItem> items) {
        setItemList(items);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(container.getContext()).inflate(R.layout.item_featured_header_item, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        HomePageItem item = getItem(listPosition);
        Video video = item.video;
        ImageView image = convertView.findViewById(R.id.header_item_image);
        TextView title = convertView.findViewById(R.id.header_item_title_text);
        TextView description = convertView.findViewById(R.id.header_item_description_text);
        if (video != null) {
            title.setText(video.getTitle());
            description.setText(video.getDescription());
            Glide.with(image).load(video.loadMastheadUrl(ImageSize.LG)).apply(imageOptions).into(image);
        } else {
            title.setText(item.headline);
            description.setText(null);
        }
        convertView.setOnClickListener(view -> listener.onHeaderClicked(item));
    }
}
