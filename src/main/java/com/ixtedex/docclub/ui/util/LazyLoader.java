/*
 * Contract for pages that load their content on demand and release it.
 */
package com.ixtedex.docclub.ui.util;

public interface LazyLoader {

    void load();
    void dispose();
}
