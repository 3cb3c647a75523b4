/*
 * Builds names from a millisecond timestamp plus a random int, which may be negative and add a
 * minus sign.
 */
package com.fenvetro.tdmobile.utils.camera

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

class RandomNameGenerator {

    fun generate(): String {
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(Date())
        val nextRandom = Random()

        return timeStamp + nextRandom.nextInt()

    }

}
