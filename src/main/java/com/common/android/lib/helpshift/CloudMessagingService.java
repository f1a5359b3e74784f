/*
 * Runs on the IntentService worker thread for intents started by CloudMessagingReceiver, and hands
 * those carrying its Helpshift action to the Helpshift SDK.
 */
package com.common.android.lib.helpshift;

import android.app.IntentService;
import android.content.Intent;

import com.helpshift.Core;

/**
 * Passes Helpshift push messages on to Helpshift.
 */
public class CloudMessagingService extends IntentService
{
    // CONSTRUCTOR

    public CloudMessagingService()
    {
        super(CloudMessagingService.class.getSimpleName());
    }

    // PUBLIC METHODS

    @Override
    protected void onHandleIntent(Intent intent)
    {
        try
        {
            if (intent.getAction().equals(CloudMessagingReceiver.ACTION_HELPSHIFT))
            {
                Core.handlePush(getBaseContext(), intent);
            }
        }
        finally
        {
            // This call is in finally so that the wake lock taken by startWakefulService is
            // released even when handling throws.
            CloudMessagingReceiver.completeWakefulIntent(intent);
        }
    }
}
