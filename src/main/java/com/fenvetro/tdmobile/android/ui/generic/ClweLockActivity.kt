/*
 * Lock screen activity that applies the CLWE auto-lock theme before the superclass onCreate and
 * layout inflation, and overrides checkAutoLock and setTheme with empty bodies.
 */
package com.fenvetro.tdmobile.android.ui.generic

import android.os.Bundle

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

class ClweLockActivity : GenericActivity() {

    override fun checkAutoLock() {
        // stub
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeManager.applyCLWEAutoLockTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clwe_plus_lock_activity)
    }

    override fun setTheme() {
        // stub
    }
}
