/* Stand-in for the design-system utilities (schwab.mobile.design), which no registry serves: only the members this app calls. */
package schwab.mobile.design.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Resolves a colour attribute of the context's theme: a colour resource or colour state list gives
 * its default colour, an inline colour is returned as is, and an attribute the theme lacks gives
 * transparent.
 */
@ColorInt
fun getAttributeColor(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) {
        return Color.TRANSPARENT
    }
    return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
}

/** The same as [getAttributeColor] with this context. */
@ColorInt
@JvmName("getAttributeColorOf")
fun Context.getAttributeColor(@AttrRes attr: Int): Int = getAttributeColor(this, attr)

/**
 * Shows a clear icon at the end of the field while it holds text; tapping the icon empties the
 * field. Other compound drawables are kept.
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.setupClearButtonWithAction() {
    val clearIcon: Drawable? = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
    fun updateClearIcon() {
        val drawables = compoundDrawablesRelative
        val end = if (isEnabled && !text.isNullOrEmpty()) clearIcon else null
        if (drawables[2] !== end) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], end, drawables[3])
        }
    }
    updateClearIcon()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) = updateClearIcon()
    })
    setOnTouchListener { _, event ->
        val icon = compoundDrawablesRelative[2]
        if (icon == null || event.action != MotionEvent.ACTION_UP) {
            return@setOnTouchListener false
        }
        val iconWidth = icon.bounds.width() + compoundDrawablePadding
        val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            event.x <= paddingLeft + iconWidth
        } else {
            event.x >= width - paddingRight - iconWidth
        }
        if (onIcon) {
            text?.clear()
            true
        } else {
            false
        }
    }
}

/** The same as [setupClearButtonWithAction] on [editText]. */
@JvmName("setupClearButtonWithActionOn")
fun setupClearButtonWithAction(editText: EditText) = editText.setupClearButtonWithAction()
