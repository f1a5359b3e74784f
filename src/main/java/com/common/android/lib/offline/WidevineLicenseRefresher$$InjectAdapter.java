/*
 * Wires WidevineLicenseRefresher's four constructor dependencies into the Dagger 1 object graph.
 * attach() looks each dependency up in the Linker by its string key, and getDependencies() reports
 * them as constructor dependencies. get() builds a new instance from their current values, so
 * attach() must have run before get().
 */
package com.common.android.lib.offline;

import com.ixtedex.shudder.common.network.WifiConnectivity;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.rxjava.transformers.RefreshWidevineLicense;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.Observable;

/**
 * Binding for the {@code @Inject} constructor of {@link WidevineLicenseRefresher}.
 */
public final class WidevineLicenseRefresher$$InjectAdapter extends Binding<WidevineLicenseRefresher>
{
	private Binding<Observable<WifiConnectivity>> connectivityStream;
	private Binding<VideoDownloadRegistry> videoDownloadRegistry;
	private Binding<RefreshWidevineLicense> refreshWidevineLicense;
	private Binding<LoggingActions> rxLogger;

	public WidevineLicenseRefresher$$InjectAdapter()
	{
		// The arguments are the provide key, the members key, the singleton flag and the requiring
		// class; false means each get() call constructs a fresh WidevineLicenseRefresher.
		super("com.common.android.lib.offline.WidevineLicenseRefresher", "members/com.common.android.lib.offline.WidevineLicenseRefresher", false, WidevineLicenseRefresher.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker)
	{
		connectivityStream = (Binding<Observable<WifiConnectivity>>) linker.requestBinding("rx.Observable<com.common.android.lib.network.WifiConnectivity>", WidevineLicenseRefresher.class, getClass().getClassLoader());
		videoDownloadRegistry = (Binding<VideoDownloadRegistry>) linker.requestBinding("com.common.android.lib.offline.VideoDownloadRegistry", WidevineLicenseRefresher.class, getClass().getClassLoader());
		refreshWidevineLicense = (Binding<RefreshWidevineLicense>) linker.requestBinding("com.common.android.lib.rxjava.transformers.RefreshWidevineLicense", WidevineLicenseRefresher.class, getClass().getClassLoader());
		rxLogger = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", WidevineLicenseRefresher.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// These go into getBindings, not injectMembersBindings, because they feed the constructor
		// rather than injected fields.
		getBindings.add(connectivityStream);
		getBindings.add(videoDownloadRegistry);
		getBindings.add(refreshWidevineLicense);
		getBindings.add(rxLogger);
	}

	@Override
	public WidevineLicenseRefresher get()
	{
		// The arguments follow the constructor's parameter order: connectivity stream, registry,
		// license transformer, logger.
		WidevineLicenseRefresher result = new WidevineLicenseRefresher(connectivityStream.get(), videoDownloadRegistry.get(), refreshWidevineLicense.get(), rxLogger.get());
		return result;
	}

}
