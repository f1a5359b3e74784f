/*
 * Lets callers show and dismiss a modal error display.
 */
package com.ixtedex.shudder.common.views;

public interface ModalErrorView {
    void show();
    void dismiss();
}
