/*
 * Logging contract with verbose, debug, info, warning and error levels, each taking an optional
 * tag, plus setting a default tag and reading the last tag.
 */
package com.common.android.lib.logging;

public interface ILogger {

    public void v(String tag, String msg);
    public void v(String msg);
    public void d(String tag, String msg);
    public void d(String msg);
    public void i(String tag, String msg);
    public void i(String msg);
    public void w(String tag, String msg);
    public void w(String msg);
    public void e(String tag, String msg);
    public void e(String msg);
    public void e(Throwable e);
    public void setDefaultTag(String tag);
    public String getLastTag();
}
