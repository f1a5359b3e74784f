/*
 * Declares an empty class with no fields or methods.
 */
package com.common.android.lib.amc.ui.player.manager;

public class CustomStartPositionSource {
}
