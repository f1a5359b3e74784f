/*
 * Binds the landing library section, whose only bound behavior is a click listener on the
 * start-trial button. The constructor maps six views, creates one OnClickListener with source id 1
 * that calls back into _internalCallbackOnClick, and then calls invalidateAll. The first
 * executeBindings sees the 0x4 flag and attaches that listener. Later changes to the handler or
 * placement only set their own bits and need no view update, because the callback reads the
 * current mHandler and mButtonPlacement each time it fires.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.generated.callback.OnClickListener;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLandingLibraryBindingImpl extends ItemLandingLibraryBinding implements peldavan.shudder.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four views are found by id and placed in slots 2 to 5. The button at slot 1 and the root at
    // slot 0 are not listed here.
    sViewsWithIds.put(R.id.guide_top, 2);
    sViewsWithIds.put(R.id.text_subtitle, 3);
    sViewsWithIds.put(R.id.recyclerView_library, 4);
    sViewsWithIds.put(R.id.text_title, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemLandingLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root, 1 is the button, and 2 to 5 are the views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemLandingLibraryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (HorizontalGridView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Tags are cleared only on the button and the root, the two views not listed by id.
    this.buttonStartTrialBottom.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind, and it is the only flag that executeBindings acts on.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 sets the handler and id 2 sets the placement. Any other id returns false without
    // changing state.
    if (8 == variableId) {
      setHandler((peldavan.shudder.view.contract.navigation.LandingNavigationHandler) variable);
    }
    else if (2 == variableId) {
      setButtonPlacement((peldavan.shudder.analytics.enums.ButtonPlacement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable peldavan.shudder.view.contract.navigation.LandingNavigationHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 is set but executeBindings does not act on it, because the click callback reads
      // mHandler when the button is tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setButtonPlacement(@Nullable peldavan.shudder.analytics.enums.ButtonPlacement ButtonPlacement) {
    this.mButtonPlacement = ButtonPlacement;
    synchronized(this) {
      // Like the handler bit, 0x2 changes no view; the new placement is used at the next click.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    peldavan.shudder.view.contract.navigation.LandingNavigationHandler handler = mHandler;
    peldavan.shudder.analytics.enums.ButtonPlacement buttonPlacement = mButtonPlacement;

    // Example: after invalidateAll, dirtyFlags is 0x4 and the listener is attached. After
    // setHandler alone it is 0x1, and since 0x1 & 0x4 = 0 the existing listener stays.
    if ((dirtyFlags & 0x4L) != 0) {
        this.buttonStartTrialBottom.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // handler
    peldavan.shudder.view.contract.navigation.LandingNavigationHandler handler = mHandler;
    // buttonPlacement
    peldavan.shudder.analytics.enums.ButtonPlacement buttonPlacement = mButtonPlacement;



    // With no handler the click does nothing, while buttonPlacement is passed even when it is
    // null.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {




      // Runs on each tap with the values current at that moment, not those seen at the last
      // binding pass.
      handler.onStartTrial(buttonPlacement);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never ask for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): buttonPlacement
      flag 2 (0x4L): null
    flag mapping end*/
}
