/*
 * Turns failures into user-facing messages on top of BaseErrorParser. parseErrorCode sorts a
 * Throwable into an ErrorType, mapErrorTypeToMessage turns that type into text, and the getString
 * overrides supply the text for each case, mostly from string resources. The debug flag, read once
 * at construction, decides whether HTTP detail and status codes appear in the text.
 */
package com.ixtedex.shudder.common.network;

import peldavan.shudder.data.repo.api.utils.BaseErrorParser;

import android.content.res.Resources;
import android.text.TextUtils;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.rxjava.IxteDexException;
import com.ixtedex.shudder.common.rxjava.GraphApiException;

public class ErrorParser extends BaseErrorParser {

    public ErrorParser(final Resources resources) {
        // The debug flag comes from the application singleton here, so that instance must exist
        // before any parser is built.
        super(resources, BaseAmcApplication.getInstance().isDebuggable());
    }

    /** {@inheritDoc} */
    @Override
    public ErrorType parseErrorCode(final Throwable ex) {
        // GraphApiException is tested first, so it maps to GRAPH_API_ERROR even if it is also a
        // IxteDexException. Anything else is handled by the base parser.
        return ex instanceof GraphApiException ? ErrorType.GRAPH_API_ERROR
                : ex instanceof IxteDexException ? ErrorType.GENERIC_JSON_ERROR
                        : super.parseErrorCode(ex);
    }

    /** {@inheritDoc} */
    @Override
    protected String mapErrorTypeToMessage(final ErrorType toParse, final Throwable ex) {
        // Only GRAPH_API_ERROR is handled here, with the graph_api_exception string; every other
        // type goes to the base mapping.
        return ErrorType.GRAPH_API_ERROR == toParse ? getStringFacebookError()
                : super.mapErrorTypeToMessage(toParse, ex);
    }

    /** {@inheritDoc} */
    @Override
    public String buildStringRetrofitError(final Throwable ex) {
        // In debug builds the detailed HTTP text from the base parser wins when it is non-empty;
        // otherwise, and outside debug, the generic retrofit_error string is returned.
        if (isDebug()) {
            final String detailed = buildStringHttpErrorOrEmpty(ex);
            if (!TextUtils.isEmpty(detailed)) {
                return detailed;
            }
        }
        return getStringRetrotfitErrorGeneric();
    }

    /** {@inheritDoc} */
    @Override
    public String getStringUnknownError() {
        return getResources().getString(R.string.exception_unknown);
    }

    /** {@inheritDoc} */
    @Override
    public String getStringRetrotfitErrorGeneric() {
        return getResources().getString(R.string.retrofit_error);
    }

    /** {@inheritDoc} */
    @Override
    public String getStringNetworkUnreachableError() {
        return getResources().getString(R.string.exception_no_network);
    }

    /** {@inheritDoc} */
    @Override
    public String getStringConcurrencyError() {
        return getResources().getString(R.string.concurrency_error);
    }

    public String getStringFacebookError() {
        return getResources().getString(R.string.graph_api_exception);
    }

    /** {@inheritDoc} */
    @Override
    public String getStringStreamErrorGeneric() {
        return getResources().getString(R.string.error_video);
    }

    /** {@inheritDoc} */
    @Override
    public String getStringLoginCodeTimeOut() {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    public String getStringMustBeRegisteredError() {
        // Debug gives "401 Unauthorized Access"; otherwise the text keeps its leading space, "
        // Unauthorized Access".
        return (isDebug() ? "401" : "") + " Unauthorized Access";
    }

    /** {@inheritDoc} */
    @Override
    public String getStringLoginByCodeUnavailable() {
        return "";
    }

    /** {@inheritDoc} */
    @Override
    public String getStringMustBePremiumError() {
        // Same pattern as the 401 message: "402 Payment Required" in debug, " Payment Required"
        // otherwise.
        return (isDebug() ? "402" : "") + " Payment Required";
    }

    /** {@inheritDoc} */
    @Override
    public String getStringProvisioningError() {
        return getResources().getString(R.string.not_provisioned);
    }
}
