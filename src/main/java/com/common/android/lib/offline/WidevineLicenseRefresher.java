/*
 * Refreshes the Widevine licenses of completed downloads when the connectivity stream emits
 * CONNECTED, or on demand. register() subscribes to the filtered stream, and each value that
 * passes runs refreshOfflineLicenses. That action streams the registry's completed downloads
 * through the RefreshWidevineLicense transformer on the io scheduler and logs one debug line per
 * result, or the error. forceRefresh() runs the same action directly.
 */
package com.common.android.lib.offline;

import com.ixtedex.shudder.common.network.WifiConnectivity;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.rxjava.functions.DrmEvents;
import com.common.android.lib.rxjava.transformers.RefreshWidevineLicense;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WidevineLicenseRefresher
{
	private final Observable<WifiConnectivity> connectivityStream;
	private final VideoDownloadRegistry videoDownloadRegistry;
	private final RefreshWidevineLicense refreshWidevineLicense;
	private final LoggingActions rxLogger;
	/**
	 * Built once in the constructor from rxLogger; it turns each extracted license URL into the
	 * "License refreshed" log message.
	 */
	private final Func1<Object, String> createLogMsg;
	private final CompositeSubscription connectivitySubscriptions = new CompositeSubscription();
	private final Action1<WifiConnectivity> refreshOfflineLicenses = new Action1<WifiConnectivity>()
	{
		@Override
		public void call(WifiConnectivity wifiConnectivity)
		{
			// The registry is read on each call, so every trigger works on the current set of
			// completed downloads; the Wi-Fi value itself is ignored.
			Observable.from(videoDownloadRegistry.getAllCompleted())
					.compose(refreshWidevineLicense)
					.map(DrmEvents.EXTRACT_LICENSE_URL)
					.map(createLogMsg)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(rxLogger.logDebug, rxLogger.logError);
		}
	};

	@Inject
	public WidevineLicenseRefresher(Observable<WifiConnectivity> connectivityStream,
									VideoDownloadRegistry videoDownloadRegistry,
									RefreshWidevineLicense refreshWidevineLicense,
									LoggingActions rxLogger)
	{
		this.connectivityStream = connectivityStream;
		this.videoDownloadRegistry = videoDownloadRegistry;
		this.refreshWidevineLicense = refreshWidevineLicense;
		this.rxLogger = rxLogger;
		this.createLogMsg = rxLogger.format("License refreshed for asset URI: %s");
	}

	public void register()
	{
		listenForConnectivityChanges(connectivityStream);
	}

	private void listenForConnectivityChanges(Observable<WifiConnectivity> connectivityStream)
	{
		// Clearing first means a second register() call leaves one live subscription rather than
		// two, which would refresh every license twice per connection.
		connectivitySubscriptions.clear();

		connectivitySubscriptions.add(connectivityStream
				.filter(Operators.equalTo(WifiConnectivity.CONNECTED))
				.subscribe(refreshOfflineLicenses));
	}

	public void forceRefresh()
	{
		// Bypasses the CONNECTED filter, and its subscription is not tracked in
		// connectivitySubscriptions.
		Observable.just(WifiConnectivity.CONNECTED).subscribe(refreshOfflineLicenses);
	}
}
