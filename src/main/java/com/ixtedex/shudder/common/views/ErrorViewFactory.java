package com.ixtedex.shudder.common.views;

import io.reactivex.functions.Action;

/**
 * Builds a modal error view from a header and message, with optional actions.
 */
public interface ErrorViewFactory {
    ModalErrorView build(String header, String msg);
    ModalErrorView build(String header, String msg, Action positiveAction);
    ModalErrorView build(String header, String msg, Action positiveAction, Action negativeAction);
}
