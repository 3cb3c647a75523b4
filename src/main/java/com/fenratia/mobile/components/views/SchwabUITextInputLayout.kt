/*
 * Extends the Material text input layout so that screen readers hear custom descriptions for the
 * hint, helper text and error. XML attributes read in the two attribute-taking constructors set
 * the starting hint and helper-text descriptions. When the base class installs an accessibility
 * delegate on the edit text, this class wraps it. The wrapper passes every callback through
 * unchanged except node-info setup. There it swaps in the hint description while the delegate
 * runs, masks password text as bullets, and appends the error or helper description to the node's
 * tooltip text.
 */
package com.fenratia.mobile.components.views

import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.google.android.material.textfield.TextInputLayout
import com.fenratia.mobile.components.R

class SchwabUITextInputLayout : TextInputLayout {

    /**
     * When non-null, this replaces the visible hint only while accessibility node info is built,
     * and the visible hint is restored right after.
     */
    var hintContentDescription: CharSequence? = null

    var fieldContentDescription: CharSequence? = null

    /**
     * This constructor skips setDefaults, so no XML description attributes are applied to views
     * created from code.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        setDefaults(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        setDefaults(attributeSet)
    }

    /**
     * The value is stored on the helper TextView itself rather than in a field. While no view with
     * that id is in the hierarchy, reads return null and writes are dropped.
     */
    var helperTextContentDescription: CharSequence?
        get() = getHelperTextView()?.contentDescription
        set(value) {
            getHelperTextView()?.contentDescription = value
        }

    private fun getErrorTextView(): TextView? {
        return findViewById(R.id.textinput_error)
    }

    private fun getHelperTextView(): TextView? {
        return findViewById(R.id.textinput_helper_text)
    }

    /**
     * A null delegate is passed on as null rather than wrapped.
     */
    override fun setTextInputAccessibilityDelegate(delegate: AccessibilityDelegate?) {
        val wrapper = if (delegate == null) null else AccessibilityDelegateWrapper(this, delegate)
        super.setTextInputAccessibilityDelegate(wrapper)
    }

    class AccessibilityDelegateWrapper(
        val layout: SchwabUITextInputLayout,
        val delegate: AccessibilityDelegate
    ) : AccessibilityDelegate(layout) {
        override fun dispatchPopulateAccessibilityEvent(host: View, event: AccessibilityEvent): Boolean {
            return delegate.dispatchPopulateAccessibilityEvent(host, event)
        }

        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            delegate.onInitializeAccessibilityEvent(host, event)
        }

        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // The visible hint is saved so it can be restored once the delegate has read the
            // swapped-in description.
            val hint = layout.hint
            val hintContentDescription = layout.hintContentDescription
            if (hintContentDescription != null) {
                layout.hint = hintContentDescription
            }
            // The wrapped delegate builds the node info from whatever hint is set at this moment.
            delegate.onInitializeAccessibilityNodeInfo(host, info)
            layout.hint = hint
            val editText = layout.editText
            if (editText != null) {
                // The error description wins only when error is enabled and the error text is
                // non-empty. Otherwise the helper description or the helper text is used, so the
                // result may be null.
                val contentDescription = if (layout.isErrorEnabled && layout.error?.isNotEmpty() == true) {
                    layout.errorContentDescription ?: layout.error
                } else {
                    layout.helperTextContentDescription ?: layout.helperText
                }
                // The password flag is cleared, and masked fields expose one bullet per character
                // instead. For example, a 5-character entry becomes five bullets. The bullets are
                // also written to the edit text's content description and stay there after this
                // call.
                info.setPassword(false)
                if (editText.transformationMethod is PasswordTransformationMethod) {
                    val bullets = "\u2022".repeat(editText.text.length)
                    info.text = bullets
                    editText.contentDescription = bullets
                }
                if (contentDescription != null) {
                    // The description is appended to any tooltip text the delegate already set, so
                    // an existing "Amount" plus "Required" gives "Amount, Required".
                    info.tooltipText = if (info.tooltipText != null) {
                        "${info.tooltipText}, $contentDescription"
                    } else {
                        contentDescription
                    }
                }
            }
        }

        override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
            delegate.onPopulateAccessibilityEvent(host, event)
        }

        override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
            return delegate.onRequestSendAccessibilityEvent(host, child, event)
        }

        override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
            return delegate.performAccessibilityAction(host, action, args)
        }

        override fun sendAccessibilityEvent(host: View, eventType: Int) {
            delegate.sendAccessibilityEvent(host, eventType)
        }

        override fun sendAccessibilityEventUnchecked(host: View, event: AccessibilityEvent) {
            delegate.sendAccessibilityEventUnchecked(host, event)
        }
    }


    /**
     * A null attribute set does nothing, and a missing attribute leaves the current value
     * unchanged. The typed array is recycled after its last read.
     */
    private fun setDefaults(attrs: AttributeSet?) {
        attrs?.let { attributeSet ->
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.SchwabUITextInputLayout)
            ta.getString(R.styleable.SchwabUITextInputLayout_hintContentDescription)?.let {
                hintContentDescription = it
            }
            ta.getString(R.styleable.SchwabUITextInputLayout_helperTextContentDescription)?.let {
                helperTextContentDescription = it
            }
            ta.recycle()
        }
    }
}
