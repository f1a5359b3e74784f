package com.ixtedex.shudder.common.authentication;

/**
 * Indicates that the auth flow was canceled by the user.
 */
public class AuthCanceledException extends Exception {
}
