package com.common.android.lib.module.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import java.util.ArrayList;
import java.util.regex.Pattern;

import dagger.Module;
import dagger.Provides;

/**
 * The email addresses of the accounts on the device, offered as completions in email fields.
 */
@Module(library = true, complete = false)
public class AccountsModule {
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^\\S+?@\\S+?\\.\\S{2,24}$");

    /**
     * Account names that look like email addresses, in AccountManager order, without duplicates.
     */
    @Provides
    String[] provideAccountEmails(Application application) {
        ArrayList<String> accountEmails = new ArrayList<>();
        for (Account account : AccountManager.get(application).getAccounts()) {
            if (!accountEmails.contains(account.name) && EMAIL_PATTERN.matcher(account.name).matches()) {
                accountEmails.add(account.name);
            }
        }
        return accountEmails.toArray(new String[0]);
    }
}
