/*
 * Concrete error parser that takes most messages from the app's string resources and reads the
 * debug flag from the App singleton. It calls the two-argument base constructor, so preferSubcodes
 * stays false and subcode messages are never used. The must-be-registered and must-be-premium
 * messages are literal English strings, not resources.
 */
package peldavan.shudder.data.repo.api.utils;

import peldavan.shudder.App;
import peldavan.shudder.R;

import android.content.res.Resources;

public class ErrorParser extends BaseErrorParser {
    public ErrorParser(Resources resources) {
        // App.getInstance() must already be available when a parser is built.
        super(resources, App.getInstance().isDebug());
    }

    public String getStringUnknownError() {
        return getResources().getString(R.string.message_error_unknown);
    }

    public String getStringRetrotfitErrorGeneric() {
        return getResources().getString(R.string.message_error_retrofit);
    }

    public String getStringNetworkUnreachableError() {
        return getResources().getString(R.string.message_error_no_network);
    }

    public String getStringConcurrencyError() {
        return getResources().getString(R.string.message_error_concurrency);
    }

    public String getStringStreamErrorGeneric() {
        return getResources().getString(R.string.message_error_entitlement);
    }

    public String getStringMustBeRegisteredError() {
        return "Unauthorized";
    }

    public String getStringMustBePremiumError() {
        return "Payment required";
    }

    public String getStringProvisioningError() {
        return getResources().getString(R.string.message_error_not_provisioned);
    }

    @Override
    public String getStringLoginCodeTimeOut() {
        return getResources().getString(R.string.message_error_login_code_time_out);
    }

    @Override
    public String getStringLoginByCodeUnavailable() {
        return getResources().getString(R.string.message_error_login_by_code_unavailable);
    }

}
