/*
 * Implements IFileLogger, taking an Android Context, a target file name, an append flag and two
 * flags for timestamps and thread names, which are kept as properties.
 */
package com.fenratia

import android.content.Context

class FileLoggerImpl @JvmOverloads constructor(
        context: Context,
        fileName: String,
        append: Boolean = false,
        private val withTimestamp: Boolean = false,
        private val withThread: Boolean = false
) : IFileLogger {

    override fun println(x: String) {
    }

    override fun println() {
    }

    override fun exception(ex: Exception) {
    }

    override fun openGrouping(title: String) {
    }

    override fun closeGrouping() {
    }

    override fun close() {
    }
}
