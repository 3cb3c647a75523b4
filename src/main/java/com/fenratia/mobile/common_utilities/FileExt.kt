/*
 * Deletes the file, discarding its result and any thrown exception.
 */
package com.fenratia.mobile.common_utilities

import java.io.File

fun File.tryDelete() {
    runCatching {
        delete()
    }
}
