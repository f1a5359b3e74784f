/*
 * Holds no state and declares no members.
 */
package com.ixtedex.shudder.common.amc.ui.player.manager;

public class CustomStartPositionSource {
}
