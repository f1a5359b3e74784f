/*
 * A concrete manager that uses BaseAnalyticManager's provider map and routing unchanged.
 */
package com.bellevik.core.analytic

class DefaultAnalyticManager(service: Analytic.Service) : BaseAnalyticManager(service)
