/*
 * Shows a grid of category collections backed by the activity-scoped MainVM. onViewCreated starts
 * observing the view model's collections, and onChanged creates a single CollectionsRvAdapter on
 * the first delivery. Later deliveries only reattach that adapter if the grid no longer holds it.
 * The adapter calls back through CollectionHandler to toggle the top menu, to store the selected
 * category in the shared view model, or to open the details screen with a shared-element
 * transition. The back key either moves focus to the featured navigation item or resets the grid.
 */
package peldavan.shudder.view.fragment.main.collections;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.local.CategoryCollectionLiveData;
import peldavan.shudder.databinding.FragmentCollectionLibraryBinding;
import peldavan.shudder.view.activity.DetailsActivity;
import peldavan.shudder.view.adapter.recycler.CollectionsRowRvAdapter;
import peldavan.shudder.view.adapter.recycler.CollectionsRvAdapter;
import peldavan.shudder.view.fragment.base.BasePageFragment;
import peldavan.shudder.viewModel.MainVM;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.CollectionsScreenEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CollectionsLibraryFragment extends BasePageFragment<FragmentCollectionLibraryBinding>
        implements Observer<List<CategoryCollectionLiveData>>, CollectionsRowRvAdapter.CollectionHandler {

    /**
     * Set by the generated view binding and used as the shared element in goToDetails; it is null
     * again after unbind.
     */
    @BindView(R.id.bg_collection)
    View backgroundView;

    /**
     * Created in the first onChanged and kept after that, so later emissions reuse it rather than
     * replace it.
     */
    private CollectionsRvAdapter collectionsRvAdapter;
    private Analytic.Manager analyticManager = App.getAnalyticManager();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping the view model to the activity lets other fragments of that activity read the
        // same selected collection and top-menu state.
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(MainVM.class));
        // The observer is tied to the view lifecycle, so deliveries stop when the view is
        // destroyed even though the fragment may live on.
        binding.getViewModel().getCollections().getData().observe(getViewLifecycleOwner(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticManager.reportEvent(
                new CollectionsScreenEvent(),
                Collections.singletonList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
        );
    }

    @Override
    public int getResId() {
        return R.layout.fragment_collection_library;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getViewModel().getCollections().getData().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (collectionsRvAdapter != null) {
            // Detaches this fragment from the adapter so the adapter keeps no handler after the
            // fragment is gone.
            collectionsRvAdapter.removeCollectionsHandler();
        }
    }

    @Override
    public void onChanged(List<CategoryCollectionLiveData> categoryList) {
        if (collectionsRvAdapter == null) {
            collectionsRvAdapter = new CollectionsRvAdapter(this);
            // Only the first delivered list is loaded into the adapter; lists that arrive while
            // the adapter already exists are not applied and can only trigger the reattach branch.
            collectionsRvAdapter.updateDataSet(categoryList);
            gridView.requestFocus();
            gridView.setAdapter(collectionsRvAdapter);
        } else if (gridView.getAdapter() != collectionsRvAdapter) {
            gridView.requestFocus();
            gridView.setAdapter(collectionsRvAdapter);
        }
    }

    @Override
    public void showTopMenu(boolean show) {
        // Stops a hidden fragment from changing the top-menu state that the shared view model
        // exposes to the rest of the activity.
        if (isVisible()) {
            binding.getViewModel().setShowTopMenu(show);
        }
    }

    @Override
    public void updateSelectedItem(Category category) {
        binding.getViewModel().setSelectedCollection(category);
    }

    @Override
    public void goToDetails(Category category) {
        // The transition is keyed on the background view's own transition name, so the details
        // screen must use the same name for the animation to match.
        ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), backgroundView, backgroundView.getTransitionName());
        startActivity(DetailsActivity.newCollectionDetailsInstance(requireContext(), category),
                activityOptions.toBundle());
    }

    @Override
    protected void handleBackButtonEvent() {
        // Only at the very first cell, row 0 with its first element selected, does focus leave for
        // the navigation item; anywhere else, detaching and reattaching the adapter rebinds the
        // rows and returns the grid to its start.
        if (gridView.getSelectedPosition() == 0 && collectionsRvAdapter.isFirstElementAtFirstRowSelected()) {
            requireActivity().findViewById(R.id.nav_featured).requestFocus();
        } else {
            gridView.setAdapter(null);
            gridView.setAdapter(collectionsRvAdapter);
        }
    }

}
