/*
 * Divides a BigDecimal by twelve, keeping two decimal places.
 */
package app.deeplink;

import java.math.BigDecimal;

public class DecimalUtils {

  public static BigDecimal divideByTwelve(BigDecimal value) {
    // ROUND_DOWN truncates toward zero, so 100 / 12 = 8.333… gives 8.33.
    return divideByTwelveWithRounding(value, BigDecimal.ROUND_DOWN);
  }

  public static BigDecimal divideByTwelveWithRounding(BigDecimal value, int roundingMode) {
    // Scale 2 fixes the result at exactly two places whatever the input's scale.
    return value.divide(new BigDecimal("12"), 2, roundingMode);
  }
}
