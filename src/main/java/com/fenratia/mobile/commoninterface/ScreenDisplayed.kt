package com.fenratia.mobile.commoninterface

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * A screen shown to the user. The activity is held weakly, so it may be gone by dispatch time.
 */
interface ScreenDisplayed : AnalyticEvent {
    val activity : WeakReference<out Activity?>
    val name : String
}
