/*
 * Declares a logger that writes lines, exceptions and titled groupings, then closes.
 */
package com.fenratia

interface IFileLogger {

    fun println(x: String)

    fun println()

    fun exception(ex: Exception)

    fun openGrouping(title: String)

    fun closeGrouping()

    fun close()
}
