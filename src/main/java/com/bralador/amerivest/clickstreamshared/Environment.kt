package com.bralador.amerivest.clickstreamshared

/**
 * Permits selection & switching between test and production environments.
 */
enum class Environment {
    /**
     * Only these two environments exist, and nothing here picks a default.
     */
    test,
    production
}
