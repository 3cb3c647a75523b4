/*
 * Hosts one fragment described by the launching intent's extras. Phones are locked to portrait and
 * tablets keep free rotation. The action bar shows only the home-as-up option.
 */
package com.fenvetro.tdmobile.android.ui.messages.content

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.ActionBar

import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.tablet.SimpleDialogWhenLargeActivity
import com.fenvetro.tdmobile.ui.ShowActivityEvent

class MessageContentActivity : SimpleDialogWhenLargeActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!UiUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Runs only on first creation, so a recreated activity does not add the fragment from the
        // extras a second time.
        if (savedInstanceState == null) {
            val event = ShowActivityEvent.instantiateFragment(intent.extras)
            addFragment(event)
        }
    }

    override fun initializeActionBar() {
        super.initializeActionBar()
        // Setting a single flag replaces every other display option bit, so title and logo flags
        // are cleared; the !! throws if no support action bar exists at this point.
        supportActionBar!!.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP)
    }
}
