package com.fenratia.mobile.auth

import javax.inject.Scope

/**
 * Scope annotation for authentication module
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthScope
