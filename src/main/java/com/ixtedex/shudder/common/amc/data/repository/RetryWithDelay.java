package com.ixtedex.shudder.common.amc.data.repository;

import android.util.Log;

import app.repository.SourceBase;

import n3.l_2;

import q3.n_2;

import java.util.concurrent.TimeUnit;

/**
 * retryCount is never reset, so one instance counts errors across every stream it is applied to.
 */
public class RetryWithDelay implements n_2 {
   private final int delay;
   private final int maxRetries;
   private final TimeUnit delayUnit;
   private int retryCount;

   public RetryWithDelay(int maxRetries, int delay, TimeUnit delayUnit) {
      this.maxRetries = maxRetries;
      this.delay = delay;
      this.delayUnit = delayUnit;
      this.retryCount = 0;
   }

   // Emits after the delay to trigger another attempt, or passes the error on once retries are used up.
   private l_2 retryOrError(Throwable error) {
      Log.d(SourceBase.class.getSimpleName(), "RetryWithDelay = " + this.delay + " retryCount = " + this.retryCount);
      // The count goes up before the check. With maxRetries 3, the first two errors each wait and
      // retry and the third is passed on, giving three attempts in all.
      ++this.retryCount;
      return this.retryCount < this.maxRetries ? l_2.timer((long)this.delay, this.delayUnit) : l_2.error(error);
   }

   public l_2 applyRetry(l_2 errors) {
      return errors.flatMap(error -> this.retryOrError((Throwable) error));
   }

   @Override
   public Object apply(Object errors) {
      return this.applyRetry((l_2)errors);
   }
}
