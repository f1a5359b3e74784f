/*
 * Immutable holder of sign-up credentials, built through the nested Builder and passed to
 * AuthRepository.authenticate. Each Builder setter returns the builder for chaining, and any field
 * left unset reaches the instance as null.
 */
package com.ixtedex.shudder.common.authentication;

public class AuthRequest {
    private final String username;
    private final String password;
    private final String email;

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

        public AuthRequest build() {
            return new AuthRequest(this.username, this.password, this.email);
        }
    }

    /**
     * This constructor always throws, so no instance can come from it; build() uses the
     * three-argument constructor instead.
     */
    private AuthRequest() {
        this.username = null;
        this.password = null;
        this.email = null;
        throw new IllegalArgumentException("The variables are final, don't use the empty constructor!");
    }

    private AuthRequest(String username, String password, String email) {
        this.username = username;
        this.password = password;
        this.email = email;
    }

    public String getPassword() {
        return this.password;
    }

    public String getEmail() {
        return this.email;
    }
}
