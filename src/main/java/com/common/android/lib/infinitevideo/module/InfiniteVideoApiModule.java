/*
 * Builds the two Retrofit REST interfaces for the video service, plus a mapping object that wraps
 * one of them, and provides each as a graph singleton. Both interfaces share one pipeline: an
 * endpoint taken from ApplicationData, an error handler that turns RetrofitError into the app's
 * exceptions, and a Gson converter that also checks each response for a maintenance flag and
 * announces it on the bus. Only the auth interface adds a request interceptor, which puts channel,
 * device and token headers on every call. Gson, Bus, OkClient, the caches and CurationApi come
 * from other modules, which complete = false permits.
 */
package com.common.android.lib.InfiniteVideo.module;

import android.os.Handler;
import android.os.Looper;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInAppResponse;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.common.android.lib.event.MaintenanceEvent;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.ixtedex.shudder.common.rxjava.IvException;
import com.common.android.lib.rxjava.IvInAppException;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;
import com.octo.android.robospice.exception.NoNetworkException;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;

import javax.inject.Singleton;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

import timber.log.Timber;

@Module(library = true, complete = false)
public class InfiniteVideoApiModule
{
	@Provides
	@Singleton
	InfiniteVideoApi infiniteVideoApi(Gson gson, Bus bus, ApplicationData data, OkClient client)
	{
		RestAdapter.Builder builder = new RestAdapter.Builder()
				.setEndpoint(data.getStaticBaseUrl())
				.setErrorHandler(new InfinitebVideoRetrofitErrorHandler())
				.setConverter(new MaintenanceSafeGsonConverter(gson, bus));
		
		// setClient attaches the shared OkClient through the instrumentation helper and returns
		// the builder, so the chain carries on to set the log level; full request and response
		// logging is on only when data.isDebug() is true.
		RestAdapter restAdapter = RetrofitInstrumentation.setClient(builder, client)
				.setLogLevel(data.isDebug() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
				.build();
		return restAdapter.create(InfiniteVideoApi.class);
	}
	
	@Provides
	@Singleton
	InfiniteVideoAuthApi infiniteVideoAuthApi(Gson gson, Bus bus, ApplicationData data, IvAppCache ivAppCache, OkClient client)
	{
		// Same as the plain API except for the auth base URL and the interceptor. The interceptor
		// reads the token from ivAppCache on every request, so a token stored after this singleton
		// is built is still sent.
		RestAdapter.Builder builder = new RestAdapter.Builder()
				.setEndpoint(data.getAuthBaseUrl())
				.setRequestInterceptor(new InfiniteVideoRequestInterceptor(data, ivAppCache))
				.setErrorHandler(new InfinitebVideoRetrofitErrorHandler())
				.setConverter(new MaintenanceSafeGsonConverter(gson, bus));
		
		RestAdapter restAdapter = RetrofitInstrumentation.setClient(builder, client)
				.setLogLevel(data.isDebug() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
				.build();
		return restAdapter.create(InfiniteVideoAuthApi.class);
		
		
	}
	
	@Provides
	@Singleton
	InfiniteVideoMapping provideInfiniteVideoMapping(InfiniteVideoApi api, ApplicationData applicationData, IvAppCache appCache, CurationApi chuckyApi)
	{
		// Channel id and country code are read from their sources once, when this singleton is
		// first built, and are passed in as values.
		return new InfiniteVideoMapping(api, applicationData.getChannelId(), chuckyApi,
		appCache.getCountryCode());
	}
	
	@Provides
	@Singleton
	MaintenanceSafeGsonConverter provideMaintenanceSafeGsonConverter(Gson gson, Bus bus)
	{
		// A new converter, distinct from those built inside the two REST adapters; it also
		// registers itself on the bus.
		return new MaintenanceSafeGsonConverter(gson, bus);
	}
	
	protected final class MaintenanceSafeGsonConverter extends GsonConverter implements Converter
	{
		private Bus bus;
		
		public MaintenanceSafeGsonConverter(Gson gson, Bus bus)
		{
			super(gson);
			this.bus = bus;
			// Registration always happens on the main thread: directly if the constructor is
			// already running there, otherwise posted to the main looper. In the posted case, the
			// converter is not yet registered when the constructor returns.
			if(Looper.myLooper() == Looper.getMainLooper())
			{
				bus.register(this);
			}
			else
			{
				Handler mainHandler = new Handler(Looper.getMainLooper());
				mainHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						MaintenanceSafeGsonConverter.this.bus.register(MaintenanceSafeGsonConverter.this);
					}
				});
			}
		}
		
		@Override
		public Object fromBody(TypedInput body, Type type) throws ConversionException
		{
			// Gson does the parsing; the check below only inspects the result, and o is returned
			// unchanged on every path, so a maintenance response still reaches the caller.
			Object o = super.fromBody(body, type);
			if(o instanceof BaseResponse)
			{
				if(((BaseResponse)o).isInMaintenance())
				{
					// fromBody may run off the main thread, so the event is posted to the main
					// looper. Each maintenance response posts its own MaintenanceEvent, so several
					// responses produce several events.
					Handler mHandler = new Handler(Looper.getMainLooper());
					mHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							bus.post(new MaintenanceEvent());
						}
					});
				}
			}
			return o;
			
		}
	}
	
	private class InfiniteVideoRequestInterceptor implements RequestInterceptor
	{
		private final ApplicationData applicationData;
		
		private final IvAppCache ivAppCache;
		
		public InfiniteVideoRequestInterceptor(ApplicationData applicationData, IvAppCache ivAppCache)
		{
			this.applicationData = applicationData;
			this.ivAppCache = ivAppCache;
		}
		
		@Override
		public void intercept(RequestFacade request)
		{
			request.addHeader("User-Agent", "user-agent");
			
			request.addHeader("sky-ccode", applicationData.getChannelId());
			request.addHeader("sky-deviceid", applicationData.getDeviceIdString());
			request.addHeader("sky-version", "");
			
			String token = ivAppCache.getToken();
			// The token header is left out when the cache holds no token or an empty one; the
			// other headers are added either way.
			if(token != null && !token.isEmpty())
			{
				request.addHeader("sky-token", token);
			}
			
			request.addHeader("sky-devinfo", "");
		}
	}
	
	/**
	 * Maps Retrofit errors to the app's exceptions.
	 */
	private class InfinitebVideoRetrofitErrorHandler implements ErrorHandler
	{
		@Override
		public Throwable handleError(RetrofitError cause)
		{
			Throwable result = null;
			// NETWORK failures become NoNetworkException; HTTP, conversion and unexpected failures
			// fall to the else branch.
			if(cause.getKind() == RetrofitError.Kind.NETWORK)
			{
				result = new NoNetworkException();
			}
			else
			{
				String url = cause.getUrl();
				// getUrl can be null, so it is replaced before the contains check, which would
				// otherwise throw a NullPointerException.
				if(url == null)
				{
					url = "";
				}
				// Example: an HTTP error from a URL containing inapp.json has its body parsed as
				// IvInAppResponse and wrapped in IvInAppException; if getBodyAs throws, that
				// exception's message and cause become an IvException instead.
				if(url.contains("inapp.json"))
				{
					try
					{
						IvInAppResponse inAppResponse = (IvInAppResponse)cause.getBodyAs(IvInAppResponse.class);
						result = new IvInAppException(inAppResponse, cause);
					}
					catch(RuntimeException e)
					{
						result = new IvException(e.getMessage(), e);
					}
				}
				else
				{
					// Only this branch logs through Timber; in-app and network failures are
					// returned without a log entry.
					Timber.e(cause, "handleError");
					result = new IvException(cause.getMessage(), cause);
				}
			}
			
			return result;
		}
	}
	
	
	
}
