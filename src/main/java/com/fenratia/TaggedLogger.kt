/*
 * Declares five log levels, each taking a message alone or with a throwable; no tag is passed, so
 * implementations must supply it.
 */
package com.fenratia

interface TaggedLogger {
    fun d(message: String)

    fun e(message: String)

    fun i(message: String)

    fun v(message: String)

    fun w(message: String)

    fun d(message: String, tr: Throwable)

    fun e(message: String, tr: Throwable)

    fun i(message: String, tr: Throwable)

    fun v(message: String, tr: Throwable)

    fun w(message: String, tr: Throwable)
}
