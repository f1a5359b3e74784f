/*
 * Persists app state as key/value entries in SharedPreferences. Flags and the playlist position
 * are stored as primitives. Device info, the user, purchase details and search suggestions are
 * stored as Gson JSON strings and read back into objects, or null when the key is absent.
 * Subclasses supply two stores through the abstract getters: one for this app, and a legacy store
 * whose token entry is read and cleared. Every write goes through edit().apply(), which queues the
 * change asynchronously instead of committing it before the method returns.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.search.SearchStateManager;
import peldavan.shudder.subscription.PurchaseDetails;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * This manager is for shared preferences control - persists some data on device
 */

public abstract class BaseSharedPreferencesManager {

	protected static final String KEY_SHARED_PREFERENCES = "SHUDDER INSTANCE";
	protected static final String KEY_DEVICE_INFO = "keyDeviceInfo";

	/**
	 * Preferences of the legacy application.
	 */
	protected static final String KEY_LEGACY_APP_PREF = "skychnl";
	protected static final String KEY_LEGACY_APP_TOKEN = "token";
	protected static final String KEY_USER = "keyUser";
	protected static final String KEY_SEARCH_SUGGESTIONS = "keySearchSuggestions";
	protected static final String KEY_PLAYLIST_POSITION = "keyPlaylistPosition";
	protected static final String KEY_PURCHASE_DETAILS = "keyPurchaseDetails";

	protected static final String KEY_ALREADY_RUN = "SHUDDER ALREADY RUN";
	protected static final String KEY_TUTORIAL_ALREADY_RUN = "KEY TUTORIAL ALREADY RUN";
	protected static final String KEY_CC_IS_AUTO = "is cc auto";

	protected final Gson gson = new Gson();

	/**
	 * Defaults to false, so a fresh install or cleared data reads as not yet run; setAlreadyRun
	 * only ever writes true, and nothing here resets it.
	 */
	boolean isAlreadyRun() {
		return getPreferences().getBoolean(KEY_ALREADY_RUN, false);
	}

	void setAlreadyRun() {
		getPreferences().edit().putBoolean(KEY_ALREADY_RUN, true).apply();
	}

	boolean isTutorialAlreadyRun() {
		return getPreferences().getBoolean(KEY_TUTORIAL_ALREADY_RUN, false);
	}

	void setTutorialAlreadyRun() {
		getPreferences().edit().putBoolean(KEY_TUTORIAL_ALREADY_RUN, true).apply();
	}

	void saveDeviceInfo(final DeviceInfo deviceInfo) {
		getPreferences().edit().putString(KEY_DEVICE_INFO, gson.toJson(deviceInfo)).apply();
	}

	DeviceInfo getDeviceInfo() {
		final String data = getPreferences().getString(KEY_DEVICE_INFO, null);
		// Returns null when nothing was saved; otherwise Gson rebuilds the object from the stored
		// JSON.
		return data == null ? null : gson.fromJson(data, DeviceInfo.class);
	}

	public User getUser() {
		final String userJson = getPreferences().getString(KEY_USER, null);
		return userJson == null ? null : gson.fromJson(userJson, User.class);
	}

	/**
	 * Reads the stored user, replaces its token and writes the whole user back; with a null or
	 * empty token, or no stored user, nothing changes.
	 */
	public void updateAccessToken(final String accessToken) {
		final User user = getUser();
		if (!TextUtils.isEmpty(accessToken) && user != null) {
			user.setToken(accessToken);
			saveUser(user);
		}
	}

	/**
	 * Reads from the legacy store, not this app's store, and returns an empty string when it holds
	 * no token.
	 */
	public String getPrevAppToken() {
		return getLegacyAppPreferences().getString(KEY_LEGACY_APP_TOKEN, "");
	}

	public void saveUser(final User user) {
		getPreferences().edit().putString(KEY_USER, gson.toJson(user)).apply();
	}

	public void savePlaylistPosition(int position) {
		getPreferences().edit().putInt(KEY_PLAYLIST_POSITION, position).apply();
	}

	public int getPlaylistPosition() {
		return getPreferences().getInt(KEY_PLAYLIST_POSITION, 0);
	}

	/**
	 * Clears the user from this app's store and the token from the legacy store, so getUser then
	 * returns null and getPrevAppToken returns an empty string.
	 */
	public void clearUser() {
		getPreferences().edit().remove(KEY_USER).apply();
		getLegacyAppPreferences().edit().remove(KEY_LEGACY_APP_TOKEN).apply();
	}

	/**
	 * Generic boolean write, used by setIsCCAuto; any key can be passed, including the constant
	 * keys above.
	 */
	public void putBoolean(final String key, final boolean value) {
		getPreferences().edit().putBoolean(key, value).apply();
	}

	public void savePurchaseDetails(final PurchaseDetails purchaseDetails) {
		getPreferences().edit().putString(KEY_PURCHASE_DETAILS, gson.toJson(purchaseDetails)).apply();
	}

	public void clearPurchaseDetails() {
		getPreferences().edit().remove(KEY_PURCHASE_DETAILS).apply();
	}

	public PurchaseDetails getPurchaseDetails() {
		final String purchaseDetailsJson = getPreferences().getString(KEY_PURCHASE_DETAILS, null);
		return purchaseDetailsJson == null ? null : gson.fromJson(purchaseDetailsJson, PurchaseDetails.class);
	}

	/**
	 * Checks if app should run with closed captions auto-enabled.
	 *
	 * @return true if app should run with closed captions auto-enabled.
	 */
	public boolean isCCAuto() {
		return getPreferences().getBoolean(KEY_CC_IS_AUTO, false);
	}

	/**
	 * Sets if closed captions auto should be enabled when app runs.
	 *
	 * @param isCCAuto true if closed captions should be enabled when app runs.
	 */
	public void setIsCCAuto(final boolean isCCAuto) {
		putBoolean(KEY_CC_IS_AUTO, isCCAuto);
	}

	/**
	 * Updates the in-memory SearchStateManager before persisting the same list, so both copies
	 * match after each added suggestion.
	 */
	private void saveSearchSuggestions(final List<String> list) {
		SearchStateManager.getInstance().setSearchSuggestions(list);
		getPreferences().edit().putString(KEY_SEARCH_SUGGESTIONS, gson.toJson(list)).apply();
	}

	@SuppressWarnings("unchecked")
	public List<String> getSearchSuggestions() {
		// Gson returns null for a null JSON string, so an absent key becomes a new empty mutable
		// list that callers can add to.
		final List<String> suggestions = gson.fromJson(getPreferences().getString(KEY_SEARCH_SUGGESTIONS, null), ArrayList.class);
		return suggestions != null ? suggestions : new ArrayList<>();
	}

	public void addSearchSuggestion(final String text) {
		final List<String> suggestions = getSearchSuggestions();
		// Removes an exact copy first, so a repeated search moves to the end as the newest entry
		// instead of appearing twice.
		suggestions.remove(text);
		// Blank text and a lone "*" are rejected. If " abc" is passed while "abc" is stored, the
		// removal above misses and the trimmed contains check skips the save.
		if (text != null && !text.trim().isEmpty() && !text.equals("*") && !suggestions.contains(text.trim())) {
			suggestions.add(text.trim());
			final int quantityToShow = 5;
			// Keeps only the five newest entries. With seven suggestions, start is 2 and
			// subList(2, 7) holds the last five; with three, start is -2 and is clamped to 0.
			final int start = suggestions.size() - quantityToShow;
			final List<String> result = suggestions.subList(start < 0 ? 0 : start, suggestions.size());
			saveSearchSuggestions(result);
		}
	}

	/**
	 * Clears only the stored copy; the list held by SearchStateManager is not touched here.
	 */
	public void clearSearchSuggestions() {
		getPreferences().edit().remove(KEY_SEARCH_SUGGESTIONS).apply();
	}

	/**
	 * Every accessor above calls this on each use, so the subclass resolves the store each time.
	 */
	public abstract SharedPreferences getPreferences();

	public abstract SharedPreferences getPreferences(final Context context);

	protected abstract SharedPreferences getLegacyAppPreferences();

	protected abstract SharedPreferences getLegacyAppPreferences(final Context context);

}
