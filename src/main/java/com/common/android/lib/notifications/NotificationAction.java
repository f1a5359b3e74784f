/*
 * One notification button as read from the extras JSON: its label, target resource and icon.
 */
package com.common.android.lib.notifications;

public class NotificationAction {
    public String title;
    public String resource;
    public String icon;
}
