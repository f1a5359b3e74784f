/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.ixtedex.shudder.common.amc.data.event;

public class RefreshSeriesEvent {
}
