/*
 * Provides a SpiceManager tied to InfiniteVideoSpiceService under the @Cisco qualifier; without
 * @Singleton, each injection receives its own manager.
 */
package com.common.android.lib.InfiniteVideo.module;

import com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoSpiceService;
import com.octo.android.robospice.SpiceManager;

import dagger.Module;
import dagger.Provides;

@Module(injects = {}, complete = false, library = true)
public class InfiniteVideoSpiceManagerModule
{
	@Provides
	@Cisco
	SpiceManager provideInternetVideoSpiceManager()
	{
		return new SpiceManager(InfiniteVideoSpiceService.class);
	}
}
