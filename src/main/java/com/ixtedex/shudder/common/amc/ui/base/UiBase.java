/*
 * Abstract base with no state or behaviour; it can only be subclassed, not instantiated.
 */
package com.ixtedex.shudder.common.amc.ui.base;

public abstract class UiBase
{

    public UiBase()
    {
    }
}
