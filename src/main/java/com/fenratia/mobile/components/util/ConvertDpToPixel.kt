/*
 * Int.dp divides by the system display density and Int.px multiplies by it, so at density 2, 10.dp
 * is 5 and 10.px is 20.
 */
package com.fenratia.mobile.components.util

import android.content.res.Resources

val Int.dp: Float get() = this / Resources.getSystem().displayMetrics.density
val Int.px: Float get() = this * Resources.getSystem().displayMetrics.density
