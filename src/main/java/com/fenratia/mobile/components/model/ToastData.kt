/*
 * Describes a toast, defaulting to long duration at the bottom.
 */
package com.fenratia.mobile.components.model

import android.view.Gravity
import android.widget.Toast

class ToastData(
    var text: String,
    var duration: Int = Toast.LENGTH_LONG,
    var gravity: Int = Gravity.BOTTOM
)
