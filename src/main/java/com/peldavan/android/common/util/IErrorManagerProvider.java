package com.peldavan.android.common.util;

import com.bellevik.errors.common.ErrorManager;

/**
 * Implemented by the Application (or its API client) that owns the app's ErrorManager.
 */
public interface IErrorManagerProvider {
    ErrorManager getErrorManager();
}
