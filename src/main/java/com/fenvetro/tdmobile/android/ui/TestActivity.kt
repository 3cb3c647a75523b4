/*
 * Shows the NavigationEntry screens that newLaunchIntent puts in the intent under "screens".
 * onCreate applies the theme, sets up an optional toolbar and hands the screens to
 * NavigationManager. Back presses go to the manager first and fall back to the default behaviour.
 */
package com.fenvetro.tdmobile.android.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.tablet.NavigationEntry
import com.fenvetro.tdmobile.tablet.NavigationManager
import com.fenvetro.tdmobile.utils.getParcelableArrayListCompat
import com.fenratia.thinkorswim.Log

class TestActivity : AppCompatActivity() {
    companion object {
        private val LOG_TAG = TestActivity::class.java.simpleName

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra takes one. The
         * key must match the read in onCreate.
         */
        fun newLaunchIntent(context: Context, screens: List<NavigationEntry>) =
            Intent(context, TestActivity::class.java).apply {
                putParcelableArrayListExtra("screens", ArrayList(screens))
            }
    }

    /**
     * This should be initialized in onCreate() method.
     */
    var toolbarHolder: ToolbarHolder? = null

    /**
     * Lazy, so supportFragmentManager is reached only once the activity exists.
     */
    private val navigationManager by lazy {
        NavigationManager(supportFragmentManager)
    }

    override fun onBackPressed() {
        // Try handling back navigation by ourselves
        if (!navigationManager.navigateBack()) {
            // If not able to handle, use the default implementation
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeManager.applyCurrentTheme(this)
        setContentView(R.layout.test_activity)

        // The toolbar is optional in the layout; toolbarHolder stays null when R.id.toolBar is
        // absent.
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        if (toolbar != null) {
            setSupportActionBar(findViewById(R.id.toolBar))
            toolbarHolder = ToolbarHolder(toolbar)
        }

        // Null when there are no extras or no "screens" entry, and then no screens are set up.
        val screens = intent.extras?.getParcelableArrayListCompat("screens", NavigationEntry::class)
        Log.d(LOG_TAG, "onCreate: screens=$screens")
        if (screens != null) {
            navigationManager.setupState(*screens.toTypedArray())
        }
    }
}
