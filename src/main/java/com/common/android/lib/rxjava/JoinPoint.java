/*
 * Names the lifecycle points of an Rx stream: subscribe, item, error, completion, termination.
 */
package com.common.android.lib.rxjava;

public enum JoinPoint {
    OnSubscribe,
    OnCompleted,
    OnTerminate,
    OnNext,
    OnError
}
