package com.common.android.lib.authentication;

import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.BehaviorSubject;

/**
 * Rx Operator used to convert a Facebook LoginResult into a Profile.
 *
 * We need to return a Profile Observable to consistently provide
 * the User Model for Facebook Login operations.
 *
 * The LoginManager LoginResult gives you the user ID, and ProfileTracker starts tracking the Logged
 * in Facebook Profile. We need both, so we have to use the Operator interface.
 *
 * The onCurrentProfileChanged callback of ProfileTracker stops tracking after the first change.
 */

public class FacebookProfileOperator implements Observable.Operator<Profile,LoginResult> {

    // Rx Subject used to drive the stream
    BehaviorSubject<Profile> profileSubject = BehaviorSubject.create();

    // Set by a login result: the profile that follows it ends the stream, unless it came first.
    private boolean awaitingProfile;

    // hook for the Facebook SDK ProfileTracker
    private final ProfileTracker tracker = new ProfileTracker() {
        @Override
        protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
            // Stop tracking before emitting the profile
            stopTracking();
            profileSubject.onNext(currentProfile);
            if (awaitingProfile) {
                profileSubject.onCompleted();
            }
        }
    };

    // hook for the LoginManager response
    Subscriber<LoginResult> loginResultSubscriber = new Subscriber<LoginResult>() {
        @Override
        public void onCompleted() {
            if (!awaitingProfile || profileSubject.hasValue()) {
                profileSubject.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors skip the tracker and end the profile stream directly.
            profileSubject.onError(e);
        }

        @Override
        public void onNext(LoginResult loginResult) {
            // The profile comes through the tracker callback, not from the LoginResult. Each
            // result starts tracking again.
            awaitingProfile = true;
            tracker.startTracking();
        }
    };

    /**
     * Call will immediately return the saved Subscriber to subscribe to the LoginResults
     */
    @Override
    public Subscriber<? super LoginResult> call(Subscriber<? super Profile> subscriber) {
        // Every lift of this instance shares one subject and one upstream subscriber.
        profileSubject.subscribe(subscriber);
        return loginResultSubscriber;
    }
}
