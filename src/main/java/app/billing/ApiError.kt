/*
 * Describes a failed API call by its service, a numeric response code and an optional internal
 * code; with no arguments, ApiError() carries NONE, 0 and null.
 */
package app.billing

/**
 * Error that is related to Api failures.
 */
data class ApiError(
        val service: ApiService = ApiService.NONE,
        val responseCode: Int = 0,
        val internalCode: String? = null
) {

    /**
     * Prints under the ErrorApi label rather than the class name, e.g. ErrorApi(service=SEARCH,
     * responseCode=404, internalCode=null).
     */
    override fun toString() = "ErrorApi(service=$service, responseCode=$responseCode, internalCode=$internalCode)"

    enum class ApiService {
        VMH_CONTENT,
        MY_LIST,
        HEART_BEAT,
        CONTINUE_WATCHING,
        ENTITLEMENT,
        DEVICES,
        AUTHENTICATION,
        LOGIN_BY_CODE,
        FORCE_UPGRADE,
        BRIGHTCOVE,
        BROWSE_ALL,
        COLLECTION,
        LOCALIZATION,
        PROFILE,
        SKU_LIST,
        COLLECTION_HOME,
        FRANCHISE_DETAILS,
        WATCHLIST,
        PURCHASE,
        FAVORITE_LIST,
        PRIVACY,
        SEARCH,
        TERMS_OF_CONDITIONS,
        IMAGE_STORAGE,
        INITIALIZE_APP,
        FORGOT_PASSWORD,
        CHANGE_EMAIL,
        CHANGE_PASSWORD,
        REVIEWS,
        PLAYLISTS,
        PLAYER,
        /**
         * Default service when the caller names none.
         */
        NONE
    }
}
