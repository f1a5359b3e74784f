/*
 * The two directions of vertical scrolling: up and down.
 */
package com.lib.type;

public enum ScrollDirection {
    Up, Down
}
