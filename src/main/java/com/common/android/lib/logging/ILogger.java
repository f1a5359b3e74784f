package com.common.android.lib.logging;

/**
 * Implementations must supply every overload; LoggerStub does so with empty bodies.
 */
public interface ILogger {

    public void v(String msg1, String msg2);
    public void v(String msg);
    public void d(String msg1, String msg2);
    public void d(String msg);
    public void i(String msg1, String msg2);
    public void i(String msg);
    public void w(String msg1, String msg2);
    public void w(String msg);
    public void e(String msg1, String msg2);
    public void e(String msg);
    public void e(Throwable e);
    public void setDefaultTag(String tag);
    public String getLastTag();
}
