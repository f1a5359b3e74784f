/*
 * Singleton Dagger component built from AppModule that declares field-injection entry points for
 * the purchasing service, the App class and the API client.
 */
package peldavan.shudder.di

import peldavan.shudder.App
import peldavan.shudder.data.repo.api.ApiClient
import peldavan.shudder.subscription.PurchasingBaseService

import dagger.Component

import javax.inject.Singleton

/**
 * App component (dagger).
 */
@Singleton
@Component(modules = [AppModule::class])
interface ApplicationComponent {
    fun inject(purchasingBaseService: PurchasingBaseService)
    fun inject(app: App)
    fun inject(apiClient: ApiClient)
}
