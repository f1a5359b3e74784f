/*
 * Holds a user's session and account data and answers questions about login, premium and
 * subscription state. Products arrive in two forms: a raw object list (skus) and a parsed UserSku
 * list (userSkus). getSkus lazily converts the first into the second and caches it, and every
 * getFirstSku variant reads through it. Subscription checks go to a separately attached
 * account-info object via SubscriptionUtils, so they return false until that object is set. The
 * password is transient, so neither Gson nor Java serialization writes it.
 */
package peldavan.shudder.data.repo.api.models.user;

import app.api.models.Subscription.SubscriptionStatus;
import app.api.models.User2;

import peldavan.shudder.data.repo.api.models.sku.UserSku;
import peldavan.shudder.data.repo.api.models.sku.UserSkuItem;

import android.text.TextUtils;

import app.common.Validators;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import util.SubscriptionUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.Optional;

@SuppressWarnings("unused")
@Instrumented
public class User {

    private String alias;

    /**
     * Set only through setPeldaVanUserInfo; every hasSubscription query returns false while this
     * is null.
     */
    private User2 peldaVanUserInfo;

    private String email;

    private boolean premiumFlag;

    private String refreshToken;

    /**
     * Raw product entries, each either a JSON string or an object Gson can serialize; getSkus
     * parses them into userSkus.
     */
    private List<Object> skus;

    private String token;

    private String id;

    private String exid;

    private long expires;

    private int expireHours;

    private int trial;

    /**
     * transient keeps the password out of serialized output, so it exists only in memory after
     * setPassword.
     */
    private transient String password;

    /**
     * Get's the UserSku associated with the supplied app store
     * @param user  User instance to get UserSku from
     * @param appStore  App store to validate against
     * @return  UserSku instance which is associated with the supplied app store, or null
     */
    public static UserSku getFirstSku(User user, String appStore) {
        // Walks getSkus in order and returns the first entry whose appstore matches appStore,
        // ignoring case. A null user, a null list from getSkus, or a parse failure throws inside
        // the try, and the catch turns each of these into a null result. Example: with entries
        // from stores "a" and "B" and appStore "b", the second entry is returned.
        UserSku skuToReturn = null;

        try {
            for (UserSku sku : user.getSkus()) {
                if (isSkuFromAppStore(sku, appStore)) {
                    skuToReturn = sku;
                    break;
                }
            }
        } catch (Exception ignored) {}

        return skuToReturn;
    }

    /**
     * The Optional must be non-empty and its user must pass isLoggedIn. The two helpers below call
     * this first, so their get() never runs on an empty Optional.
     */
    public static boolean isLoggedIn(Optional<User> userOptional) {
        return userOptional.isPresent() && userOptional.get().isLoggedIn();
    }

    public static boolean isLoggedInAndNonPremium(Optional<User> userOptional) {
        return isLoggedIn(userOptional) && !userOptional.get().getPremiumFlag();
    }

    public static boolean isLoggedInAndPremium(Optional<User> userOptional) {
        return isLoggedIn(userOptional) && userOptional.get().getPremiumFlag();
    }

    /**
     * Validate that the provided UserSku is from supplied app store
     * @param userSku   UserSku to be checked
     * @param appStore  App store to compare against, ignoring case
     * @return  true if the UserSku is valid false if not
     */
    public static boolean isSkuFromAppStore(UserSku userSku, String appStore) {
        // The instanceof test also serves as the null check, because getAppstore is declared to
        // return String.
        if (userSku == null || !(userSku.getAppstore() instanceof String)) {
            return false;
        }

        String userSkuStore = userSku.getAppstore();

        // An empty or null store never matches, and a null appStore fails too, because
        // equalsIgnoreCase returns false for null.
        return !TextUtils.isEmpty(userSkuStore) && userSkuStore.equalsIgnoreCase(appStore);
    }

    /**
     * Cache of parsed products, filled by getSkus, the full constructor or setSkus.
     */
    private List<UserSku> userSkus;

    public User() {
    }

    public User(String token) {
        this.token = token;
    }

    /**
     * username is stored as alias. premiumFlag, refreshToken, the raw skus and the account info
     * keep their defaults.
     */
    public User(
            String id,
            String email,
            String exid,
            long expires,
            int expireHours,
            int trial,
            String token,
            String username,
            List<UserSku> userSkus) {
        this.id = id;
        this.email = email;
        this.exid = exid;
        this.expires = expires;
        this.expireHours = expireHours;
        this.trial = trial;
        this.token = token;
        this.alias = username;
        this.userSkus = userSkus;
    }

    public String getAlias() {
        // Returns "" rather than null, so isLoggedIn and other callers can use the alias without a
        // null check.
        return alias == null ? "" : alias;
    }

    public User2 getPeldaVanUserInfo() {
        return peldaVanUserInfo;
    }

    public String getEmail() {
        return email;
    }

    public String getExid() {
        return exid;
    }

    public int getExpireHours() {
        return expireHours;
    }

    public long getExpires() {
        return expires;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }

    public boolean getPremiumFlag() {
        return premiumFlag;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public List<UserSku> getSkus() {
        // A non-empty cached list is returned as is; an empty or null cache falls through to parse
        // the raw entries.
        if (userSkus != null && !userSkus.isEmpty()) {
            return userSkus;
        }
        if (skus != null && !skus.isEmpty()) {
            if (userSkus == null) {
                // When userSkus is an existing empty list rather than null, parsed entries are
                // appended to that same list object.
                userSkus = new ArrayList<>();
            }

            UserSkuItem skuItem;
            // each raw sku entry is parsed one by one from its JSON form
            for (Object sku : skus) {
                // A fresh Gson per entry. An entry that is not valid JSON throws here;
                // the getFirstSku callers catch that exception.
                Gson gson = new Gson();
                // A String entry is taken as JSON text. Any other object is first serialized back
                // to JSON, so both kinds go through the same parse.
                String skuJson = sku instanceof String ? (String) sku : gson.toJson(sku);
                // Each entry is read as a UserSkuItem, so its JSON must wrap the product under a
                // sku key; the wrapper is then dropped.
                skuItem = GsonInstrumentation.fromJson(gson, skuJson, UserSkuItem.class);

                // A JSON null gives a null item and is skipped. An item without a sku key still
                // adds a null entry, which getFirstSku(User) skips.
                if (skuItem != null) {
                    userSkus.add(skuItem.getSku());
                }

            }

            return userSkus;

        }
        // Null when neither list has entries. The getFirstSku loops then throw on it, and their
        // catch returns null.
        return null;
    }

    public String getToken() {
        return token;
    }

    public int getTrial() {
        return trial;
    }

    /**
     * Active also counts CHANGED status, for any subscription name, because the one-argument
     * hasSubscription passes a null name.
     */
    public boolean hasActiveSubscription() {
        return hasSubscription(SubscriptionStatus.ACTIVE)
                || hasSubscription(SubscriptionStatus.CHANGED);
    }

    public boolean hasAdobeSubscription(SubscriptionStatus subscriptionStatus) {
        // Checks for a subscription with a fixed name string and the given status.
        return hasSubscription("adobe", subscriptionStatus);
    }


    public boolean hasLapsedSubscription() {
        // Lapsed means some subscription is LAPSED and none is ACTIVE; a CHANGED subscription does
        // not prevent this.
        return !hasSubscription(SubscriptionStatus.ACTIVE)
                && hasSubscription(SubscriptionStatus.LAPSED);
    }

    /**
     * @param subscriptionName      Name of the subscription to check
     * @param subscriptionStatus    Status of the subscription
     *
     * @return True if a subscription is matching the criteria, false otherwise
     */
    public boolean hasSubscription(String subscriptionName, SubscriptionStatus subscriptionStatus) {
        // Short-circuits to false while the account info is unset; otherwise SubscriptionUtils
        // does the matching using the name, which may be null.
        return getPeldaVanUserInfo() != null && SubscriptionUtils.hasSubscription(getPeldaVanUserInfo().getSubscriptions(),
                subscriptionName,
                subscriptionStatus);
    }

    public boolean hasSubscription(SubscriptionStatus subscriptionStatus) {
        return hasSubscription(null, subscriptionStatus);
    }

    public UserSku getFirstSku(String appStore) {
        return User.getFirstSku(this, appStore);
    }

    /**
     * Returns the first SKU of the user that is not null.
     * @param user  User to get the SKU from
     * @return  UserSku instance, or null
     */
    public static UserSku getFirstSku(User user) {
        // Returns the first non-null entry, skipping any null items getSkus added. Any exception,
        // including iterating a null list, gives null.
        UserSku toReturn = null;
        try {
            for (UserSku sku: user.getSkus()) {
                if (sku != null) {
                    toReturn = sku;
                    break;
                }
            }
        }
        catch(Exception ignored) {

        }

        return toReturn;
    }

    public UserSku getFirstSku() {
        return User.getFirstSku(this);
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty email or alias. The token is not checked, so a user built
        // with only a token is not logged in.
        return !TextUtils.isEmpty(getEmail()) || !TextUtils.isEmpty(getAlias());
    }

    public boolean isOnFreeTrial() {
        // Any positive trial value counts as a free trial; zero or a negative value does not.
        return getTrial() > 0;
    }

    public boolean isUsernameSet() {
        return Validators.isRegisteredUser(getAlias());
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setPeldaVanUserInfo(User2 peldaVanUserInfo) {
        this.peldaVanUserInfo = peldaVanUserInfo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireHours(int expireHours) {
        this.expireHours = expireHours;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPremiumFlag(boolean premiumFlag) {
        this.premiumFlag = premiumFlag;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setSkus(List<UserSku> userSkus) {
        // Replaces the parsed cache directly. The raw skus list is untouched and is parsed again
        // only if this list is null or empty.
        this.userSkus = userSkus;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String id) {
        this.id = id;
    }

    public boolean wasPurchasedInAppStore(String appStore) {
        // getFirstSku(appStore) returns only entries that already pass isSkuFromAppStore, or null.
        // So this is true exactly when such an entry exists, and false otherwise.
        return User.isSkuFromAppStore(getFirstSku(appStore), appStore);
    }
}
