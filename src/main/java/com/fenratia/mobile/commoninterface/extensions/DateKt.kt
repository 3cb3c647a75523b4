/*
 * Changes Date objects in place through a Calendar and returns the same instance, so calls can be
 * chained. Callers holding that Date see the change.
 */
package com.fenratia.mobile.commoninterface.extensions

import java.util.Calendar
import java.util.Date

fun Date.add(field: Int, amount: Int): Date {
    val cal = Calendar.getInstance()

    cal.time = this
    cal.add(field, amount)

    // Copies the shifted instant back into the receiver. For example, adding 90 seconds to
    // 10:00:00 gives 10:01:30.
    this.time = cal.time.time

    cal.clear()

    return this
}

fun Date.addSeconds(seconds: Int): Date {
    return this.add(Calendar.SECOND, seconds)
}

fun Date.set3field(hour: Int, minute: Int, second: Int) : Date{
    val cal = Calendar.getInstance()

    // Starts from today's current moment, not from the receiver, so the receiver's date part is
    // replaced as well.
    cal.time = Date()
    cal.set(Calendar.HOUR_OF_DAY, hour)
    cal.set(Calendar.MINUTE, minute)
    cal.set(Calendar.SECOND, second)

    this.time = cal.time.time

    cal.clear()

    return this
}
