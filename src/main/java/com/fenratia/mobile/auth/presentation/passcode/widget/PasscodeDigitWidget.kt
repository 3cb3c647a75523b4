/*
 * Builds one keypad key from a layout with a background image, a digit label and a letters label,
 * and lets its owner set the image, the key size and the text.
 */
package com.fenratia.mobile.auth.presentation.passcode.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenratia.mobile.auth.R

class PasscodeDigitWidget(context: Context?) : RelativeLayout(context) {
    lateinit var keyBackground: ImageView
    lateinit var passcodeNumber: TextView
    lateinit var passcodeLetters: TextView

    /**
     * The container holding the background image, so hiding it hides the key's visuals.
     */
    val view: View
        get() = keyBackground.parent as View

    init {
        // With attachToRoot set to true, the inflated layout is added to this widget, and the
        // lookups below search it.
        val passcodeDigitWidget = LayoutInflater.from(context).inflate(R.layout.sws_widget_passcode_digit, this, true)

        keyBackground = passcodeDigitWidget.findViewById<View>(R.id.passcode_digit_background) as ImageView
        passcodeNumber = passcodeDigitWidget.findViewById<View>(R.id.passcode_digit_number_key) as TextView
        passcodeLetters = passcodeDigitWidget.findViewById<View>(R.id.passcode_digit_letters_key) as TextView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * A filter is only added when asked for. Passing false leaves any filter already on the image
     * in place.
     */
    fun setKeyResource(resourceId: Int, hasColorFilter: Boolean) {
        keyBackground.setImageResource(resourceId)
        if (hasColorFilter) {
            keyBackground.setColorFilter(R.attr.buttonTertiary_normalTint)
        }
    }

    /**
     * Replaces the background's layout params with a square of `size` pixels centred in the
     * widget.
     */
    fun setKeySize(size: Int) {

        val layoutParams = RelativeLayout.LayoutParams(size, size)
        layoutParams.addRule(CENTER_IN_PARENT)

        keyBackground.layoutParams = layoutParams
    }

    fun setText(number: String?, letters: String?) {
        passcodeNumber.setText(number)
        passcodeLetters.setText(letters)
    }
}
