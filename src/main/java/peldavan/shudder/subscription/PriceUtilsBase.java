/*
 * Template for price text: subclasses pick the DecimalFormat rounding mode and may adjust the
 * value before formatting, while roundFloatToSting builds the formatter and applies both in that
 * order.
 */
package peldavan.shudder.subscription;

import android.text.TextUtils;
import android.util.Log;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class PriceUtilsBase {

	private final static String FLOAT_FORMAT_REGEX = "[^\\d.]";
	private final static String DEFAULT_ROUNDING_FORMAT = "#0.00";
	private final static String TAG = "PriceUtilsBase";

	protected abstract RoundingMode getRoundingMode();

	protected float roundingCorrection(DecimalFormat df, float value) {
		return value;
	}

	public String roundFloatToSting(float inValue) {
		return roundFloatToSting(inValue, null);
	}

	public String roundFloatToSting(float inValue, String format) {
		DecimalFormat df;

		// A null or empty format falls back to two decimals and at least one integer digit, e.g.
		// 3.5 becomes "3.50" with a dot-separator locale.
		if (TextUtils.isEmpty(format)) {
			format = DEFAULT_ROUNDING_FORMAT;
		}

		df = new DecimalFormat(format);

		// A null mode keeps DecimalFormat's default, HALF_EVEN.
		if (getRoundingMode() != null) {
			df.setRoundingMode(getRoundingMode());
		}

		inValue = roundingCorrection(df, inValue);

		return df.format(inValue);
	}

	/**
	 * Parses prices like: $8.74, £ 9.78, EUR 200.23, $9.64
	 * to float
	 *
	 * @param priceText string with price text
	 * @return float value of price
	 */
	public static float parsePrice(String priceText) {
		float value = 0f;

		try {
			// Strips all but digits and dots, e.g. "EUR 200.23" becomes "200.23" and "1,299.00"
			// becomes "1299.00"; unparsable or null text returns 0.
			value = Float.parseFloat(priceText.replaceAll(FLOAT_FORMAT_REGEX, ""));
		} catch (NumberFormatException | NullPointerException ex) {
			Log.d(TAG, "Failed to Parse Amazon price! Price = " + priceText + " Message = " + ex.getMessage());
		}

		return value;
	}
}
