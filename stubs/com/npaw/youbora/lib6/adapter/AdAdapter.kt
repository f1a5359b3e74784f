// Stand-in for NPAW Youbora lib6 (com.npaw.youbora.lib6), not served here: the base of ad
// adapters. Each fire method keeps the ad flags and reports the event to the plugin, which
// records it. It is Kotlin because its callers name its arguments.
package com.npaw.youbora.lib6.adapter

open class AdAdapter<PlayerT>(player: PlayerT) : PlayerAdapter<PlayerT>(player) {

    class AdFlags {
        var isAdBreakStarted = false
        var isStarted = false
        var isPaused = false
        var isBuffering = false
    }

    val adFlags = AdFlags()

    open fun fireStart(params: Map<String, String> = HashMap()) {
        if (!adFlags.isAdBreakStarted) {
            adFlags.isAdBreakStarted = true
            report("adBreakStart", params)
        }
        adFlags.isStarted = true
        report("adStart", params)
    }

    open fun fireJoin(params: Map<String, String> = HashMap()) {
        report("adJoin", params)
    }

    open fun firePause(params: Map<String, String> = HashMap()) {
        adFlags.isPaused = true
        report("adPause", params)
    }

    open fun fireResume(params: Map<String, String> = HashMap()) {
        adFlags.isPaused = false
        report("adResume", params)
    }

    open fun fireBufferBegin(params: Map<String, String> = HashMap()) {
        adFlags.isBuffering = true
        report("adBufferBegin", params)
    }

    open fun fireBufferEnd(params: Map<String, String> = HashMap()) {
        adFlags.isBuffering = false
        report("adBufferEnd", params)
    }

    open fun fireQuartile(quartile: Int) {
        report("adQuartile", mapOf("quartile" to quartile.toString()))
    }

    open fun fireStop(params: Map<String, String> = HashMap()) {
        adFlags.isStarted = false
        adFlags.isPaused = false
        report("adStop", params)
    }

    open fun fireAdBreakStop(params: Map<String, String> = HashMap()) {
        adFlags.isAdBreakStarted = false
        report("adBreakStop", params)
    }

    open fun fireFatalError(message: String?, code: String?, metadata: String?) {
        val params = HashMap<String, String>()
        message?.let { params["errorMsg"] = it }
        code?.let { params["errorCode"] = it }
        metadata?.let { params["errorMetadata"] = it }
        report("adError", params)
        fireStop()
    }
}
