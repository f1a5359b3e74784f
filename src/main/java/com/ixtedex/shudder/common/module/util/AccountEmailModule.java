/*
 * Dagger module that builds a singleton EmailAdapter. The adapter lists the device accounts whose
 * names look like email addresses, once each, in AccountManager order.
 */
package com.ixtedex.shudder.common.module.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.inject.Singleton;

@Module
public class AccountEmailModule {

    private String[] getAccountEmails(Application application) {

        ArrayList<String> accountEmails = new ArrayList<>();

        Pattern emailPattern = Pattern.compile("^\\S+?@\\S+?\\.\\S{2,24}$");

        AccountManager accountManager = AccountManager.get(application);

        Account[] accounts = accountManager.getAccounts();

        for (Account account : accounts) {

            // Because of this check, a name shared by several account types is added only once.
            if (!accountEmails.contains(account.name)) {

                if (emailPattern.matcher(account.name).matches()) {
                    accountEmails.add(account.name);

                }
            }
        }

        return accountEmails.toArray(new String[accountEmails.size()]);

    }
    @Provides
    @Singleton
    EmailAdapter provideEmailAdapter(final Application application) {

        return new EmailAdapter(application, getAccountEmails(application));


    }

}
