/*
 * Supplies Helpshift with no custom keys or tags: both methods ignore the user and return new,
 * empty containers on every call.
 */
package com.ixtedex.docclub.data.helpshift;

import com.google.common.base.Optional;
import com.common.android.lib.helpshift.HelpshiftConfiguration;
import com.common.android.lib.robospice.model.User;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DocclubHelpshiftConfiguration implements HelpshiftConfiguration {

    /**
     * Injectable no-argument constructor, so the injector can build it without extra bindings.
     */
    @Inject
    public DocclubHelpshiftConfiguration() {
    }

    @Override
    public Map<String, String> getHelpshiftKeys(Optional<User> user) {
        return new HashMap<>();
    }

    @Override
    public String[] getHelpshiftTags(Optional<User> user) {
        return new String[0];
    }
}
