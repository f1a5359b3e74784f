/*
 * Sends a password reset email without asking for input. The address comes from the "email"
 * argument, or from the repository's user id string when that argument is missing or empty.
 * onAttach injects, onCreateView binds the OK click and builds the error provider, and
 * onActivityCreated reads the argument and reports the screen. Each OK tap starts at most one
 * request: success opens LoginActivity in a new task and finishes the activity, and failure shows
 * a dialog with the network or the default message.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.collections.ForgotPasswordScreen;
import app.analytics2.Analytics.AnalyticsProvider;
import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.StreamingService;
import app.network.rx.Disposables;
import app.status.ErrorMessageProvider;
import activity.ActivityModule;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.ui.auth.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import callbacks.ResponseCallback;

import retrofit2.Response;

import util.ErrorMapper;

import dialog.DialogFactory;

public class ForgotPasswordFragmentWarning extends BaseVideoFragment {

    @Inject
    AccountRepository repository;

    @Inject
    DialogFactory dialogs;

    @Inject
    AnalyticsTracker tracker;

    /**
     * The request in flight; forgotPassword starts another only when this one is not active, and
     * onDestroy disposes it.
     */
    Disposable subscription;

    private ErrorMessageProvider errorMessages;
    /**
     * Null until onActivityCreated reads the arguments, and still null if there are none;
     * forgotPassword treats null the same as empty.
     */
    private String email;

    /**
     * A null or non-successful response gets the default error; unlike ForgotPasswordFragment, no
     * loading view or button state has to be restored.
     */
    ResponseCallback onSuccess = new ResponseCallback() {
        public void handleResponse(Response response) {
            if (response != null && response.isSuccessful()) {
                Intent intent = LoginActivity.newIntent(getActivity());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                startActivity(intent);
                getActivity().finish();
            } else {
                showErrorDialog(getString(R.string.error_default));
            }
        }

        @Override
        public void accept(Object value) {
            handleResponse((Response) value);
        }
    };

    ResponseCallback onError = new ResponseCallback() {
        public void handleError(Throwable error) {
            // Only NETWORK_UNREACHABLE gets the network message; every other error gets the
            // default one.
            if (errorMessages.classifyError(error) == ErrorMapper.ErrorType.NETWORK_UNREACHABLE) {
                showErrorDialog(getString(R.string.error_network));
            } else {
                showErrorDialog(getString(R.string.error_default));
            }
        }

        @Override
        public void accept(Object value) {
            handleError((Throwable) value);
        }
    };
    @Override
    public void refreshContent() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // The "" default means a bundle without the key yields an empty email, so the
            // repository fallback is used.
            email = getArguments().getString("email", "");
        }
        // Reported each time onActivityCreated runs.
        tracker.reportEvent(new ForgotPasswordScreen(),
                new HashSet<AnalyticsProvider.ProviderType>(Arrays.asList(
                        AnalyticsProvider.ProviderType.NEW_RELIC,
                        AnalyticsProvider.ProviderType.APPSFLYER)),
                new HashSet<StreamingService>(Arrays.asList(
                        StreamingService.SUNDANCE,
                        StreamingService.SHUDDER)));
    }

    /**
     * Injection comes before super.onAttach, so repository, dialogs and tracker are set before
     * they are used.
     */
    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(getActivity()))
                .inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_warning, container, false);
        ButterKnife.bind(this, view);
        errorMessages = new ErrorMessageProvider(getResources());
        return view;
    }

    @Override
    public void onDestroy() {
        Disposables.disposeIfActive(subscription);
        super.onDestroy();
    }

    @OnClick(R.id.ok_btn)
    void forgotPassword() {
        // A tap while a request is still active does nothing.
        if (!Disposables.isActive(subscription)) {
            // Example: with no "email" argument, email is null, so the repository's user id string
            // is sent instead.
            String enterEmail = TextUtils.isEmpty(email) ? repository.getUserIdString() : email;
            // The request runs on the io scheduler and its callbacks run on the main thread, where
            // they start activities and show dialogs.
            subscription = repository.getApi().sendPasswordResetEmail(enterEmail)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onSuccess, onError);
        }
    }

    public void showErrorDialog(String message) {
        dialogs.createDialog(message,
                getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

}
