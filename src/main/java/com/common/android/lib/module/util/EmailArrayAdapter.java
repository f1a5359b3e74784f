package com.common.android.lib.module.util;

import android.app.Application;

import com.ixtedex.shudder.common.module.util.EmailAdapter;

import javax.inject.Inject;

/**
 * Completions for email fields: the device's account emails (AccountsModule), one a row.
 */
public class EmailArrayAdapter extends EmailAdapter {

    @Inject
    public EmailArrayAdapter(Application application, String[] accountEmails) {
        super(application, accountEmails);
    }
}
