/*
 * Estimates a monthly price by dividing a yearly price by 12 to two decimal places. It rounds down
 * by default, so 99.99 gives 8.33.
 */
package com.ixtedex.shudder.common.util;

import java.math.BigDecimal;

public class BillingUtils {

  public static final String MONTHS_IN_YEAR = "12";

  public static BigDecimal estimatedMonthlyPrice (BigDecimal yearlyPrice, int mode) {
    return yearlyPrice.divide(new BigDecimal(MONTHS_IN_YEAR), 2, mode);
  }

  public static BigDecimal estimatedMonthlyPrice (BigDecimal yearlyPrice) {
    return estimatedMonthlyPrice(yearlyPrice, BigDecimal.ROUND_DOWN);
  }

}
