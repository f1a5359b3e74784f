/*
 * A Dagger 1 module with four singleton bindings for error handling. The ErrorFormatter is shared
 * by the reporter and the manager, the reporter gets a named logger, and the interceptor wraps the
 * manager. complete = false lets it depend on bindings from elsewhere, and library = true keeps
 * unused bindings from being flagged.
 */
package com.ixtedex.shudder.common.module.errors

import com.bellevik.errors.AnalyticErrorReporter
import com.bellevik.errors.DefaultErrorFormatter
import com.bellevik.errors.DefaultErrorManager
import com.bellevik.errors.ErrorManagerInterceptor
import com.bellevik.errors.common.ErrorFormatter
import com.bellevik.errors.common.ErrorManager
import com.bellevik.errors.common.ErrorReporter
import com.peldavan.android.common.errors.AMCErrorManagerInterceptor

import dagger.Module
import dagger.Provides

import java.util.logging.Logger

import javax.inject.Singleton

@Module(complete = false, library = true)
class ErrorUtilsModule {

    @Provides @Singleton
    fun providerErrorManager(errorFormatter: ErrorFormatter, errorReporter: ErrorReporter): ErrorManager {
        // DefaultErrorManager takes the reporter first and the formatter second, the reverse of
        // this method's parameters.
        return DefaultErrorManager(errorReporter, errorFormatter)
    }

    @Provides @Singleton
    fun providerErrorFormatter(): ErrorFormatter {
        return DefaultErrorFormatter()
    }

    @Provides @Singleton
    fun provideErrorReporter(errorFormatter: ErrorFormatter): ErrorReporter {
        val logger: Logger = Logger.getLogger("ErrorUtils")

        return AnalyticErrorReporter(errorFormatter, logger)
    }

    @Provides @Singleton
    fun errorManagerInterceptor(errorManager: ErrorManager): ErrorManagerInterceptor {
        return AMCErrorManagerInterceptor(errorManager, false)
    }
}
