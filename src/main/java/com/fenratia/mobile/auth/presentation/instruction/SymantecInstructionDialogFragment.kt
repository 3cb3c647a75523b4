/*
 * Shows an instruction screen as a full-window dialog with a close item, and reports it to
 * analytics. The "Sym_Instruction" timer stops once the view exists and restarts on toolbar
 * clicks, while onActivityCreated tracks a screen-displayed event under that name.
 */
package com.fenratia.mobile.auth.presentation.instruction

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsSymantecInstructionScreenBinding
import com.fenratia.mobile.auth.util.AnalyticsUtils
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import java.lang.ref.WeakReference
import javax.inject.Inject

class SymantecInstructionDialogFragment: DialogFragment() {

    /**
     * Both injected fields are filled from outside the fragment; reading either before injection
     * throws UninitializedPropertyAccessException, so injection has to run before onViewCreated.
     */
    @Inject lateinit var component: AuthenticationRootComponent
    @Inject lateinit var analyticsUtils: AnalyticsUtils
    private lateinit var binding: SwsSymantecInstructionScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsSymantecInstructionScreenBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsUtils.stopTimer("Sym_Instruction")

        binding.toolbar.also {
            it.inflateMenu(R.menu.sws_menu)
            it.navigationIcon = null // this will hide the tool bar navigation icon
            // Both branches restart the timer, so every menu click restarts it; only action_close
            // also dismisses, and returning true marks each click as handled.
            it.setOnMenuItemClickListener { item ->

                if (item.itemId == R.id.action_close) {
                    analyticsUtils.startTimer("Sym_Instruction")
                    dismiss()
                } else {
                    analyticsUtils.startTimer("Sym_Instruction")
                }
                true
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        with(activity) {
            // Uses the fragment's own theme and assumes the host is a FragmentActivity; the cast
            // throws if the fragment is detached or hosted by another activity type.
            Dialog(this as FragmentActivity, this@SymantecInstructionDialogFragment.theme).also {
                it.requestWindowFeature(Window.FEATURE_ACTION_BAR)
            }
        }

    override fun onResume() {
        dialog?.let {
            // Setting width and height to MATCH_PARENT on the window attributes stretches the
            // dialog to its parent; this runs on every resume, before super.onResume.
            val params: ViewGroup.LayoutParams? = dialog?.window?.attributes
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.setAttributes(params as android.view.WindowManager.LayoutParams?)
           it.actionBar
           it.setTitle(null)
        }
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.sws_menu, menu)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null activity skips the tracking event entirely.
        this.activity?.let { activity ->
            component.authentication().analytics().track(object : ScreenDisplayed {
                override val activity: WeakReference<Activity> get() { return WeakReference(activity) }
                override val name: String get() { return "Sym_Instruction" }
            })
        }
    }
}
