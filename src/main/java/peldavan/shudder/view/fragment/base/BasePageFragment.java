/*
 * Base for grid pages: it tunes the bound VerticalGridView once the view exists and forwards
 * back-button events from EventBus to the subclass's handleBackButtonEvent.
 */
package peldavan.shudder.view.fragment.base;

import peldavan.shudder.R;
import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BaseGridView;

import butterknife.BindView;

import com.lib.ui.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

public abstract class BasePageFragment<BindingType extends ViewDataBinding> extends BaseFragment<BindingType> {

    @BindView(R.id.vertical_grid)
    protected VerticalGridView gridView;

    @Override
    protected boolean receiveKeyEvent(){
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Unlimited pooled views (view type 0) and an unlimited item cache trade memory for not
        // re-creating or re-binding rows while focus scrolls.
        gridView.getRecycledViewPool().setMaxRecycledViews(0, Integer.MAX_VALUE);
        gridView.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ITEM);
        gridView.setItemViewCacheSize(Integer.MAX_VALUE);
        gridView.setDrawingCacheEnabled(true);
        gridView.setHasFixedSize(true);
    }


    protected abstract void handleBackButtonEvent();

    @Subscribe
    public final void onBackButtonEvent(BackButtonEvent event) {
        // Only a visible page reacts, so hidden fragments still registered on the bus ignore the
        // event.
        if (isVisible())
            handleBackButtonEvent();
    }
}
