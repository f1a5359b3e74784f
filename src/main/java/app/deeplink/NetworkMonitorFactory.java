/*
 * Dagger factory that builds a NetworkMonitor from a provider of the Application. Each get call
 * constructs a new monitor, so each instance registers its own network callback.
 */
package app.deeplink;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkMonitorFactory implements Factory<NetworkMonitor> {

  private final Provider<Application> provider;

  public NetworkMonitorFactory(Provider<Application> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkMonitor get() {
    return newInstance(provider.get());
  }

  public static NetworkMonitorFactory create(
      Provider<Application> provider) {
    return new NetworkMonitorFactory(provider);
  }

  /**
   * Builds a monitor directly from an Application, without going through a provider.
   */
  public static NetworkMonitor newInstance(Application applicationContext) {
    return new NetworkMonitor(applicationContext);
  }
}
