/*
 * Singleton analytics facade that forwards every Analytic.Manager call to a DefaultAnalyticManager
 * holding a New Relic and an mParticle provider. initWith must run before reportEvent,
 * optOutUserInformationSharing or getProvider, because the lateinit delegate is unset until then
 * and would throw. The two-argument overload picks the SUNDANCE service.
 */
package peldavan.shudder.analytics

import peldavan.shudder.BuildConfig
import peldavan.shudder.data.repo.environment.Environment
import peldavan.shudder.data.repo.environment.EnvironmentManager

import android.app.Application

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.DefaultAnalyticManager
import com.bellevik.core.analytic.mparticle.MParticleProvider
import com.bellevik.core.analytic.newrelic.NewRelicProvider

object AppAnalyticManager : Analytic.Manager {
    private lateinit var analytic: Analytic.Manager
    internal lateinit var environmentManager: EnvironmentManager

    fun initWith(application: Application, environmentManager: EnvironmentManager) {
        initWith(application, Analytic.Service.SUNDANCE, environmentManager)
    }

    fun initWith(application: Application, service: Analytic.Service, environmentManager: EnvironmentManager) {
        // Stored first because prepareMParticleProvider reads it while building the provider.
        this.environmentManager = environmentManager
        val manager = DefaultAnalyticManager(service)
        manager.add(Analytic.Provider.Type.NEW_RELIC, NewRelicProvider.Builder("YOUR_NEW_RELIC_APP_TOKEN").build(application))
        manager.add(Analytic.Provider.Type.MPARTICLE, prepareMParticleProvider(application))
        // Assigned only after both providers are registered, so callers never reach a manager that
        // lacks one.
        analytic = manager
    }

    override fun optOutUserInformationSharing(isNeedToOptOutUserInformation: Boolean) {
        analytic.optOutUserInformationSharing(isNeedToOptOutUserInformation)
    }

    override fun reportEvent(event: Analytic.Event, to: Collection<Analytic.Provider.Type>, services: Collection<Analytic.Service>) {
        analytic.reportEvent(event, to, services)
    }

    private fun prepareMParticleProvider(application: Application): MParticleProvider =
        MParticleProvider.Builder().build(application) {
            apiKey = "YOUR_MPARTICLE_API_KEY"
            apiSecret = "YOUR_MPARTICLE_API_SECRET"
            // Set from the TV build flag: true for a build where IS_A_TV is false.
            isFireOS = !BuildConfig.IS_A_TV
            // Reads the environment through the manager stored by initWith; true only when it is
            // PROD.
            isProdEnvironment = environmentManager.currentEnvironment == Environment.PROD
            platform = "androidtv"
            network = "sundancenow"
        }

    override fun getProvider(type: Analytic.Provider.Type): Analytic.Provider? = analytic.getProvider(type)
}
