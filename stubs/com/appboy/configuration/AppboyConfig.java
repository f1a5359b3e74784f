// Stand-in for the old com.appboy SDK's configuration, not served here: holds what it is given.
package com.appboy.configuration;

public class AppboyConfig {
    private final Builder builder;

    private AppboyConfig(Builder builder) {
        this.builder = builder;
    }

    public String getApiKey() {
        return builder.apiKey;
    }

    public String getFirebaseCloudMessagingSenderIdKey() {
        return builder.senderId;
    }

    public static class Builder {
        private String apiKey;
        private boolean handlePushDeepLinks;
        private String smallNotificationIcon;
        private String largeNotificationIcon;
        private int accentColor;
        private boolean firebaseRegistration;
        private String senderId;

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean handle) {
            this.handlePushDeepLinks = handle;
            return this;
        }

        public Builder setSmallNotificationIcon(String icon) {
            this.smallNotificationIcon = icon;
            return this;
        }

        public Builder setLargeNotificationIcon(String icon) {
            this.largeNotificationIcon = icon;
            return this;
        }

        public Builder setDefaultNotificationAccentColor(int color) {
            this.accentColor = color;
            return this;
        }

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            this.firebaseRegistration = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
