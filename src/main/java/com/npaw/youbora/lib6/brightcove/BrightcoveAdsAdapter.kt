/*
 * Reports Brightcove player ad activity to the Youbora ad adapter by listening to every player
 * event and turning ad events into fire calls. One wildcard listener stores the current ad's
 * title, id, playhead, duration and skippable flag in fields that the overridden getters return,
 * and resetValues restores them from the base adapter after each stop. A 100 ms timer, started by
 * each fireStart, compares playhead with duration to emit quartiles. The VMAP response becomes an
 * expected break pattern keyed "pre", "mid" and "post", from which the break count and break times
 * are derived. unregisterListeners removes the listener by its stored token and drops the timer.
 */
package com.npaw.youbora.lib6.brightcove

import com.brightcove.iabparser.vast.Linear
import com.brightcove.iabparser.vmap.VMAP
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.ad.AdPod
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.npaw.youbora.lib6.Timer
import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.adapter.AdAdapter

/**
 * Adapter to manage [BaseVideoView] ads retrieved from BrightCove. It support both IMA ads and Brightcove Linear ads.
 *
 * @param[player] [BaseVideoView] object used to retrieve all required events.
 */
class BrightcoveAdsAdapter(player: BaseVideoView) : AdAdapter<BaseVideoView>(player) {

    private val linearAvailable: Boolean
    private val imaAvailable: Boolean
    /**
     * Built up in init by appending both ad kinds, giving "BrightcoveLinearIMA".
     */
    private var adServer: String = "Brightcove"
    
    /**
     * Values for the ad now playing, seeded from the base adapter's getters; the overridden
     * getters below return these fields instead.
     */
    private var lastReportedAdId = super.resource
    private var lastReportedAdTitle = super.title
    private var lastReportedAdPlayhead = super.playhead
    private var lastReportedAdDuration = super.duration
    private var lastReportedIsAdSkippable = super.isAdSkippable

    /**
     * Token from the wildcard registration, kept so unregisterListeners can remove this same
     * listener.
     */
    private var listenerToken = 0
    private var quartileTimer : Timer? = null
    /**
     * Keep quartiles 1 and 2 from firing again on later timer ticks; resetValues clears them after
     * each stop.
     */
    private var isFirstQuartileFired = false
    private var isSecondQuartileFired = false

    /**
     * Sum, in seconds, of the final playheads of ads already completed in the current break, used
     * when only the overall player playhead is available.
     */
    private var savedPlayhead = 0.0

    private var numberOfAds = super.expectedAds
    /**
     * Break offsets in seconds from the VMAP response: "pre" holds 0, "post" holds the content
     * duration, and "mid" holds one entry per distinct mid-roll offset.
     */
    private var expectedPattern : HashMap<String, MutableList<Long>> = hashMapOf()

    init{
        linearAvailable = true
        YouboraLog.debug("Linear ads available")
        adServer += "Linear"

        imaAvailable = true
        YouboraLog.debug("IMA ads available")
        adServer += "IMA"

        // Listeners are attached as soon as the adapter is built, so events are tracked from
        // construction on.
        registerListeners()
    }

    override fun registerListeners() {
        super.registerListeners()

        val listener = EventListener { event ->
            when (event.type) {
                "adStarted" -> {
                    lastReportedAdTitle = event.properties["adTitle"] as String?

                    if (event.properties.containsKey("adEvent")) {
                        // The IMA cast sits in a try because, when the IMA classes are absent,
                        // touching AdEvent raises NoClassDefFoundError instead of failing the
                        // whole handler.
                        try{
                            val adEvent = (event.properties["adEvent"]) as AdEvent?
                            lastReportedAdDuration = adEvent?.ad?.duration
                            lastReportedIsAdSkippable = adEvent?.ad?.isSkippable
                        }
                        catch (ex: NoClassDefFoundError){
                            YouboraLog.warn("Error AdEvent cast - NOT IMA SDK")
                        }
                        catch (ex: Exception){
                            YouboraLog.warn("Error AdEvent cast - Exception")
                        }
                    }

                    // The ad id is preferred; the ad tag URL is used as the resource only when no
                    // id is present.
                    if(event.properties.containsKey("adId")){
                        lastReportedAdId = event.properties["adId"] as String?
                    } else if(event.properties.containsKey("adTagUrl")){
                        lastReportedAdId = event.properties["adTagUrl"] as String?
                    }

                    if(linearAvailable) {
                        val vastAd = (event.properties["vastLinear"] as Linear?)
                        vastAd?.let {
                            // The VAST duration comes in milliseconds and, when present, replaces
                            // any IMA duration set above, e.g. 15000 becomes 15.0 seconds.
                            lastReportedAdDuration = it.durationAsPosition / 1000.0
                        }

                        // An ad start is reported only once an ad break has been flagged as
                        // started.
                        if (adFlags.isAdBreakStarted) {
                            fireStart()
                        }
                    } else if(imaAvailable){
                        fireStart()
                    }
                }

                "adPaused" -> {
                    firePause()
                }

                "adBreakStarted" -> {
                    YouboraLog.debug("Ads.EventType.AD_BREAK_STARTED")
                    try {
                        // The pod's break list size becomes the given ad count; without the SSAI
                        // classes the count keeps its earlier value.
                        val adPod = (event.properties["adPod"]) as AdPod?
                        numberOfAds = adPod?.adBreakList?.size
                    } catch (ex: NoClassDefFoundError){
                        YouboraLog.debug("Brightcove/ssai not included in this compilation. GivenAds is a limitation.")
                    }

                    fireStart()
                }

                "bufferingStarted" -> {

                    fireBufferBegin()
                }

                "bufferingCompleted" -> {
                    fireBufferEnd()
                }

                "adProgress" -> {
                    // With no progress-bar position, the player's overall position is made
                    // relative to the ad: a second ad at 20000 ms after a first ad that ended at
                    // 15 s gives 20 - 15 = 5 seconds.
                    val playhead = event.properties["progressBarPlayheadPositionLong"] as Long?
                    lastReportedAdPlayhead = playhead?.toDouble()?.div(1000)
                        ?: (event.getLongProperty("playheadPositionLong").toDouble() / 1000 - savedPlayhead)

                    fireJoin()
                }

                "adResumed" -> {
                    fireResume()
                }

                "adCompleted" -> {
                    // Adds the ad's last playhead to the offset for the adProgress fallback. A null
                    // playhead keeps the earlier value.
                    savedPlayhead += lastReportedAdPlayhead ?: 0.0
                    fireStop()
                }

                "adBreakCompleted" -> {
                    YouboraLog.debug("Ads.EventType.AD_BREAK_COMPLETED")
                    fireAdBreakStop()
                }

                "adError" -> {
                    fireFatalError("Unknown error", null, null)
                }

                "adDataReady" -> {
                    val r = event.properties["vmapResponse"] as VMAP
                    var lastTimeOffset = ""

                    r.adBreakList.forEach { ab ->
                        if(ab.timeOffset != lastTimeOffset){
                            when (ab.timeOffset) {
                                "start" -> {
                                    val l = mutableListOf(0L)
                                    expectedPattern["pre"] = l
                                }
                                "end" -> {
                                    val l = mutableListOf<Long>()
                                    // The player duration in milliseconds is stored in seconds; if
                                    // the player or its duration is null the "post" list stays
                                    // empty.
                                    player?.durationLong?.let { l.add(it / 1000) }
                                    expectedPattern["post"] = l
                                }
                                else -> {
                                    val l: MutableList<Long>  = expectedPattern["mid"] ?: mutableListOf()
                                    // Offset format is hh:mm:ss(.mmm)
                                    val offS = ab.timeOffset.split(":")
                                    // Hours, minutes and whole seconds are summed and any fraction
                                    // dropped, e.g. "00:01:30.500" gives 0 + 60 + 30 = 90.
                                    val time  = (offS[0].toLong() * 3600) + (offS[1].toLong() *60) +
                                            offS[2].split(".")[0].toLong()

                                    l.add(time)
                                    expectedPattern["mid"] = l
                                }
                            }
                        }
                        lastTimeOffset = ab.timeOffset
                    }
                }
            }
        }
        player?.eventEmitter?.let {
            listenerToken = it.on("*", listener)
        }

        // The timer is only created here; fireStart starts it for each ad.
        quartileTimer = createQuartileTimer()
    }

    override fun unregisterListeners() {
        super.unregisterListeners()
        player?.eventEmitter?.off("*", listenerToken)
        quartileTimer?.stop()

        quartileTimer = null
    }

    override fun fireStart(params: Map<String, String>) {
        val adDuration = (this.duration)

        // Restarts quartile tracking for the new ad, since the timer stops itself after the third
        // quartile.
        quartileTimer?.start()

        super.fireStart(params = params)
    }

    override fun fireStop(params: Map<String, String>) {
        super.fireStop(params)
        // Reset runs after the base stop so the stop event still reports the finished ad's values.
        resetValues()
    }

    override fun fireAdBreakStop(params: Map<String, String>) {
        super.fireAdBreakStop(params)
        // Clears the playhead offset so the next break's ads are measured from zero.
        savedPlayhead = 0.0
    }

    private fun createQuartileTimer(): Timer{
        return Timer(object: Timer.TimerEventListener{
            override fun onTimerEvent(delta: Long) {
                // Ticks with no known duration or playhead do nothing and wait for the next tick.
                val adDuration = (duration)
                    ?: return
                val playhead = playhead ?: return

                // Because of the else-if chain at most one quartile fires per tick: with a 30 s
                // ad, quartile 1 fires past 7.5 s, 2 past 15 s, and 3 past 22.5 s, after which the
                // timer stops.
                if(playhead > (0.25 * adDuration) && !isFirstQuartileFired){
                    fireQuartile(1)
                    isFirstQuartileFired = true
                } else if(playhead > (0.50 * adDuration) && !isSecondQuartileFired){
                    fireQuartile(2)
                    isSecondQuartileFired = true
                } else if(playhead > 0.75 * adDuration){
                    fireQuartile(3)
                    quartileTimer?.stop()
                }
            }
        }, intervalMs = 100)
    }

    private fun classExists(classPath: String): Boolean
        = try {
            Class.forName(classPath, false, javaClass.classLoader)
            true
        } catch (e: Exception) {
            false
        }

    private fun resetValues() {
        lastReportedAdId = super.resource
        lastReportedAdTitle = super.title
        lastReportedAdPlayhead = super.playhead
        lastReportedAdDuration = super.duration
        lastReportedIsAdSkippable = super.isAdSkippable

        isFirstQuartileFired = false
        isSecondQuartileFired = false
    }

    /**
     * Get number of expected breaks.
     *
     */
    override fun getGivenBreaks(): Int? {
        // Counts one break each for a pre-roll and a post-roll entry, then adds the number of
        // mid-roll offsets.
        var breaks = 0

        if(expectedPattern.get("pre") != null)
            breaks += 1

        if(expectedPattern.get("post") != null)
            breaks += 1

        // E.g. a pre-roll, two mid-rolls and a post-roll give 2 + 2 = 4.
        return expectedPattern.get("mid")?.let { it.size  + breaks } ?: breaks
    }

    override fun getBreaksTime(): List<Long>? {
        val breaks = mutableListOf<Long>()

        expectedPattern.get("pre")?.let {
            breaks.add(it.get(0))
        }

        expectedPattern.get("mid")?.let {
            it.forEach { time -> breaks.add(time) }
        }

        // Pre-roll and mid-roll times are sorted together; the post-roll time is appended
        // afterwards so it stays last.
        breaks.sort()

        expectedPattern.get("post")?.let {
            breaks.add(it.get(0))
        }

        return breaks
    }

    /**
     * Set from the ad pod on each break start; null when no pod was given.
     */
    override fun getGivenAds() = numberOfAds

    override fun getPlayerName() = "Brightcove"

    override fun getTitle() = lastReportedAdTitle

    override fun getResource() = lastReportedAdId

    override fun getPlayhead() = lastReportedAdPlayhead

    override fun getDuration() = lastReportedAdDuration

    override fun getIsAdSkippable() = lastReportedIsAdSkippable

    override fun getVersion(): String {
        return "6.8.8-${playerName}"
    }
}
