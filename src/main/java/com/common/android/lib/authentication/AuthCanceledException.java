/*
 * Checked exception with no members of its own, signalling a cancelled authentication.
 */
package com.common.android.lib.authentication;

public class AuthCanceledException extends Exception {
}
