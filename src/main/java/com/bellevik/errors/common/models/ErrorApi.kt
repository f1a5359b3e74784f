/*
 * Describes the backend call behind an error: which service, the numeric response code, and an
 * optional internal code string. The defaults (NONE, 0, null) mean "no API involved", and
 * Error.Builder() relies on them.
 */
package com.bellevik.errors.common.models

data class ErrorApi(
    val service: Service = Service.NONE,
    val responseCode: Int = 0,
    val internalCode: String? = null
) {
    enum class Service {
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
         * NONE is the default service value and marks an error that is not tied to any listed
         * service.
         */
        NONE
    }
}
