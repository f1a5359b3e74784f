/*
 * Passes newly loaded caption language sets from producers to any subscriber. It uses a behaviour
 * subject, so a subscriber that arrives late still gets the most recent set.
 */
package com.common.android.lib.videoplayback.subtitles;

import com.common.android.lib.video.settings.language.CaptionLanguages;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@Singleton
public class SubtitlesEventBus {

    /**
     * The latest emitted value is replayed to each new subscriber, and there is none before the
     * first load.
     */
    private final BehaviorSubject<CaptionLanguages> captionLanguagesBehaviorSubject = BehaviorSubject.create();
    /**
     * Only the read-only view is exposed, so watchers cannot push values themselves.
     */
    private final Observable<CaptionLanguages> captionLanguagesObservable = captionLanguagesBehaviorSubject.asObservable();

    @Inject
    public SubtitlesEventBus() {
    }

    public void newCaptionsLoaded(CaptionLanguages captionLanguages) {
        captionLanguagesBehaviorSubject.onNext(captionLanguages);
    }

    public Observable<CaptionLanguages> watchForNewCaptions() {
        return captionLanguagesObservable;
    }

}
