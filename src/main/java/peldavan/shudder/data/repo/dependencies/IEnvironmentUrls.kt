/*
 * Declares read-only base URL strings for each backend service; IEnvironmentData extends it, so
 * every environment data source provides these.
 */
package peldavan.shudder.data.repo.dependencies

interface IEnvironmentUrls {
    val authExternalBaseUrl: String
    val metadataBaseUrl: String
    val playlistBaseUrl: String
    val entitlementBaseUrl: String
    val deviceRegistrationBaseUrl: String
    val loginByCodeBaseUrl: String
    val userBaseUrl: String
    val userMyListBaseUrl: String
    val userHeartBeatBaseUrl: String
    val userContinueWatchingBaseUrl: String
}
