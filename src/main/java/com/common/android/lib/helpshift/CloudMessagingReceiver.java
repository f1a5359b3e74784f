package com.common.android.lib.helpshift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Handles incoming push messages.
 */
public class CloudMessagingReceiver extends WakefulBroadcastReceiver
{
    // CONSTANTS

    private static final    String      ORIGIN_HELPSHIFT    = "helpshift";
    /**
     * The value under this extra must equal ORIGIN_HELPSHIFT, or the push is ignored.
     */
    private static final    String      KEY_ORIGIN          = "origin";
    public static final     String      ACTION_HELPSHIFT    = "action_helpshift";

    // PUBLIC METHODS

	@Override
	public void onReceive(Context context, Intent intent)
    {
        // Only do something if we're told this is for helpshift
		if (ORIGIN_HELPSHIFT.equals(intent.getStringExtra(KEY_ORIGIN)))
        {
            // Give the intent to the service
            intent.setAction(ACTION_HELPSHIFT);
            // Retargets the same intent explicitly to the service, which only handles
            // ACTION_HELPSHIFT.
            intent.setClassName(context, CloudMessagingService.class.getName());
            // Starts the service while holding a wake lock.
            startWakefulService(context, intent);

			setResultCode(Activity.RESULT_OK);
		}
	}
}
