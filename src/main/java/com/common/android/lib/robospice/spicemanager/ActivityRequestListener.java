/*
 * Activity-scoped request listener that adds dialogs around ApplicationRequestListener's dispatch.
 * It may show a loading dialog from its constructor and dismisses that dialog on success, failure,
 * JSON error and cancellation. It shows an error dialog for network failures or JSON error
 * responses when the matching show... hook returns true. Subclasses tune this behaviour by
 * overriding those hooks and the text and click-listener factories.
 */
package com.common.android.lib.robospice.spicemanager;

import android.content.DialogInterface;

import com.common.android.lib.R;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.dialog.LoadingDialogFactory;
import com.google.common.base.Optional;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.common.android.lib.robospice.model.Register;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.common.android.lib.views.ModalLoadingView;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.persistence.exception.SpiceException;

import javax.inject.Inject;

public abstract class ActivityRequestListener<T> extends ApplicationRequestListener<T> {

    /**
     * This proxy is separate from the base class's private one and is filled from the activity
     * scope graph, so its resources, logger and bus come from that graph.
     */
    private final InjectProxy injectProxy = new InjectProxy();

    private Optional<ModalLoadingView> loadingView = Optional.absent();
    private Optional<ModalErrorView> errorView = Optional.absent();

    public static class InjectProxy extends ApplicationRequestListener.InjectProxy{
        @Inject LoadingDialogFactory loadingDialogFactory;
        @Inject ErrorDialogFactory errorDialogFactory;
    }

    public ActivityRequestListener(Scope.ActivityScope scope) {
        // This runs after super() and the field initializers, so injectProxy already exists.
        // Injection must come before showLoadingDialog, which needs the loading factory. Subclass
        // overrides of showDialogOnLoad and createLoadingMessage are called here, during
        // construction.
        scope.getObjectGraph().inject(injectProxy);
        if(showDialogOnLoad()) {
            showLoadingDialog(createLoadingMessage());
        }
    }

    @Override
    void failure(SpiceException cause) {
        // The loading dialog is dismissed before the error dialog opens, so this listener's two
        // dialogs are not shown together.
        dismissLoadingDialog();

        if(showDialogOnNetworkError()) {
            showErrorDialog(getErrorMessage(cause));
        }

        super.failure(cause);
    }

    @Override
    void jsonFailure(T failedModel) {
        dismissLoadingDialog();

        if(showDialogOnJsonError()) {
            showJsonErrorDialog(failedModel);
        }

        super.jsonFailure(failedModel);
    }

    @Override
    void success(T data) {
        dismissLoadingDialog();
        super.success(data);
    }

    @Override
    void cancelled() {
        // No super call is needed because the base cancelled() is empty, and no subclass callback
        // runs on cancellation.
        dismissLoadingDialog();
    }


    public String getErrorMessage(SpiceException spiceException) {
        // NoNetworkException maps to the no-network text; every other failure gets the generic
        // unknown-error text.
        return spiceException instanceof NoNetworkException?
                injectProxy.resources.getString(R.string.exception_no_network):
                injectProxy.resources.getString(R.string.exception_unknown);
    }



    public boolean showDialogOnLoad() {
        return false;
    }

    public boolean showDialogOnNetworkError() {
      // By default this follows the loading-dialog setting, so a listener that shows loading also
      // shows network errors unless it overrides this.
      return showDialogOnLoad();
    }

    public boolean showDialogOnJsonError() {
        return false;
    }


    public String createLoadingMessage() {
        return injectProxy.resources.getString(R.string.loading);
    }

    public String createErrorButtonText() {
        return injectProxy.resources.getString(R.string.ok);

    }

    public DialogInterface.OnClickListener createErrorClickListener() {
        return (dialog, which) -> dialog.dismiss();
    }


    protected void showLoadingDialog(String loadingMessage) {
        this.loadingView = Optional.of(injectProxy.loadingDialogFactory
                .builder()
                .setMessage(loadingMessage)
                .build());
        this.loadingView.get().show();
    }

    protected void dismissLoadingDialog() {
        if(this.loadingView.isPresent()) {
            this.loadingView.get().dismiss();
        }
        // The view is reset to absent even when nothing was shown, so a second dismiss does
        // nothing.
        this.loadingView = Optional.absent();
    }

    protected void showErrorDialog(final String errorMsg) {

        this.errorView = Optional.of(injectProxy.errorDialogFactory.build(errorMsg,
                createErrorButtonText(),
                createErrorClickListener()));
        this.errorView.get().show();
    }

    protected void showJsonErrorDialog(final T failedModel) {
        // Only BaseResponse and Register models supply a message here; any other model type shows
        // no dialog.
        if(failedModel instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) failedModel;
            showErrorDialog(response.getMessage());
        } else if(failedModel instanceof Register) {
            Register register = (Register) failedModel;
            showErrorDialog(register.getMessage());
        }
    }


    protected LoadingDialogFactory getLoadingDialogFactory() {
        return injectProxy.loadingDialogFactory;
    }

    protected ErrorDialogFactory getErrorDialogFactory() {
        return injectProxy.errorDialogFactory;
    }


}
