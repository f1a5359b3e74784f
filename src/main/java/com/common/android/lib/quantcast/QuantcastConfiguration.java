/*
 * Supplies an API key and, for an optional user, an id and an array of labels.
 */
package com.common.android.lib.quantcast;

import com.google.common.base.Optional;
import com.common.android.lib.robospice.model.User;

public interface QuantcastConfiguration {
    String getApiKey();

    String getId(Optional<User> user);

    String[] getLabels(Optional<User> user);
}
