package com.common.android.lib.helpshift;

import com.google.common.base.Optional;
import com.common.android.lib.robospice.model.User;

import java.util.Map;

/**
 * Configures application specific Helpshift plugin specification. All methods of this interface
 * have to be implemented in order to compile.
 */
public interface HelpshiftConfiguration {

    /**
     * These entries are merged last, so they overwrite any plugin key with the same name.
     */
    Map<String, String> getHelpshiftKeys(Optional<User> user);
    /**
     * These tags are appended after the plugin's common tags.
     */
    String[] getHelpshiftTags(Optional<User> user);

}
