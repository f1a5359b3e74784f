/*
 * Shows a popup where the user enters a new display name, checks it locally and sends it through
 * the repository's updateDisplayName call. A successful HTTP response updates the cached user's
 * alias, reports an update-user analytics event and closes the popup. A non-successful response
 * shows a message taken from the error body, and a thrown error shows a generic toast. In both
 * failure cases the popup stays open. success records whether the latest attempt worked and is
 * reset by each post and cancel, so getSuccess can be read after the popup closes. As in the
 * review dialog, one subscription blocks repeat requests and is disposed with the progress dialog
 * on detach.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import peldavan.shudder.data.repo.api.models.user.User;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.events.UpdateUserEvent;
import app.analytics2.Analytics;
import api.exception.ApiException;
import app.common.ResponseUtils;
import app.common.Validators;
import app.deeplink.KeyboardUtils;
import app.drm.DrmEventLogger;
import logging.Logger2;
import app.network.rx.Disposables;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import app.status.ErrorMessageProvider;

import analytics.AppConfig;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.widget.PopupOverlayView;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import retrofit2.Response;

public class UpdateDisplaynameDialog extends PopupOverlayView {

    private final Video video;

    @BindView(R.id.tv_display_name)
    EditText displayNameEditText;
    @Inject
    AppConfig appConfig;
    @BindView(R.id.choose_a_rating_text)
    BaseTextView chooseRatingText;
    @Inject
    Bus bus;
    @Inject
    AccountRepository repository;
    @Inject
    DrmEventLogger drmEventLogger;
    @Inject
    Resources resources;

    @Inject
    Analytics.AnalyticsTracker analytics;

    @Inject
    Gson gson;

    private Disposable subscription;
    ProgressDialog progressDialog;
    /**
     * Built in the constructor from the view's resources. getErrorMessage uses it to turn a 400
     * response into readable text.
     */
    ErrorMessageProvider errorMessageProvider;

    @BindView(R.id.toolbar)
    ViewGroup toolbar;

    /**
     * Starts false and becomes true only in onDisplayNameUpdated on a successful response.
     */
    private Boolean success = false;

    /**
     * Injection runs before setupViews reads resources, and binding follows inflation.
     * errorMessageProvider is created here because it is not injected.
     */
    public UpdateDisplaynameDialog(Context context, Video video) {
        super(context);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        inflate(context, R.layout.dialog_display_name, this);
        ButterKnife.bind(this, this);
        this.video = video;
        errorMessageProvider = new ErrorMessageProvider(getResources());
        setupViews();
    }

    /**
     * Retrofit delivers non-2xx replies here as a Response, not as an error. Only exceptions reach
     * onUpdateError. For example, a 409 reply lands here, and getErrorMessage gives it the generic
     * text because only 400 is parsed.
     */
    private void onDisplayNameUpdated(String alias, final Response response) {
        progressDialog.dismiss();
        if (response.isSuccessful()) {
            success = true;
            final User user = repository.getUserHolder().getValue().get();
            if (user != null) {
                // The alias is set on the cached user before the event is built, so
                // user.getAlias() reports the new name.
                repository.getUserHolder().getValue().get().setAlias(alias);
                final UpdateUserEvent userEvent = new UpdateUserEvent(user.getEmail(), user.getId(), user.getAlias());
                analytics.reportEvent(userEvent,
                        new HashSet<>(Arrays.asList(Analytics.AnalyticsProvider.ProviderType.MPARTICLE, Analytics.AnalyticsProvider.ProviderType.NEW_RELIC, Analytics.AnalyticsProvider.ProviderType.BRAZE)),
                        new HashSet<>(Arrays.asList(Analytics.StreamingService.SUNDANCE, Analytics.StreamingService.SHUDDER)));

            }
            // The popup closes only on success. A failed reply leaves it open for another try.
            getPopupWindow().dismiss();
        } else {
            Toast.makeText(getContext(), getErrorMessage(response), Toast.LENGTH_LONG)
                    .show();
            Logger2.logWarning("unsuccessful updating display name");

        }
    }

    /**
     * Covers network or other thrown failures. A fixed message is shown, and the error itself is
     * only logged as a warning.
     */
    private void onUpdateError(Throwable throwable) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Toast.makeText(getContext(), getContext().getString(R.string.error_user_profile), Toast.LENGTH_LONG)
                .show();
        Logger2.logWarning("error updating display name");
    }


    /**
     * Both Next and Done submit. setupViews sets Next as the key's action, so that is the usual
     * one.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            post();
        }
        return true;
    }

    /**
     * The generic profile error is the default. Only a 400 response is parsed, and an empty
     * provider result keeps the default. For example, a 400 whose body the provider maps to text
     * shows that text, while a 500 shows the generic message.
     */
    private String getErrorMessage(Response response) {
        String message = getContext().getString(R.string.error_user_profile);
        // if the error parsing is causing strange exception, here's a fallback message
        // to show to the user
        if (response.code() == 400) {
            try {
                ApiException exception = ApiException.wrap(ApiException.toHttpException(response));
                final String errorMessage = errorMessageProvider.toUserReadableError(exception);
                if (TextUtils.isEmpty(errorMessage)) {
                    return message;
                }
                message = errorMessage;

                final String subCode = ResponseUtils.extractSubcode(exception.getErrorBody());
                // known sub-codes keep the provider's message
                if (subCode != null && subCode.equalsIgnoreCase("duplicate_display_name")) {
                } else if (subCode != null && subCode.equalsIgnoreCase("invalid_display_name_length")) {
                }
            } catch (Exception e) {

            }
        }
        return message;
    }

    private void setupViews() {
        chooseRatingText.setText(resources.getString(R.string.choose_rating_for_name, video.getTitle()));
        displayNameEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        displayNameEditText.setImeActionLabel(getResources().getString(R.string.action_next), EditorInfo.IME_ACTION_NEXT);
        displayNameEditText.setOnEditorActionListener((view, actionId, event) -> this.onEditorAction(view, actionId, event));
    }

    /**
     * Only the first failing rule is shown. "ab" fails the 3 to 15 length rule, a short
     * email-shaped name fails the email rule, and "a b c" (5 characters) passes both but fails the
     * whitespace rule. It returns true only when no message was set.
     */
    private boolean validateDisplayName(String displayName) {

        String message = "";

        if ((displayName.length() > 15) || (displayName.length() < 3)) {
            message = getContext().getString(R.string.error_display_name_length);
        } else if (Validators.isValidEmail(displayName)) {
            message = getContext().getString(R.string.error_display_name_invalid_name);
        } else if (Validators.hasWhitespace(displayName)) {
            message = getContext().getString(R.string.error_display_name_whitespace);
        }

        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }

        return TextUtils.isEmpty(message);
    }

    @OnClick(R.id.cancel_review)
    void cancel() {
        // Clearing success here means getSuccess reads false after a cancel, even following an
        // earlier success.
        success = false;
        getPopupWindow().dismiss();
    }

    public Boolean getSuccess() {
        return success;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        KeyboardUtils.showKeyboardWhenReady(displayNameEditText);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops a late reply from touching the detached view. The progress dialog is
        // dismissed so it does not outlive the popup.
        if (subscription != null) {
            subscription.dispose();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @OnClick(R.id.post_review)
    void post() {
        // success is cleared before validation, so a rejected name also leaves it false.
        success = false;
        String alias = displayNameEditText.getText().toString();

        if (!validateDisplayName(alias)) {
            return;
        }

        // A tap while a request is active is only logged. No second progress dialog or request is
        // made.
        if (!Disposables.isActive(subscription)) {

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getResources().getString(R.string.updating_display_name));
            progressDialog.show();

            // The call's result is cast to Single<Response>. The alias captured at tap time is
            // passed to the success handler, so the cached user gets the name that was actually
            // sent.
            subscription = ((Single<Response>) repository.getListener().updateDisplayName(alias))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(drmEventLogger.throwableLogger)
                    .subscribe(response -> onDisplayNameUpdated(alias, response),
                            error -> onUpdateError(error));
        } else {
            Logger2.logWarning("## IGNORING REVIEW POST");
        }
    }
}
