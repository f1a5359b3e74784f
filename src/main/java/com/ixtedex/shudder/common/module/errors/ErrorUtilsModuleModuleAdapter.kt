/*
 * Registers ErrorUtilsModule's four provider methods in a Dagger 1 object graph. Each is keyed by
 * the fully qualified name of the type it provides. Each nested ProvidesBinding keeps the module
 * instance and looks up its dependency bindings through the Linker in attach. It lists those
 * dependencies in getDependencies so the graph can check them. In get it pulls the dependency
 * values and calls the matching module method. The linker must call attach before get, or the
 * lateinit binding fields are unset.
 */
package com.ixtedex.shudder.common.module.errors

import com.bellevik.errors.ErrorManagerInterceptor
import com.bellevik.errors.common.ErrorFormatter
import com.bellevik.errors.common.ErrorManager
import com.bellevik.errors.common.ErrorReporter

import dagger.internal.Binding
import dagger.internal.BindingsGroup
import dagger.internal.Linker
import dagger.internal.ModuleAdapter
import dagger.internal.ProvidesBinding

// Dagger 1 finds this adapter by the module's class name plus "$$ModuleAdapter".
class `ErrorUtilsModule$$ModuleAdapter` : ModuleAdapter<ErrorUtilsModule>(ErrorUtilsModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true) {

    companion object {
        /**
         * Empty arrays mean the module declares no injectable types, static injections or included
         * modules.
         */
        private val INJECTS = arrayOf<String>()
        private val STATIC_INJECTIONS = arrayOf<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>()
    }

    /**
     * The key strings must equal the ones passed to requestBinding below. A mismatch compiles but
     * fails when the graph links.
     */
    override fun getBindings(graph: BindingsGroup, module: ErrorUtilsModule): Unit {
        graph!!.contributeProvidesBinding("com.bellevik.errors.common.ErrorManager", ProviderErrorManagerProvidesAdapter(module!!))
        graph!!.contributeProvidesBinding("com.bellevik.errors.common.ErrorFormatter", ProviderErrorFormatterProvidesAdapter(module!!))
        graph!!.contributeProvidesBinding("com.bellevik.errors.common.ErrorReporter", ProvideErrorReporterProvidesAdapter(module!!))
        graph!!.contributeProvidesBinding("com.bellevik.errors.ErrorManagerInterceptor", ErrorManagerInterceptorProvidesAdapter(module!!))
    }

    override fun newModule(): ErrorUtilsModule {
        return ErrorUtilsModule()
    }

    class ProviderErrorManagerProvidesAdapter : ProvidesBinding<ErrorManager> {
        private var module: ErrorUtilsModule
        private lateinit var errorFormatter : Binding<ErrorFormatter>
        private lateinit var errorReporter : Binding<ErrorReporter>

        /**
         * The true argument marks the binding as a singleton. The last two strings name the module
         * class and method for diagnostics.
         */
        constructor(module: ErrorUtilsModule) : super("com.bellevik.errors.common.ErrorManager", true, "com.ixtedex.shudder.common.module.errors.ErrorUtilsModule", "providerErrorManager") {
            this.module = module
            // Matches library = true on the module, so this binding is not reported as unused.
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker): Unit {
            // requestBinding returns an untyped Binding, hence the unchecked casts. The module
            // class is passed as the requester, and this class's loader is used to find the
            // binding.
            errorFormatter = linker!!.requestBinding("com.bellevik.errors.common.ErrorFormatter", ErrorUtilsModule::class.java, ProviderErrorManagerProvidesAdapter::class.java.classLoader) as Binding<ErrorFormatter>
            errorReporter = linker!!.requestBinding("com.bellevik.errors.common.ErrorReporter", ErrorUtilsModule::class.java, ProviderErrorManagerProvidesAdapter::class.java.classLoader) as Binding<ErrorReporter>
        }

        /**
         * Only provision dependencies are listed; none of these bindings needs member injection.
         */
        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>): Unit {
            getBindings!!.add(errorFormatter)
            getBindings!!.add(errorReporter)
        }

        override fun get(): ErrorManager {
            // Both dependency bindings are singletons, so this manager gets the same formatter
            // instance the reporter was built with.
            return module.providerErrorManager(errorFormatter.get(), errorReporter.get())
        }

    }


    class ProviderErrorFormatterProvidesAdapter : ProvidesBinding<ErrorFormatter> {
        private var module: ErrorUtilsModule

        constructor(module: ErrorUtilsModule) : super("com.bellevik.errors.common.ErrorFormatter", true, "com.ixtedex.shudder.common.module.errors.ErrorUtilsModule", "providerErrorFormatter") {
            this.module = module
            setLibrary(true)
        }

        /**
         * The formatter has no dependencies, so this adapter overrides neither attach nor
         * getDependencies.
         */
        override fun get(): ErrorFormatter {
            return module.providerErrorFormatter()
        }

    }


    class ProvideErrorReporterProvidesAdapter : ProvidesBinding<ErrorReporter> {
        private var module: ErrorUtilsModule
        private lateinit var errorFormatter : Binding<ErrorFormatter>

        constructor(module: ErrorUtilsModule) : super("com.bellevik.errors.common.ErrorReporter", true, "com.ixtedex.shudder.common.module.errors.ErrorUtilsModule", "provideErrorReporter") {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker): Unit {
            // Resolves to the formatter binding registered in getBindings under this same key.
            errorFormatter = linker!!.requestBinding("com.bellevik.errors.common.ErrorFormatter", ErrorUtilsModule::class.java, ProvideErrorReporterProvidesAdapter::class.java.classLoader) as Binding<ErrorFormatter>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>): Unit {
            getBindings!!.add(errorFormatter)
        }

        override fun get(): ErrorReporter {
            return module.provideErrorReporter(errorFormatter.get())
        }

    }


    class ErrorManagerInterceptorProvidesAdapter : ProvidesBinding<ErrorManagerInterceptor> {
        private var module: ErrorUtilsModule
        private lateinit var errorManager : Binding<ErrorManager>

        constructor(module: ErrorUtilsModule) : super("com.bellevik.errors.ErrorManagerInterceptor", true, "com.ixtedex.shudder.common.module.errors.ErrorUtilsModule", "errorManagerInterceptor") {
            this.module = module
            setLibrary(true)
        }

        @Suppress("UNCHECKED_CAST")
        override fun attach(linker: Linker): Unit {
            // The "ErrorManager" key resolves to ProviderErrorManagerProvidesAdapter, so the
            // interceptor wraps the singleton manager.
            errorManager = linker!!.requestBinding("com.bellevik.errors.common.ErrorManager", ErrorUtilsModule::class.java, ErrorManagerInterceptorProvidesAdapter::class.java.classLoader) as Binding<ErrorManager>
        }

        override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>): Unit {
            getBindings!!.add(errorManager)
        }

        override fun get(): ErrorManagerInterceptor {
            return module.errorManagerInterceptor(errorManager.get())
        }

    }

}
