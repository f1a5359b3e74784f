/*
 * Serves as an RxJava retry handler: given the stream of errors, it answers each with a timer that
 * triggers another attempt after the delay, until the count reaches maxRetries, then passes the
 * error on.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import android.util.Log;

import app.repository.SourceBase;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function {
   private final int delay;
   private final int maxRetries;
   private final TimeUnit delayUnit;
   /**
    * Only ever incremented, so one instance spends its retries across every stream it is used on.
    */
   private int retryCount;

   public RetryWithDelay(int maxRetries, int delay, TimeUnit delayUnit) {
      this.maxRetries = maxRetries;
      this.delay = delay;
      this.delayUnit = delayUnit;
      this.retryCount = 0;
   }

   // Emits after the delay to trigger another attempt, or passes the error on once retries are used up.
   private Observable retryOrError(Throwable error) {
      Log.d(SourceBase.class.getSimpleName(), "RetryWithDelay = " + this.delay + " retryCount = " + this.retryCount);
      // With maxRetries 3, the first two errors raise the count to 1 and 2 and are retried; the
      // third reaches 3 and is emitted, so two retries at most.
      ++this.retryCount;
      return this.retryCount < this.maxRetries ? Observable.timer((long)this.delay, this.delayUnit) : Observable.error(error);
   }

   public Observable applyRetry(Observable errors) {
      return errors.flatMap(error -> this.retryOrError((Throwable) error));
   }

   @Override
   public Object apply(Object errors) {
      return this.applyRetry((Observable)errors);
   }
}
