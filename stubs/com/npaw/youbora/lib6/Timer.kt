// Stand-in for NPAW Youbora lib6 (com.npaw.youbora.lib6), not served here: a repeating timer on
// the main looper that tells its listener the milliseconds passed since the previous tick. It is
// Kotlin because its callers name its arguments.
package com.npaw.youbora.lib6

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class Timer(private val listener: TimerEventListener, private val intervalMs: Long = 5000) {

    interface TimerEventListener {
        fun onTimerEvent(delta: Long)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var lastTick = 0L
    var isRunning = false
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!isRunning) return
            val now = SystemClock.elapsedRealtime()
            val delta = now - lastTick
            lastTick = now
            listener.onTimerEvent(delta)
            if (isRunning) handler.postDelayed(this, intervalMs)
        }
    }

    fun start() {
        if (isRunning) return
        isRunning = true
        lastTick = SystemClock.elapsedRealtime()
        handler.postDelayed(tick, intervalMs)
    }

    fun stop() {
        isRunning = false
        handler.removeCallbacks(tick)
    }
}
