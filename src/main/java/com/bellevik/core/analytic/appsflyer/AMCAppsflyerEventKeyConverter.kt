package com.bellevik.core.analytic.appsflyer

/**
 * Converters to map AMC defined mappings to Appsflyer mapping.
 */
class AMCAppsflyerEventKeyConverter : AppsflyerEventKeyConverter() {

}
