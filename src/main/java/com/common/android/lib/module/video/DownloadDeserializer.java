/*
 * Builds an Rx transformer that turns a Bundle into a VideoDownload, working with the
 * "offlineDownload" key. Two transformers are taken from BundleTransformers, one from checkForKeys
 * and one from deserializeJson for VideoDownload, and deserialize hands them to
 * Operators.transitiveTransform, first before second.
 */
package com.common.android.lib.module.video;

import android.os.Bundle;

import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.transformers.BundleTransformers;

import javax.inject.Inject;

import rx.Observable;

public class DownloadDeserializer {
  private final Observable.Transformer<Bundle, Bundle> first;
  private final Observable.Transformer<Bundle, VideoDownload> second;

  @Inject
  public DownloadDeserializer(final BundleTransformers bundleTransformers) {
    // Both transformers are created once here, and each deserialize call reuses them.
    first = bundleTransformers.checkForKeys("offlineDownload");
    second = bundleTransformers.deserializeJson("offlineDownload", VideoDownload.class);
  }

  public Observable.Transformer<Bundle, VideoDownload> deserialize() {
    return Operators.transitiveTransform(first, second);
  }
}
