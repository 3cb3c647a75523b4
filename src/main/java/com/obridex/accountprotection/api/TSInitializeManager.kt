/*
 * Tracks a set of caller names shortened to their first three dot-separated parts, so repeated
 * registrations sharing that prefix count once.
 */
package com.obridex.accountprotection.api

object TSInitializeManager {
    /**
     * Synchronized so that add, remove and size can be called from different threads, such as the
     * IO coroutine started in the controller's init.
     */
    private val initializers: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    // Keeps only the first three dot-separated parts of the initializer name
    private fun abbreviateInitializer(initializer: String): String {
        // For example "a.b.c.d" becomes "a.b.c", while a name with no dots is kept unchanged.
        return initializer.split(".").take(3).joinToString(".")
    }

    fun addInitializer(initializer: String) {
        val abbreviated = abbreviateInitializer(initializer)
        initializers.add(abbreviated)
    }

    /**
     * Removal matches on the shortened form, so removing "a.b.c.x" also drops an entry added as
     * "a.b.c.d".
     */
    fun removeInitializer(initializer: String) {
        val abbreviated = abbreviateInitializer(initializer)
        initializers.remove(abbreviated)
    }

    val initializersSize: Int
        get() = initializers.size
}
