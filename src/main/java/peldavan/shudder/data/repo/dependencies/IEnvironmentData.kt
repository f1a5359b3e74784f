/*
 * Declares what a repository exposes beyond the base URLs of IEnvironmentUrls: lookup key strings,
 * per-environment URL tables, the EnvironmentManager choosing among them, a switcher flag, and BC
 * and imgix values.
 */
package peldavan.shudder.data.repo.dependencies

import peldavan.shudder.data.repo.environment.EnvironmentManager
import java.util.HashMap

interface IEnvironmentData : IEnvironmentUrls {
    // Urls
    fun geServiceEnvironmentKey(): String
    val authExternalBaseUrlKey: String
    val metadataBaseUrlKey: String
    val playlistsBaseUrlKey: String
    val deviceRegistrationBaseUrlKey: String
    val streamBaseUrlKey: String
    val loginByCodeBaseUrlKey: String
    val userBaseUrlKey: String
    val userMyListBaseUrlKey: String
    val userHeartbeatBaseUrlKey: String
    val userContinueWatchingBaseUrlKey: String
    /**
     * Outer keys are environment names for Environment.getValueOf; each inner map becomes that
     * environment's urlsMap.
     */
    val environmentMap: HashMap<String, HashMap<String,String>>
    val environmentManager: EnvironmentManager
    val isEnvironmentSwitcherEnabled: Boolean

    // Brightcove
    val BCAccountId: String
    val BCPolicyKey: String
    val BCAccountIdFree: String
    val BCPolicyKeyFree: String
    val BCAccountIdKey: String
    val BCPolicyKeyKey: String
    val BCAccountIdFreeKey: String
    val BCPolicyKeyFreeKey: String

    // Imgix
    val imgixDomainKey: String
}
