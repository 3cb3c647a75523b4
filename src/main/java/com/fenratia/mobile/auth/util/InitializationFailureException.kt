/*
 * Signals that initialization failed and carries no extra details.
 */
package com.fenratia.mobile.auth.util

class InitializationFailureException : Exception()
