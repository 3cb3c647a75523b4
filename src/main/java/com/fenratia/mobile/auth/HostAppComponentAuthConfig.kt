package com.fenratia.mobile.auth

/**
 * Dependency interface for providing AuthenticationConfig.
 *
 * Host apps should implement this interface in their
 * Dagger component to provide authentication-specific configuration values.
 */
interface HostAppComponentAuthConfig {
    /**
     * The value is read through the component and is not cached by this interface.
     */
    fun config(): AuthenticationConfig
}
