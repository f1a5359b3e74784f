/*
 * Supplies the two landing pages, a menu and a library, each inflated from pagesResource and given
 * the navigation handler through data binding. The library page, on its first creation, finds its
 * RecyclerView and observes liveVideoData until the first list arrives, which then gets a
 * LandingRecyclerAdapter. The menu page receives the subscription plan and authorization state and
 * captures its animated logo. setPrimaryItem starts that logo while the menu is the current page
 * and stops it otherwise. removeNavigationHandler clears the handler here and in the library
 * adapter.
 */
package peldavan.shudder.view.adapter.viewPager;

import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.ButtonPlacement;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.subscription.SubscriptionPlan;
import peldavan.shudder.view.adapter.recycler.LandingRecyclerAdapter;
import peldavan.shudder.view.contract.navigation.LandingNavigationHandler;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.lib.BR;

import java.util.List;

public class LandingPagerAdapter extends PagerAdapter implements Observer<List<Video>> {

    /**
     * Indexed by page position: 0 is the menu layout and 1 the library layout, so getCount is 2.
     */
    private final int[] pagesResource = new int[]{R.layout.item_landing_menu, R.layout.item_landing_library};

    private LandingNavigationHandler handler;
    private RecyclerView recyclerView;
    private LandingRecyclerAdapter adapter;

    private final MutableLiveData<List<Video>> liveVideoData;
    private final ObservableBoolean isAuthorizedUI;
    private final ObservableField<SubscriptionPlan> subPlan;

    private AnimationDrawable animatedLogo;

    public LandingPagerAdapter(LandingNavigationHandler handler, MutableLiveData<List<Video>> liveVideoData,
                               ObservableBoolean isAuthorizedUI, ObservableField<SubscriptionPlan> subPlan) {
        this.handler = handler;
        this.liveVideoData = liveVideoData;
        this.isAuthorizedUI = isAuthorizedUI;
        this.subPlan = subPlan;
    }

    /**
     * Nulls the handler for pages and library adapters created from now on; bindings inflated
     * earlier keep the handler they were given.
     */
    public void removeNavigationHandler() {
        handler = null;
        if(adapter != null) {
            adapter.removeNavigationHandler();
        }
    }

    @Override
    public int getCount() {
        return pagesResource.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());

        ViewDataBinding binding = DataBindingUtil.inflate(inflater, pagesResource[position], container, false);
        // Data binding variable ids
        binding.setVariable(BR.handler, handler);

        // Attaching the page first lets container.findViewById below reach this page's views.
        container.addView(binding.getRoot());

        // Only the first creation of page 1 sets up the library; a later creation of page 1 takes
        // the else branch.
        if(position == 1 && recyclerView == null) {
            recyclerView = container.findViewById(R.id.recyclerView_library);
            recyclerView.setFocusable(false);

            // observeForever is not tied to a lifecycle; onChanged removes this observer after the
            // first list, so only one emission is used.
            liveVideoData.observeForever(this);

            binding.setVariable(2, ButtonPlacement.SIGN_UP_BOTTOM);
        } else {
            binding.setVariable(23, subPlan);
            binding.setVariable(9, isAuthorizedUI);
            binding.setVariable(2, ButtonPlacement.SIGN_UP_TOP);
            // The logo drawable is looked up once; if it is not an AnimationDrawable, animatedLogo
            // stays null and setPrimaryItem does nothing.
            if(animatedLogo == null){
                ImageView imageLogo = container.findViewById(R.id.image_logo);
                if(imageLogo.getDrawable() instanceof AnimationDrawable) {
                    animatedLogo = (AnimationDrawable)imageLogo.getDrawable();
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // The menu page takes 70% of the pager width, leaving the other 30% to the start of the
        // library page; page 1 fills the full width.
        return position == 0 ? 0.7f : 1f;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if(animatedLogo != null){
            if(position == 0){
                animatedLogo.start();
            } else {
                animatedLogo.stop();
            }
        }
    }

    @Override
    public void onChanged(List<Video> videos) {
        setRecycleData(videos);
        liveVideoData.removeObserver(this);
    }

    public void setRecycleData(List<Video> dataSet){
        // Returns early if the library page has not been created or the list is null; otherwise
        // each call builds a new adapter with the current handler, replacing the previous one.
        if(recyclerView == null || dataSet == null) {
            return;
        }

        adapter = new LandingRecyclerAdapter(handler, dataSet);

        recyclerView.setAdapter(adapter);
    }
}
