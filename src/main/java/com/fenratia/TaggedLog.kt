/*
 * Binds one fixed tag to an ILogger so callers log with only a message. Each of the ten overrides
 * passes the stored tag first, followed by the message and, where given, the throwable, to the
 * same-named ILogger method.
 */
package com.fenratia

class TaggedLog(
        val tag: String,
        val logger: ILogger
): TaggedLogger {

    override fun d(message: String) {
        logger.d(tag, message)
    }

    override fun e(message: String) {
        logger.e(tag, message)
    }

    override fun i(message: String) {
        logger.i(tag, message)
    }

    override fun v(message: String) {
        logger.v(tag, message)
    }

    override fun w(message: String) {
        logger.w(tag, message)
    }

    /**
     * The throwable variants mirror the plain ones and add tr as the third argument.
     */
    override fun d(message: String, tr: Throwable) {
        logger.d(tag, message, tr)
    }

    override fun e(message: String, tr: Throwable) {
        logger.e(tag, message, tr)
    }

    override fun i(message: String, tr: Throwable) {
        logger.i(tag, message, tr)
    }

    override fun v(message: String, tr: Throwable) {
        logger.v(tag, message, tr)
    }

    override fun w(message: String, tr: Throwable) {
        logger.w(tag, message, tr)
    }
}
