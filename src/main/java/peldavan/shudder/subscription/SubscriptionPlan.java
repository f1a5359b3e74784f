/*
 * Subscription plans as enum constants whose prices start as built-in defaults and can be
 * overwritten at run time by updatePlan with store data. Enum constants are single shared
 * instances, so an update is seen by every user of the plan.
 */
package peldavan.shudder.subscription;

import peldavan.shudder.data.repo.api.models.sku.Sku;

public enum SubscriptionPlan {

	MONTHLY(1, 3.99f, "$"),
	ANNUAL(12, 4.99f,"$"),
	OTHER(-1, 00f,"$");

	private final int _duration;
	private float _monthlyPrice;
	private float _priceForPeriod;
	private String _currency;
	private Sku _sku;

	private boolean isLoaded = false;

	SubscriptionPlan(int duration, float monthlyPrice, String currency) {
		this._duration = duration;
		this._monthlyPrice = monthlyPrice;
		this._currency = currency;
		// The default period price is monthly price times months, e.g. ANNUAL gives about 4.99 *
		// 12 = 59.88, and OTHER gives 0 * -1 = 0.
		this._priceForPeriod = monthlyPrice * duration;
		this._sku = null;
	}

	public void updatePlan(Sku sku, float monthlyPrice, float priceForPeriod, String currency){
		isLoaded=true;
		this._sku = sku;
		this._monthlyPrice = monthlyPrice;
		this._priceForPeriod = priceForPeriod;
		this._currency = currency;
	}

	public Sku getSku() {
		return _sku;
	}

	public float getMonthlyPrice() {
		return _monthlyPrice;
	}

	public String getMonthlyPriceString() {
		// Formats with SubscriptionsPriceUtils, which rounds down, then prefixes the currency with
		// no space between.
		return _currency + new SubscriptionsPriceUtils().roundFloatToSting(_monthlyPrice);
	}

	public float getPriceForPeriod() {
		return _priceForPeriod;
	}

	public String getStringPriceForPeriod() {
		return _currency + new SubscriptionsPriceUtils().roundFloatToSting(_priceForPeriod);
	}

    public int getDuration() {
        return _duration;
    }

	public String getCurrency() {
		return _currency;
	}
}
