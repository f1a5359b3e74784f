/*
 * Links the caption list with track selection. Loaded caption language sets are published and
 * replayed to late subscribers. User track choices are broadcast only to subscribers that are
 * present when the choice is made.
 */
package com.common.android.lib.videoplayback.subtitles.trackhandlers;

import com.common.android.lib.video.settings.language.CaptionLanguages;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

@Singleton
public class SubtitleTrackEventBus {

    /**
     * A behaviour subject hands the latest caption set to every new subscriber, as the getter name
     * promises.
     */
    private final BehaviorSubject<CaptionLanguages> captionLanguagesSubject = BehaviorSubject.create();

    /**
     * A publish subject has no replay, so a selection made before subscribing is not delivered.
     */
    private final PublishSubject<CaptionLanguages.CaptionLanguageSelection> newTrackSubject = PublishSubject.create();

    @Inject
    public SubtitleTrackEventBus() {
    }

    public void newCaptionLangaugesLoaded(CaptionLanguages captionLanguages) {
        captionLanguagesSubject.onNext(captionLanguages);
    }

    public void newTrackSelected(CaptionLanguages.CaptionLanguageSelection captionLanguageSelection) {
        newTrackSubject.onNext(captionLanguageSelection);
    }

    public Observable<CaptionLanguages> getCaptionsAndListenForChanges() {
        return captionLanguagesSubject.asObservable();
    }

    public Observable<CaptionLanguages.CaptionLanguageSelection> listenForTrackChanges() {
        return newTrackSubject.asObservable();
    }
}
