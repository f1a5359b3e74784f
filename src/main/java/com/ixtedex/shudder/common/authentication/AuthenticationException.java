/*
 * A checked exception with no fields that FacebookLoginHandler treats as a cancelled login rather
 * than a failure.
 */
package com.ixtedex.shudder.common.authentication;

public class AuthenticationException extends Exception {
}
