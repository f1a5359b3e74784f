/*
 * Account screen listing the user's saved videos. The adapter is created before the view, and the
 * list manager's items are observed only between resume and pause. Each update either clears the
 * adapter or replaces its data. Selecting an item tags it with the my-list carousel and opens its
 * details. A screen analytics event is sent each time the view is created, and focus returns to
 * the list when the account-selected value changes.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.CarouselType;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.FragmentAccountManageMyListBinding;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.adapter.recycler.FavoritesAccountRvAdapter;
import peldavan.shudder.viewModel.MainVM;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.ManageMyListScreenEvent;
import com.lib.ui.base.BaseFragment;

import java.util.Arrays;
import java.util.List;

public class AccountManageMyList extends BaseFragment<FragmentAccountManageMyListBinding>
        implements Observer<List<Video>>, FavoritesAccountRvAdapter.FavoritesListHandler {

    @BindView(R.id.rv_favorites)
    protected RecyclerView favoritesRv;

    private FavoritesAccountRvAdapter favoritesAccountRvAdapter;
    /**
     * Fetched once, when the fragment is constructed.
     */
    private Analytic.Manager analyticManager = App.getAnalyticManager();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created before the parent builds the view, so the adapter exists when onViewCreated
        // attaches it to the list.
        favoritesAccountRvAdapter = new FavoritesAccountRvAdapter(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setMyListManager(Repository.getInstance().getMyListManager());

        favoritesRv.setAdapter(favoritesAccountRvAdapter);
        favoritesRv.requestFocus();

        analyticManager.reportEvent(
                new ManageMyListScreenEvent(),
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));

        if (getActivity() != null) {
            MainVM mainVM = ViewModelProviders.of(getActivity()).get(MainVM.class);
            mainVM.isAccountSelected().observe(getViewLifecycleOwner(), this::onAccountSelected);
        }
    }

    private void onAccountSelected(boolean accountSelected) {
        favoritesRv.requestFocus();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Observing with the fragment as owner between onResume and onPause means updates arrive
        // only while the screen is resumed.
        binding.getMyListManager().getAllItems().observe(this, this);
    }

    @Override
    public void onPause() {

        binding.getMyListManager().getAllItems().removeObserver(this);

        super.onPause();
    }

    @Override
    public void goToDetails(Video video) {
        // Changes the passed video itself, so the carousel tag stays on that object after details
        // open.
        video.setCarousel(CarouselType.MY_LIST.toString());
        VideoUtil.openDetailsElsewhere(requireContext(), video);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_account_manage_my_list;
    }

    @Override
    public void onChanged(List<Video> videos) {
        // A null or empty list clears the adapter's data and moves focus to the list.
        if (videos == null || videos.isEmpty()) {
            favoritesAccountRvAdapter.clearData();
            favoritesRv.requestFocus();
        } else {
            favoritesAccountRvAdapter.updateDataSet(videos);
        }
    }
}
