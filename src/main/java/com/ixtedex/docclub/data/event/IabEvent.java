/*
 * Holds a data-free event class whose arrival alone signals that results have loaded.
 */
package com.ixtedex.docclub.data.event;

public class IabEvent {
    public static class BaseResultLoaded {
        public BaseResultLoaded() {}
    }
}
