// Stand-in for the Play Store's billing service (package com.android.vending), which a device's Play
// Store holds and this host lacks; not rebuilt. It is the binder that the Play Billing library binds
// (intent action com.android.vending.billing.InAppBillingService.BIND) and answers the calls that
// the library makes on it: billing is supported; product details come from products.json beside it
// (price, currency, period and free trial); there are no purchases and no purchase history, so
// every user is unpaid; and every purchase is refused (BILLING_UNAVAILABLE: nothing is charged, no
// buy intent or purchase token is given), which the library hands to the app's purchases listener.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class InAppBillingService extends Binder {
    public static final String ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    public static final String PACKAGE = "com.android.vending";
    private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    // The interface's calls that the library makes, by transaction code.
    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int GET_PURCHASE_HISTORY = 9;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;

    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IS_BILLING_SUPPORTED && code != GET_BUY_INTENT_EXTRA_PARAMS && code != GET_PURCHASE_HISTORY
                && code != GET_PURCHASES_EXTRA_PARAMS && code != GET_SKU_DETAILS_EXTRA_PARAMS) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        data.readInt();
        data.readString();
        reply.writeNoException();
        if (code == IS_BILLING_SUPPORTED) {
            String type = data.readString();
            reply.writeInt("subs".equals(type) || "inapp".equals(type) ? OK : BILLING_UNAVAILABLE);
            return true;
        }
        Bundle answer = new Bundle();
        if (code == GET_SKU_DETAILS_EXTRA_PARAMS) {
            String type = data.readString();
            Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("DETAILS_LIST", details(type, request.getStringArrayList("ITEM_ID_LIST")));
        } else if (code == GET_BUY_INTENT_EXTRA_PARAMS) {
            answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
            answer.putString("DEBUG_MESSAGE", "The purchase was refused: the payment could not be charged.");
        } else {
            answer.putInt("RESPONSE_CODE", OK);
            answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
            answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
            answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        }
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    /** The details of each asked product of the type that products.json holds, as the store formats them. */
    private static ArrayList<String> details(String type, List<String> ids) {
        ArrayList<String> details = new ArrayList<>();
        try {
            JSONArray products = products().optJSONArray(type);
            for (int i = 0; products != null && ids != null && i < products.length(); i++) {
                JSONObject product = products.getJSONObject(i);
                if (!ids.contains(product.getString("productId"))) {
                    continue;
                }
                BigDecimal price = new BigDecimal(product.getString("price"));
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
                format.setCurrency(Currency.getInstance(product.getString("currency")));
                details.add(new JSONObject()
                        .put("productId", product.getString("productId"))
                        .put("type", type)
                        .put("title", product.getString("title"))
                        .put("description", product.getString("description"))
                        .put("price", format.format(price))
                        .put("price_amount_micros", price.movePointRight(6).longValueExact())
                        .put("price_currency_code", product.getString("currency"))
                        .put("subscriptionPeriod", product.getString("period"))
                        .put("freeTrialPeriod", product.getString("freeTrial"))
                        .toString());
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("com/android/vending/billing/products.json", e);
        }
        return details;
    }

    private static JSONObject products() throws IOException, JSONException {
        try (InputStream in = InAppBillingService.class.getResourceAsStream("products.json")) {
            if (in == null) {
                throw new IOException("com/android/vending/billing/products.json is not on the class path");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name()));
        }
    }
}
