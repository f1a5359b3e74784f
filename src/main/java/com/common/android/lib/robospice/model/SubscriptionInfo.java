/*
 * Reads the merchant type and the free trial end date, given as MM-dd-yyyy text, and tells whether
 * that date has passed.
 */
package com.common.android.lib.robospice.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SubscriptionInfo {
	@SerializedName("merchant_type")
	private String merchantType;
	@SerializedName("premium_free_trial_end_date")
	private String premiumFreeTrialEndDate;

	public String getMerchantType() {
		return merchantType;
	}

	public boolean freeTrialEndDateIsPresent() {
		return !TextUtils.isEmpty(premiumFreeTrialEndDate);
	}

	public boolean isPastPremiumFreeTrialEndDate() {
		Calendar calendar = Calendar.getInstance();
		Date currentDate = calendar.getTime();

		// The parsed date is midnight at the start of that day in the default time zone, so the
		// trial counts as past once that day begins; unparseable text returns false.
		SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
		Date date = null;
		try {
			date = format.parse(premiumFreeTrialEndDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return false;
		}

		return date.before(currentDate);
	}
}
