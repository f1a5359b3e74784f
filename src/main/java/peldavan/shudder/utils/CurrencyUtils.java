/*
 * Resolves currency symbols from a country code, a currency code or a formatted price string. Each
 * method falls back to "$" when the lookup or parse throws.
 */
package peldavan.shudder.utils;

import java.util.Currency;
import java.util.Locale;

public class CurrencyUtils {

    private static final String DEFAULT_CURRENCY_SYMBOL = "$";

    public static String getCurrecySymbolByCountryCode(String countryISOCode) {
        String currencySymbol = null;
        try {
            // A null code uses the device's default locale. An unknown country makes getInstance
            // throw, and a region with no currency returns null, whose getSymbol call throws; both
            // reach the "$" fallback.
            Currency currency = Currency.getInstance(countryISOCode != null ?
                    new Locale("", countryISOCode) : Locale.getDefault());
            currencySymbol = currency.getSymbol();
            if (currencySymbol != null && countryISOCode != null) {
                // Strips the country code from symbols that carry it, so a symbol "CA$" for code
                // "ca" becomes "$".
                currencySymbol = currencySymbol.replace(countryISOCode.toUpperCase(), "");
            }
        } catch (Exception e) {
            currencySymbol = DEFAULT_CURRENCY_SYMBOL;
        }

        return currencySymbol;
    }

    public static String getCurrencySymbolByCurrencyCode(String currencyCode) {
        String currencySymbol;
        try {
            Currency currency = Currency.getInstance(currencyCode);
            // Symbols are taken as shown in the US locale; an unknown or null code throws and
            // falls back to "$".
            currencySymbol = currency.getSymbol(Locale.US);
        } catch (Exception e) {
            currencySymbol = DEFAULT_CURRENCY_SYMBOL;
        }
        return currencySymbol;
    }

    public static String parseCurrencySymbolFromPrice(String price) {
        try {
            // Removes digits, commas and periods but keeps everything else, so "$1,299.00" gives
            // "$" and "12,50 €" gives " €" with its space. A null price throws
            // NullPointerException and gives "$".
            return price.replaceAll("\\d|[,.]", "");
        } catch (NumberFormatException | NullPointerException ex) {
            return DEFAULT_CURRENCY_SYMBOL;
        }
    }
}
