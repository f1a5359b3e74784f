/*
 * A do-nothing ILogger: the level methods and setDefaultTag ignore their arguments, and getLastTag
 * always returns an empty string. Building one injects the Bus from the application graph, so
 * LibApplication's graph must exist before any LoggerStub is created, whether through new or
 * through the Dagger binding.
 */
package com.common.android.lib.logging;

import com.common.android.lib.LibApplication;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LoggerStub implements ILogger  {

	@Inject Bus bus;

    public LoggerStub() {
    	// Fills the @Inject bus field; this throws if getApplicationGraph still returns null.
    	LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void v(String msg) {
    }

    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void d(String msg) {
    }

    @Override
    public void i(String tag, String msg) {
    }

    @Override
    public void i(String msg) {
    }

    @Override
    public void w(String tag, String msg) {
    }

    @Override
    public void w(String msg) {
    }

    @Override
    public void e(String tag, String msg) {
    }

    @Override
    public void e(String msg) {
    }

    @Override
    public void e(Throwable throwable) {
        if (throwable instanceof Exception) {
            Exception exception = (Exception) throwable;
        } else {
            new Exception(throwable);
        }
    }

    @Override
    public void setDefaultTag(String tag) {
    }

    @Override
    public String getLastTag() {
        // Never null, so callers can use the tag without a null check, even though no tag is ever
        // stored.
        return "";
    }
}
