/*
 * Turns errors into user-facing strings, mostly from string resources, on top of ErrorMapper.
 * classifyError adds a Graph API category for GraphApiException. getMessageForType answers that
 * category itself and passes every other type to the parent. Several messages change with
 * isVerbose().
 */
package app.status;

import android.content.res.Resources;
import android.text.TextUtils;

import app.network.rx.GraphApiException;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;

import util.ErrorMapper;

public class ErrorMessageProvider extends ErrorMapper {
  public ErrorMessageProvider(Resources resources) {
    // Passes the application's debuggable flag to the parent together with the resources.
    super(resources, BaseAmcApplication.getInstance().isDebuggable());
  }

  @Override public String getRetrofitErrorMessage(Throwable error) {
    String message = null;
    // getErrorMessage is called only when verbose. A null or empty result falls back to the
    // try-again-later text, so the raw error text is shown only in verbose mode.
    if (isVerbose() && !TextUtils.isEmpty(message = getErrorMessage(error))) {
      return message;
    } else {
      return getDefaultErrorMessage();
    }
  }

  @Override
  public String getConcurrencyErrorMessage() {
    return getResources().getString(R.string.concurrency_limited_message);
  }

  @Override
  public String getPaymentRequiredMessage() {
    // When not verbose the result still begins with a space, e.g. " Payment Required" rather than
    // "402 Payment Required".
    return (isVerbose() ? "402" : "") + " Payment Required";
  }

  @Override
  public String getUnauthorizedMessage() {
    return (isVerbose() ? "401" : "") + " Unauthorized Access";
  }

  @Override
  public String getNetworkUnreachableMessage() {
    return getResources().getString(R.string.network_unreachable);
  }

  @Override
  public String getUnavailableMessage() {
    return getResources().getString(R.string.unavailable_message);
  }

  @Override
  public String getUnknownErrorMessage() {
    return getResources().getString(R.string.unknown_error);
  }

  @Override
  public String getGenericErrorMessage() {
    return getResources().getString(R.string.generic_error);
  }

  @Override protected String getMessageForType(ErrorType errorType, Throwable error) {
    if (ErrorType.GRAPH_API_ERROR == errorType) {
      return getGraphApiErrorMessage();
    }

    return super.getMessageForType(errorType, error);
  }

  /**
   * Checked before delegating, so a GraphApiException gets its own type whatever the parent would
   * return for it.
   */
  @Override public ErrorType classifyError(Throwable error) {
    if (error instanceof GraphApiException) {
      return ErrorType.GRAPH_API_ERROR;
    } else {
      return super.classifyError(error);
    }
  }

  public String getGraphApiErrorMessage() {
    return getResources().getString(R.string.graph_api_error);
  }

  /**
   * The text the user is shown for the error.
   */
  public String getMessage(Throwable error) {
    return toUserReadableError(error);
  }

  public ErrorType getErrorType(Throwable error) {
    return classifyError(error);
  }

  public String getDefaultErrorMessage() {
    return getResources().getString(R.string.try_again_later);
  }
}
