package com.fenratia.mobile.components.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.extensions.makeGone
import com.fenratia.mobile.components.model.ToastData

class SchwabUIToast(context: Context): FrameLayout(context) {
    /**
     * Inflated into this frame and then handed to the Toast as its view.
     */
    private var toastView: View = LayoutInflater.from(context).inflate(R.layout.schwab_ui_toast_layout, this, true)

    init {
        // Set toast elevation
         elevation = context.resources.getDimension(R.dimen.toast_elevation)
        // Set default toast background
         setBackgroundResource(R.drawable.toast_rounded_corner_bg)
    }

    //Custom toast creator, allowing supported configurations
    private fun createToast(context: Context, data: ToastData): Toast {
        // Looked up through this frame, which holds the inflated layout containing toastMsg.
        val textView: TextView = findViewById(R.id.toastMsg)
        val toast = Toast(context)
        toast.view = toastView
        // Empty text hides the message view instead of showing a blank line; a later call with
        // text shows it again.
        if (data.text.isNotEmpty()) {
            textView.text = data.text
            textView.visibility = View.VISIBLE
        } else
            textView.makeGone()
        // Offset is 40 on the vertical axis and 0 horizontally, whatever gravity is chosen.
        toast.setGravity(data.gravity, 0, 40)
        toast.duration = data.duration
        return toast
    }

    // Toast setup
    fun setup(data: ToastData){
        // Create toast
        val toast = createToast(context, data)
        // Show toast
        toast.show()
    }

}
