/*
 * Single-method contract for components that can reload their content on request.
 */
package com.ixtedex.shudder.common.base;

public interface Refreshable {
    void refresh();
}
