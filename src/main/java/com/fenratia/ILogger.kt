package com.fenratia

/**
 * Tagged logging at the five Android log levels, each with an optional throwable.
 */
interface ILogger {
    fun d(tag: String, message: String)

    fun e(tag: String, message: String)

    fun i(tag: String, message: String)

    fun v(tag: String, message: String)

    fun w(tag: String, message: String)

    fun d(tag: String, message: String, tr: Throwable)

    fun e(tag: String, message: String, tr: Throwable)

    fun i(tag: String, message: String, tr: Throwable)

    fun v(tag: String, message: String, tr: Throwable)

    fun w(tag: String, message: String, tr: Throwable)
}
