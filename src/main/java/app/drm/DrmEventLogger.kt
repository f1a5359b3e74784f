/*
 * Formats DRM events into one-line messages and logs them, and exposes a throwable logger as a
 * Java field. The event pipeline is a ConverterAction partially applied through Mappers, with the
 * formatter and the info logger bound in advance. Calling the pipeline with an event therefore
 * converts it and then logs it at info level. All three loggers route to Logger2 at info, error or
 * warning level.
 */
package app.drm

import android.drm.DrmEvent
import app.network.rx.Mappers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import logging.Logger2
import io.reactivex.functions.Function3
import javax.inject.Inject

class DrmEventLogger @Inject constructor() {

    private val infoLogger: Consumer<String> =
        Consumer { message -> logInfo(message) }

    @JvmField
    val throwableLogger: Consumer<Throwable> =
        Consumer { throwable -> logError(throwable) }

    private val warningLogger: Consumer<String> =
        Consumer { message -> logWarning(message) }

    /**
     * Property initializers run in declaration order, so infoLogger must stay above this line;
     * otherwise it would still be null when bindFirst receives it.
     */
    private val eventPipeline: Function<Any?, Any?> =
        wrapConverter(infoLogger, Function<DrmEvent, String> { event ->
            val message = event.message
            // For example, an event with message "x", type 1002 and unique id 7 yields "MESSAGE:x,
            // TYPE:1002, UNIQUEID[SESSION]:7".
            String.format(
                "MESSAGE:%s, TYPE:%s, UNIQUEID[SESSION]:%s",
                message,
                event.type,
                event.uniqueId
            )
        })

    private fun wrapConverter(
        logger: Consumer<String>,
        converter: Function<DrmEvent, String>
    ): Function<Any?, Any?> {
        // This calls ConverterAction.apply(event, logger, converter). bindSecond supplies the
        // converter third and bindFirst the logger second, so the event is the only input left.
        return Mappers.bindFirst(
            Mappers.bindSecond(ConverterAction(), converter),
            logger
        )
    }

    private fun logInfo(message: String) {
        Logger2.info(message)
    }

    private fun logError(throwable: Throwable) {
        Logger2.error(throwable)
    }

    private fun logWarning(message: String) {
        Logger2.warning(message)
    }

    // Converts the event and hands the result to the logger.
    private inner class ConverterAction : Function3<Any?, Any?, Any?, Any?> {
        /**
         * Arguments arrive as Any and are cast back to the logger and converter bound in
         * wrapConverter, which is the only place this private class is built.
         */
        override fun apply(event: Any, logger: Any, converter: Any): Any {
            val typedLogger = logger as Consumer<Any?>
            val typedConverter = converter as Function<Any?, Any?>
            return typedLogger.accept(typedConverter.apply(event!!))
        }
    }
}
