/*
 * Holds registration credentials, which are set step by step on a Builder and then frozen into an
 * object that cannot change. build copies the Builder's current values, so changing the Builder
 * afterwards does not change credentials that are already built.
 */
package com.ixtedex.shudder.common.authentication;

/**
 * The username, password and email that a registration sends; made with the Builder.
 */
public class RegistrationCredentials {
    private final String username;
    private final String password;
    private final String email;

    /**
     * Private, so instances come only from Builder.build. Fields never set on the Builder stay
     * null.
     */
    private RegistrationCredentials(Builder builder) {
        this.username = builder.username;
        this.password = builder.password;
        this.email = builder.email;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Each setter returns the same Builder so that calls can be chained. The Builder can be
     * reused, and it keeps its values between build calls.
     */
    public static class Builder {
        private String username;
        private String password;
        private String email;

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public RegistrationCredentials build() {
            return new RegistrationCredentials(this);
        }
    }
}
