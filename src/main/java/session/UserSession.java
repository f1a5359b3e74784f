package session;

import peldavan.shudder.data.repo.api.models.user.User;

import com.ixtedex.shudder.common.cache.AppCache;

import java.util.List;

import app.billing.model.PurchaseRecord;
import java8.util.Optional;

/**
 * User Session: the signed-in user (as cached in AppCache), the purchase history, the link that
 * waits for a login and the notification prompt flag.
 */
public class UserSession {
    private List<PurchaseRecord> purchaseHistory;
    private String pendingLink;
    private boolean notificationPromptEnabled = true;

    private static class Holder {
        static final UserSession instance = new UserSession();
    }

    public static UserSession getInstance() {
        return Holder.instance;
    }

    public Optional<User> getCurrentUser() {
        return AppCache.getInstance().getUser();
    }

    public Optional<User> getUser() {
        return getCurrentUser();
    }

    public boolean hasUser() {
        return getCurrentUser().isPresent();
    }

    public Optional<User> getUserOptional() {
        return getCurrentUser();
    }

    public boolean isLoggedIn() {
        return flagState();
    }

    /** The login state that the login flow publishes: true when the user is logged in. */
    public boolean getLoginState() {
        return flagState();
    }

    /** True when the user is logged in. */
    public boolean flagState() {
        return AppCache.getInstance().isUserLoggedIn();
    }

    public List<PurchaseRecord> getPurchaseHistory() {
        return purchaseHistory;
    }

    public synchronized void setPurchaseHistory(List<PurchaseRecord> purchaseHistory) {
        this.purchaseHistory = purchaseHistory;
    }

    public boolean hasPurchaseHistory() {
        return purchaseHistory != null && !purchaseHistory.isEmpty();
    }

    public String getPendingLink() {
        return pendingLink;
    }

    public synchronized void setPendingLink(String pendingLink) {
        this.pendingLink = pendingLink;
    }

    public boolean isNotificationPromptEnabled() {
        return notificationPromptEnabled;
    }

    public void setNotificationPromptEnabled(boolean notificationPromptEnabled) {
        this.notificationPromptEnabled = notificationPromptEnabled;
    }
}
