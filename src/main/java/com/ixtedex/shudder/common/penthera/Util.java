package com.ixtedex.shudder.common.penthera;

import com.penthera.virtuososdk.client.Virtuoso;

/**
 * Names the Virtuoso engine's states for the log.
 */
final class Util {

    private Util() {
    }

    /**
     * "idle", "downloading" or "paused"; any other value is given as its number.
     */
    static String virtuosoStateToString(int state) {
        switch (state) {
            case Virtuoso.ENGINE_STATUS_IDLE:
                return "idle";
            case Virtuoso.ENGINE_STATUS_DOWNLOADING:
                return "downloading";
            case Virtuoso.ENGINE_STATUS_PAUSED:
                return "paused";
            default:
                return String.valueOf(state);
        }
    }
}
