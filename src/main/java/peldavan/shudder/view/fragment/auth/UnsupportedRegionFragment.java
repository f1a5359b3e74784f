/*
 * Plain screen that only gives BaseFragment its layout, fragment_unsupported_region, and has no
 * views or handlers of its own.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;
import peldavan.shudder.databinding.FragmentUnsupportedRegionBinding;

import com.lib.ui.base.BaseFragment;
import com.lib.ui.contract.RequiresResId;

public class UnsupportedRegionFragment extends BaseFragment<FragmentUnsupportedRegionBinding> implements RequiresResId {

    @Override
    public int getResId() {
        return R.layout.fragment_unsupported_region;
    }

}
