/*
 * Fragments implementing this return a home icon id chosen for the given Activity.
 */
package com.fenvetro.tdmobile.android.ui.generic

import android.app.Activity

interface ICustomHomeIconFragment {
    fun getHomeIconId(activity: Activity): Int
}
