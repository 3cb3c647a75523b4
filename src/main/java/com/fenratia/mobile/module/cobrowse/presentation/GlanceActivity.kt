/*
 * Hosts the glance screen. start builds the launch intent, and onCreate reads the customer id,
 * gets the view model from the injected factory and renders GlanceScreen with both.
 */
package com.fenratia.mobile.module.cobrowse.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.commoninterface.Session
import javax.inject.Inject

class GlanceActivity : AppCompatActivity(), Session {

    companion object {
        fun start(context: Context, title: String,@StyleRes theme: Int,customerId:Int) {
            val startIntent = Intent(context, GlanceActivity::class.java)
            startIntent.putExtra("extra.title", title)
            startIntent.putExtra("extra.theme", theme)
            startIntent.putExtra("extra.customerId",customerId)
            // NEW_TASK lets start be called with a context that is not an Activity, such as an
            // application context.
            startIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(startIntent)
        }
}
    private lateinit var mViewModel: GlanceViewModel

    /**
     * Must be set before onCreate reaches the ViewModelProviders call, or reading this lateinit
     * field throws.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    private var customerId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the customer id is read back here, and a missing extra gives 0, the same as the
        // field's default.
        customerId = intent.getIntExtra("extra.customerId",0)
        mViewModel = ViewModelProviders.of(
                this, mViewModelFactory
            ).get(GlanceViewModel::class.java)

        setContent {
            GlanceScreen(mViewModel,customerId)
            }
        }

    override fun timeOut() {

    }
}
