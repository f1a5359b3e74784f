/*
 * Checked exception type that declares no members of its own beyond what Exception provides.
 */
package com.ixtedex.shudder.common.rxjava;

public class GraphApiException extends Exception {
}
