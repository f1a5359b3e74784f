/*
 * Contract for objects that hand out an application configuration of type T.
 */
package com.peldavan.android.common;

public interface IApplicationConfig<T> {
    T getApplicationConfig();
}
