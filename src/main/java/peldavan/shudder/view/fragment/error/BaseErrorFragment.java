/*
 * Base error screen with a title and a retry button, driven by an ErrorVM shared at activity
 * scope. onViewCreated binds that view model, resets its network state to Default and wires retry
 * to onRetry. onRetry only logs here, so subclasses add the real action. finishActivity closes the
 * hosting activity with a result code.
 */
package peldavan.shudder.view.fragment.error;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.databinding.FragmentBaseErrorBinding;
import peldavan.shudder.viewModel.ErrorVM;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.lib.ui.base.BaseFragment;
import com.lib.ui.contract.RequiresResId;

public class BaseErrorFragment extends BaseFragment<FragmentBaseErrorBinding> implements RequiresResId {

    private static final String TAG = BaseErrorFragment.class.getSimpleName();

    @BindView(R.id.button_retry) AppCompatButton retryButton;

    @BindView(R.id.text_title) TextView title;

    protected ErrorVM errorVM;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so other fragments of the same activity see the same network
        // state.
        errorVM = ViewModelProviders.of(requireActivity()).get(ErrorVM.class);

        binding.setViewModel(errorVM);

        errorVM.updateNetworkState(NetworkState.Default);
        retryButton.setOnClickListener(this::onRetry);
    }

    protected void onRetry(View v) {
        Log.d(TAG, "onRetry");
    }

    public void setTitle(@StringRes int title) {
        // Needs the bound view; title is null before binding and after unbinding.
        this.title.setText(title);
    }

    protected void finishActivity() {
        finishActivity(Activity.RESULT_OK);
    }

    protected void finishActivity(int resultCode) {
        // Does nothing when the fragment is no longer attached.
        if (getActivity() == null) return;
        getActivity().setResult(resultCode);
        getActivity().finish();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_base_error;
    }
}
