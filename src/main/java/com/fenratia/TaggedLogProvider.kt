/*
 * Holds one ILogger and builds a new TaggedLog around it for each tag.
 */
package com.fenratia

class TaggedLogProvider(
        val logger: ILogger
) {

    fun create(tag: String): TaggedLog =
            TaggedLog(tag, logger)
}
