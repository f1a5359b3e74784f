/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.ixtedex.shudder.common.event;

public class MaintenanceEvent {
}
