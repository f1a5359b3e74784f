/*
 * Virtuoso SDK content provider with one fixed authority, set on the SDK at class load and
 * returned from getAuthority.
 */
package com.ixtedex.shudder.penthera.provider;

import com.penthera.virtuososdk.database.impl.provider.VirtuosoSDKContentProvider;

public class ShudderContentProvider extends VirtuosoSDKContentProvider {

    static {
        VirtuosoSDKContentProvider.setAuthority("com.ixtedex.shudder.shudder.virtuoso.content.provider");
    }

    @Override
    protected String getAuthority() {
        // Must stay equal to the string set in the static block.
        return "com.ixtedex.shudder.shudder.virtuoso.content.provider";
    }
}
