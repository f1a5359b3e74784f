package com.ixtedex.shudder.common.authentication;

/**
 * Immutable once built; any field not set on the Builder stays null.
 */
public class AuthRequest {
    private final String username;
    private final String sessionToken;
    private final String password;

    public static class Builder {
        private String username;
        private String sessionToken;
        private String password;

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * Builder can be reused; each build() snapshots its current values.
         */
        public AuthRequest build() {
            return new AuthRequest(this.username, this.sessionToken, this.password);
        }
    }

    /**
     * Always throws, so instances come only from the Builder.
     */
    private AuthRequest() {
        this.username = null;
        this.sessionToken = null;
        this.password = null;
        throw new IllegalArgumentException("The variables are final, don't use the empty constructor!");
    }

    private AuthRequest(String username, String sessionToken, String password) {
        this.username = username;
        this.sessionToken = sessionToken;
        this.password = password;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public String getPassword() {
        return this.password;
    }
}
