/*
 * Sorts Android key events into logical remote and gamepad buttons: select, back, the four
 * directions, media and settings keys. Every predicate requires ACTION_DOWN, so key-up events
 * always give false, while auto-repeated down events from a held key match each time. isVertical
 * and isNavigationEvent are built from the single-direction checks. A null event throws
 * NullPointerException.
 */
package com.lib.utils;

import android.view.KeyEvent;

public class KeyEventChecker {

    /**
     * Enter, the D-pad centre, gamepad A and the select button all count as select.
     */
    public static boolean isSelect(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (   // Condition showing that event is "Select" button
                event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
                        || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A
                        || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT
        );
    }

    /**
     * Gamepad B counts as back alongside the system back key.
     */
    public static boolean isBack(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (   // Condition showing that event is "Back" button
                event.getKeyCode() == KeyEvent.KEYCODE_BACK ||
                        event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_B
        );
    }

    /**
     * Page Up is treated as Up, so the paging keys move the same way as the D-pad.
     */
    public static boolean isUp(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (   // Condition showing that event is "Up" button
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                        || event.getKeyCode() == KeyEvent.KEYCODE_PAGE_UP
        );
    }

    /**
     * Page Down is treated as Down, matching isUp.
     */
    public static boolean isDown(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (   // Condition showing that event is "Down" button
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                        || event.getKeyCode() == KeyEvent.KEYCODE_PAGE_DOWN
        );
    }

    /**
     * Only the D-pad left key matches; no shoulder or page key maps to left.
     */
    public static boolean isLeft(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (   // Condition showing that event is "Left" button
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
        );
    }

    public static boolean isRight(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (   // Condition showing that event is "Right" button
                event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT
        );
    }

    /**
     * Matches only the dedicated pause key; the combined play/pause toggle key is not included
     * here.
     */
    public static boolean isPause(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (
                        event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE
                );
    }

    public static boolean isPlay(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (
                        event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY
                );
    }

    /**
     * Accepts the separate play and pause keys and the single toggle key, so a caller that just
     * flips the playback state needs only this check.
     */
    public static boolean isPlayOrPause(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (
                        event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY
                                || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE
                                || event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                );
    }

    /**
     * The right shoulder button R1 also counts as fast forward.
     */
    public static boolean isFastForward(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (
                        event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                                || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_R1
                );
    }

    /**
     * The left shoulder button L1 also counts as rewind.
     */
    public static boolean isRewind(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (
                        event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_REWIND
                                || event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_L1
                );
    }

    /**
     * The menu key is accepted as well as the settings key.
     */
    public static boolean isSettings(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN &&
                (
                        event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS
                                || event.getKeyCode() == KeyEvent.KEYCODE_MENU
                );
    }

    public static boolean isVertical(KeyEvent event) {
        return isDown(event) || isUp(event);
    }

    /**
     * Matches the four D-pad directions plus Page Up and Page Down; select, back and media keys
     * are not navigation.
     */
    public static boolean isNavigationEvent(KeyEvent event) {
        return isUp(event) || isDown(event) || isLeft(event) || isRight(event);
    }
}
