/*
 * Draws a 12-key dial pad and a row of dot images, and builds the passcode one digit at a time
 * from key clicks. Each change goes to the listener. When the length reaches `setPasscodeSize`'s
 * maximum the listener gets `onAccepted`, and the cancel key or the cancel button sends
 * `onCancelled`. The listener must be set before any click, and the passcode layout needs at least
 * `max` ImageView children.
 */
package com.fenratia.mobile.auth.presentation.passcode.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsWidgetPasscodeEntryBinding

class PasscodeEntryWidget : RelativeLayout, View.OnClickListener {
    private lateinit var binding: SwsWidgetPasscodeEntryBinding
    /**
     * Indexed by grid position, so the number and letter arrays need entries up to index 10.
     */
    private var passcodeNumberStrings: Array<String>
    private var passcodeLetterStrings: Array<String>
    private var passcodeLetterContentDescriptions: Array<String>
    private var disableFingerprint = false
    /**
     * Defaults to 0, so no digit is accepted until `setPasscodeSize` is called.
     */
    private var max = 0
    private lateinit var passcodeLayout: LinearLayout
    /**
     * Starts as the empty string in every constructor and is only reassigned to non-null strings,
     * so the `!!` uses below hold.
     */
    private var passcode: String? = null
    private lateinit var listener: PasscodeChangedListener

    /**
     * All three constructors load the same string arrays, then call `initialize`.
     */
    constructor(context: Context?) : super(context) {
        passcode = ""
        passcodeNumberStrings = resources.getStringArray(R.array.sws_passcode_number_strings)
        passcodeLetterStrings = resources.getStringArray(R.array.sws_passcode_letter_strings)
        passcodeLetterContentDescriptions = resources.getStringArray(R.array.sws_passcode_letter_content_descriptions)
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs,
    ) {
        passcode = ""
        passcodeNumberStrings = resources.getStringArray(R.array.sws_passcode_number_strings)
        passcodeLetterStrings = resources.getStringArray(R.array.sws_passcode_letter_strings)
        passcodeLetterContentDescriptions = resources.getStringArray(R.array.sws_passcode_letter_content_descriptions)
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        passcode = ""
        passcodeNumberStrings = resources.getStringArray(R.array.sws_passcode_number_strings)
        passcodeLetterStrings = resources.getStringArray(R.array.sws_passcode_letter_strings)
        passcodeLetterContentDescriptions = resources.getStringArray(R.array.sws_passcode_letter_content_descriptions)
        initialize()
    }

    /**
     * The adapter reads the string arrays when it builds views, so those arrays have to be loaded
     * before this point.
     */
    private fun initialize() {
        binding = SwsWidgetPasscodeEntryBinding.inflate(LayoutInflater.from(context), this, true)
        passcodeLayout = binding.passcodeEntryPasscodeLayout

        binding.passcodeEntryCancelButton.setOnClickListener {
            publishPasscodeCanceled()
        }

        val gridView = binding.passcodeEntryGridView
        gridView.adapter = DialpadAdapter(context)
    }

    private fun publishPasscodeAccepted() {
        listener.onAccepted(passcode!!)
    }

    private fun publishPasscodeCanceled() {
        listener.onCancelled()
    }

    private fun publishPasscodeChange() {
        listener.onChanged(passcode!!)
    }

    private fun setPasscodeImage(image: ImageView, filled: Boolean) {
        if (filled) {
            image.setImageResource(R.drawable.sws_passcode_filled_dot)
        } else {
            image.setImageResource(R.drawable.sws_passcode_unfilled_dot)
        }
    }

    /**
     * Key tags map to actions: 1 to 9 and 0 are digits, 10 cancels, and 12 deletes.
     */
    override fun onClick(v: View) {
        if (!this.isEnabled) {
            return
        }

        val value = v.tag as Int
        if (value == -1) {
            return
        }

        when (value) {
            10 -> publishPasscodeCanceled()
            // Delete clears the dot at index length-1 and drops the last character. With an empty
            // passcode it does nothing.
            12 -> if (passcode!!.isNotEmpty()) {
                val childAt = (passcodeLayout.getChildAt(passcode!!.length - 1)) as ImageView
                setPasscodeImage(childAt, false)
                passcode = this.passcode!!.substring(0, this.passcode!!.length - 1)
                publishPasscodeChange()
            }
            else -> if (this.passcode!!.length < max) {
                val childAt = passcodeLayout.getChildAt(passcode!!.length) as ImageView
                setPasscodeImage(childAt, true)
                this.passcode += value
                publishPasscodeChange()

                if (this.passcode!!.length >= max) {
                    publishPasscodeAccepted()
                }
            }
        }
    }

    /**
     * Clears dots 0 to max-1 and empties the passcode without telling the listener.
     */
    fun resetPasscode() {
        for (i in max - 1 downTo 0) {
            val childAt = passcodeLayout.getChildAt(i) as ImageView
            childAt.setImageResource(R.drawable.sws_passcode_unfilled_dot)
        }
        this.passcode = ""
    }

    fun setCancelText(text: String?) {
        binding.passcodeEntryCancelButton.text = text
    }

    fun setCancelVisibility(show: Boolean) {
        binding.passcodeEntryCancelButton.visibility = if (show) VISIBLE else GONE
    }

    fun setOnPasscodeChangedListener(listener: PasscodeChangedListener) {
        this.listener = listener
    }

    fun setPasscodeSize(max: Int) {
        this.max = max
    }

    /**
     * Grid positions map to ids and tags as position+1. The exceptions are position 10, which is
     * re-tagged 0 for the zero key, and position 11, which gets tag 12 for delete.
     */
    inner class DialpadAdapter(private val context: Context) : BaseAdapter() {
        override fun getCount(): Int = 12

        override fun getItem(position: Int): Any? = null

        override fun getItemId(position: Int): Long = 0

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled view is returned as is only when its id matches this position; tag, id and
            // text depend only on position and are set only when the view is created.
            val passcodeDigitWidget: PasscodeDigitWidget = if (convertView == null || convertView.id != position + 1) {
                val passcodeDigitWidget = PasscodeDigitWidget(context)
                passcodeDigitWidget.id = position + 1
                passcodeDigitWidget.tag = position + 1
                // Positions 0 to 8 and 10 get labels from the same index in the arrays; positions
                // 9 and 11 get no text.
                if (position < 9 || position == 10) {
                    passcodeDigitWidget.setText(passcodeNumberStrings[position], passcodeLetterStrings[position])
                    passcodeDigitWidget.contentDescription =
                        passcodeNumberStrings[position] + "\n" + passcodeLetterContentDescriptions[position]
                    passcodeDigitWidget.setKeyResource(R.drawable.sws_passcode_background, false)
                }
                when (position) {
                    // The hidden key at position 9 keeps tag 10, which `onClick` treats as cancel.
                    9 -> {
                        passcodeDigitWidget.view.visibility = GONE
                        if (disableFingerprint) {
                            passcodeDigitWidget.setEnabled(false)
                        }
                    }
                    10 -> // zero
                        passcodeDigitWidget.tag = 0

                    // The delete key shows the delete icon at a smaller, fixed size taken from a
                    // dimension resource.
                    11 -> {
                        passcodeDigitWidget.setKeyResource(R.drawable.sws_passcode_delete, false)
                        passcodeDigitWidget.setKeySize(resources.getDimensionPixelSize(R.dimen.size_spacing_xxxl))
                    }
                    else -> {}
                }
                passcodeDigitWidget.setOnClickListener(this@PasscodeEntryWidget)
                passcodeDigitWidget
            } else {
                convertView as PasscodeDigitWidget
            }

            return passcodeDigitWidget
        }
    }

    interface PasscodeChangedListener {
        fun onChanged(passcode: String)

        fun onAccepted(passcode: String)

        fun onCancelled()
    }
}
