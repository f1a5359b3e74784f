/*
 * Empty abstract class with no members, holding no state or behaviour.
 */
package com.ixtedex.shudder.data.authentication;

public abstract class AuthenticationBase {}
