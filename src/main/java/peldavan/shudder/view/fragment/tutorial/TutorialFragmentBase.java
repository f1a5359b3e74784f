/*
 * Base for tutorial pages that lay copies of real app widgets over the tutorial layout and advance
 * through a shared view model. onViewCreated fills the description and button text from the two
 * abstract ids. Subclasses then add their overlays, using getViewPosition to read where a widget
 * sits in the host activity and createTab to build a styled tab at that spot. A click on the next
 * button goes to the activity-scoped TutorialVM, so every page in one activity reports to the same
 * instance.
 */
package peldavan.shudder.view.fragment.tutorial;

import peldavan.shudder.R;
import peldavan.shudder.databinding.FragmentTutorialBinding;
import peldavan.shudder.viewModel.TutorialVM;
import peldavan.shudder.widget.MainTabItem;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.ui.base.BaseFragment;

public abstract class TutorialFragmentBase extends BaseFragment<FragmentTutorialBinding> {

    @BindView(R.id.text_welcome)
    protected TextView welcomeText;

    @BindView(R.id.text_description)
    protected TextView descriptionText;

    @BindView(R.id.button_next)
    protected AppCompatButton nextButton;

    /**
     * Optional binding: the layout may lack image_logo, so this can stay null and every use must
     * check it first.
     */
    @Nullable
    @BindView(R.id.image_logo)
    protected ImageView logoImage;

    @Override
    public int getResId() {
        return R.layout.fragment_tutorial;
    }

    /**
     * Subclasses call this first, so the texts are in place before they add their overlays.
     */
    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        descriptionText.setText(getDescriptionId());
        nextButton.setText(getButtonLabelId());
    }

    /**
     * Returns the view's top-left corner in screen pixels; for example, a nav item drawn at x=120,
     * y=40 gives {120, 40}. Returns {0, 0} when the fragment is not attached to an activity.
     */
    protected int[] getViewPosition(int viewId) {
        if (getActivity() == null) {
            return new int[]{0, 0};
        }

        View v = getActivity().findViewById(viewId);
        int[] coordinates = new int[2];
        v.getLocationOnScreen(coordinates);
        return coordinates;
    }

    protected abstract int getDescriptionId();

    protected abstract int getButtonLabelId();

    /**
     * Does nothing when the fragment is detached, because the view model is looked up through the
     * activity.
     */
    @OnClick(R.id.button_next)
    protected void onButtonClick() {
        if (getTutorialVM() != null) {
            getTutorialVM().onNextButtonClicked();
        }
    }

    private TutorialVM getTutorialVM() {
        if (getActivity() == null) {
            return null;
        }

        return ViewModelProviders.of(getActivity()).get(TutorialVM.class);
    }

    /**
     * Builds a bold tab themed with Main_TabItem and shifts it by the given coordinates, so {120,
     * 40} moves it 120 px right and 40 px down from where the container would place it. Returns
     * null without a context.
     */
    protected MainTabItem createTab(@StringRes int resTabId, int[] coordinates) {
        if (getContext() == null) {
            return null;
        }

        ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.Main_TabItem);
        MainTabItem result = new MainTabItem(wrapper);
        result.setBold();
        result.setText(resTabId);
        result.setTranslationX(coordinates[0]);
        result.setTranslationY(coordinates[1]);
        return result;
    }

    /**
     * Ignores null arguments, so a null result from createTab or a similar builder is dropped
     * without error.
     */
    protected void addView(ViewGroup container, View view) {
        if (container != null && view != null) {
            container.addView(view);
        }
    }
}
