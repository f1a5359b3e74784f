/*
 * Contract for objects whose work is started by load and released by dispose.
 */
package com.ixtedex.shudder.ui.util;

public interface LazyLoader {

    void load();

    void dispose();
}
