/*
 * Models the registration response: a type string, a secret and per-field messages. The messages
 * are gathered into an ordered map keyed by the field that failed, and the single-value getters
 * take the first entry of that map.
 */
package com.common.android.lib.robospice.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registration response with per-field error messages.
 */
public class Register {

    public enum RegisterError {
        EMAIL,
        USERNAME,
        PASSWORD
    }

    private String type;

    @SerializedName("dfs")
    private String ixtedexSecret;

    class MessageResponse {
        private String username;
        private String email;
        private String password;

        /**
         * Builds a fresh map in the order USERNAME, EMAIL, PASSWORD, skipping null or empty
         * messages and trimming the rest. For example, username " taken " and password "short"
         * give {USERNAME: "taken", PASSWORD: "short"}.
         */
        public Map<RegisterError, String> getMessages() {
            LinkedHashMap<RegisterError, String> messageMap = new LinkedHashMap<RegisterError, String>();
            if (!TextUtils.isEmpty(username)) {
                messageMap.put(RegisterError.USERNAME, username.trim());
            }
            if (!TextUtils.isEmpty(email)) {
                messageMap.put(RegisterError.EMAIL, email.trim());
            }
            if (!TextUtils.isEmpty(password)) {
                messageMap.put(RegisterError.PASSWORD, password.trim());
            }
            return messageMap;
        }
    }

    private MessageResponse message;

    public boolean hasError() {
        // Requires an exact, case-sensitive match, so a null type or "error" counts as no error.
        return "Error".equals(type);
    }

    public String getMessage() {
        // Returns the first message in field order, so a username message wins over the others.
        // With no messages this throws NoSuchElementException.
        return getMessages().values().iterator().next();
    }

    public Map<RegisterError, String> getMessages() {
        return message.getMessages();
    }

    public RegisterError getRegisterErrorType() {
        // Follows the same order as getMessage, so the type matches that message. An empty map
        // makes get(0) throw.
        return getRegisterErrorTypes().get(0);
    }

    public List<RegisterError> getRegisterErrorTypes() {
        return Arrays.asList(message.getMessages().
                keySet().
                toArray(new RegisterError[message.getMessages().keySet().size()]));
    }

    public String getIxtedexSecret() {
        return ixtedexSecret;
    }

}
