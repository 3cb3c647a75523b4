/*
 * Progress layout with a message line whose text and visibility stay in sync with two properties.
 * initView() inflates the layout into this view, finds the TextView, and copies its XML text and
 * visibility into the properties. Each setter then pushes new values straight to that view.
 * msgView must be assigned before either setter runs.
 */
package com.fenvetro.tdmobile.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.fenvetro.tdmobile.android.R

class ProgressWithMsg : LinearLayout {

    private lateinit var msgView: TextView

    var message: String = ""
        set(value) {
            msgView.text = value
            field = value
        }

    var messageVisible: Boolean = false
        set(value) {
            // INVISIBLE rather than GONE, so the message keeps its space while hidden.
            msgView.visibility = if (value) View.VISIBLE else View.INVISIBLE
            field = value
        }

    private fun initView(attrs: AttributeSet?, defStyle: Int) {
        val v = inflate(context, R.layout.progress_with_msg, this)
        msgView = v.findViewById(R.id.progress_message)
        message = msgView.text.toString()
        messageVisible = msgView.visibility == View.VISIBLE
    }

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }
}
