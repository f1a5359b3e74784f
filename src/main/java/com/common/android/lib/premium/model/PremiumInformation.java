package com.common.android.lib.premium.model;

import com.google.gson.annotations.SerializedName;

/**
 * Abstracted version of the Premium payload that is sent from the service.  This class aims to make it easier
 * to parse subfields using Gson Library
 */
public class PremiumInformation{

	/**
	 * Gson maps the nested object under this URN key into PremiumResource. Every query method
	 * below reads premiumResource, so the payload must contain this key.
	 */
	@SerializedName("urn:df:clm:premium")
	PremiumResource premiumResource;

	/**
	 * Query method to determine whether we show ads in the initial app experience
	 * @return - true if we do show ads.
	 */
	public boolean hasAds(){
		// The service field is "show_no_ads", so the meaning is inverted here. Only 0 means ads
		// are shown, and any other value hides them.
		return premiumResource.hasNoAds == 0;
	}

	/**
	 * Query method to determine whether or not someone has access to chromecast.
	 * @return - true if this user has chromecast permissions
	 */
	public boolean hasChromecastAccess(){
		// Only exactly 1 grants access, so any other value counts as no access.
		return premiumResource.hasChromecast == 1;
	}

	/**
	 * Helper method to set whether or not someone has chromecast access.
	 * @param mHasChromecast - pass in true to set chromecast permission to 1, false sets to 0
	 */
	public void setChromecastAccess(final boolean mHasChromecast){
		this.premiumResource.hasChromecast = mHasChromecast ?  1 : 0;
	}

	public boolean allowsInAppPayments(){
		return premiumResource.allowsInAppPayments == 1;
	}

	/**
	 * Helper constructor to build up a PremiumInformation object to give premium access.
	 * @return PremiumInformation object with premiumResource configured to give full access
	 */
	public static PremiumInformation getFullAccessInfo(){
		// Every flag is set to 1, so hasAds() returns false, and chromecast access and in-app
		// payments are both granted.
		PremiumInformation premiumInformation = new PremiumInformation();
		PremiumResource premiumResource = new PremiumResource();
		premiumResource.hasChromecast = 1;
		premiumResource.hasNoAds = 1;
		premiumResource.offlineDownloadsEnabledForPlan = 1;
		premiumResource.allowsInAppPayments = 1;
		premiumInformation.premiumResource = premiumResource;
		return premiumInformation;
	}




	/**
	 * Inner Class that represents the actual premium object.  This class is entirely dependant upon the premium object sent from the service.
	 */
	private static class PremiumResource {
		@SerializedName("has_chromecast")
		private int hasChromecast;	//this gets parsed from 0/1

		@SerializedName("is_app_payments_allowed")
		private int allowsInAppPayments;

		@SerializedName("show_no_ads")
		private int hasNoAds;

		@SerializedName("has_offline")
		private int offlineDownloadsEnabledForPlan;
	}

}
