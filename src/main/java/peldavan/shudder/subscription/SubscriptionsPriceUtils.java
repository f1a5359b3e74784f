/*
 * Formats prices with RoundingMode.DOWN, adding 0.001 first when formatting would drop at least
 * 0.01, comparing after turning a comma into a dot.
 */
package peldavan.shudder.subscription;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Methods and formatters for various price operations
 */
public class SubscriptionsPriceUtils extends PriceUtilsBase {

	@Override
	protected RoundingMode getRoundingMode() {
		return RoundingMode.DOWN;
	}

	@Override
	protected float roundingCorrection(DecimalFormat df, float value) {

		if (
				(value * 100f - Float.parseFloat(df.format(value).replace(",", ".")) * 100f) >= 1f
		) {
			value += 0.001d;
		}

		return value;
	}
}
