/*
 * Exposes a static helper that asks an ActivityModule for a LoginErrorListener built from a
 * ForgotPasswordNavigator, and Dagger's checkNotNullFromProvides rejects a null result.
 */
package activity;

import com.ixtedex.shudder.common.authentication.LoginErrorListener;
import com.ixtedex.shudder.data.authentication.ForgotPasswordNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticationFactory implements Factory<LoginErrorListener> {
  public static LoginErrorListener proxyAuthenticator(final ActivityModule instance,
      final ForgotPasswordNavigator forgotPasswordNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(forgotPasswordNavigator));
  }
}
