/*
 * Backs a looping pager with one page per home page item. bindView fills each page from the item's
 * video, or from its headline when there is no video, sends a page tap to the listener, and shows
 * the My List button only for a video and a logged-in user. The button's label and the add or
 * remove call both read the repository's MyListManager, and the label is refreshed after each call
 * succeeds.
 */
package com.ixtedex.shudder.ui.featured;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.MyListManager;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.List;

import app.common.ImageSize;
import app.mylist.model.MyListResource;
import io.reactivex.functions.Consumer;
import peldavan.shudder.data.repo.api.models.user.User;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;

/**
 * The hero carousel at the top of the home screen: one page a featured title, with its masthead
 * image, title and description, looping around. A tap on a page goes to the listener; a signed-in
 * user adds the page's title to My List, or takes it off, with its button.
 */
public class HeroCarouselAdapter extends LoopingPagerAdapter<HomePageItem> {

    private final AccountRepository repository;
    private final HeaderClickListener listener;
    private final RequestOptions imageOptions;

    public HeroCarouselAdapter(Resources resources, Context context, AccountRepository repository,
                               HeaderClickListener listener, RequestOptions imageOptions, List<HomePageItem> items) {
        // A null list becomes an empty one, and the last argument turns on looping in the base
        // adapter.
        super(context, items != null ? items : new ArrayList<>(), true);
        this.repository = repository;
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
        // Without a video only the headline is shown: the description is cleared and no image is
        // loaded.
        if (video != null) {
            title.setText(video.getTitle());
            description.setText(video.getDescription());
            Glide.with(image).load(video.loadMastheadUrl(ImageSize.LG)).apply(imageOptions).into(image);
        } else {
            title.setText(item.headline);
            description.setText(null);
        }
        // The listener is called without a null check, so it must be non-null.
        convertView.setOnClickListener(view -> listener.onHeaderClicked(item));
        TextView myList = convertView.findViewById(R.id.header_item_my_list_button);
        // The button needs both a video and a logged-in user; otherwise it is hidden.
        boolean listable = video != null && User.isLoggedIn(repository.getUserHolder().getUser());
        myList.setVisibility(listable ? View.VISIBLE : View.GONE);
        if (listable) {
            showMyList(myList, video);
            myList.setOnClickListener(view -> onMyListClicked(myList, video));
        }
    }

    private void showMyList(TextView button, Video video) {
        // The label names the action a tap would take: remove when the list already holds the
        // video's id2, add otherwise.
        button.setText(repository.getMyListManager().containsId(video.getId2()) ? R.string.btn_remove_from_list_text : R.string.btn_add_to_list_text);
    }

    /** As the title's page does: the button follows the answer, a failure says so. */
    private void onMyListClicked(TextView button, Video video) {
        MyListManager myList = repository.getMyListManager();
        // On success the label is read again from the manager rather than flipped, so it matches
        // the list's state; a failure leaves the label as it was and shows a short toast.
        Consumer<MyListResource> done = result -> showMyList(button, video);
        Consumer<Throwable> failed = error -> Toast.makeText(button.getContext(), R.string.my_list_error, Toast.LENGTH_SHORT).show();
        // Membership is checked at tap time, so once a successful add is reflected in the manager,
        // the next tap removes the title.
        if (myList.containsId(video.getId2())) {
            myList.removeVideoFromMyList(video, done, failed);
        } else {
            myList.addVideoToMyList(video, done, failed);
        }
    }
}
