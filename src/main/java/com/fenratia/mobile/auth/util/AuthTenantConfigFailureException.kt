/*
 * A marker exception with no message or cause, identified only by its type.
 */
package com.fenratia.mobile.auth.util

class AuthTenantConfigFailureException : Exception()
