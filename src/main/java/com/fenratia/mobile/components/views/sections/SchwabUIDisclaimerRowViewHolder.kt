/*
 * Binds a disclaimer row whose action text and message share one ConstraintLayout, and rewrites
 * that layout's constraints on every bind. bind sets the texts and gravity first. It then links
 * the message's top edge according to whether the action view holds text. When a message is given,
 * it also clears the action's bottom constraint and shows the message. setPaddingTop changes only
 * the action view's top padding and can be called separately.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R

class SchwabUIDisclaimerRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val actionView = itemView.findViewById<TextView>(R.id.action)
    private val messageView = itemView.findViewById<TextView>(R.id.message)
    private val disclaimerContainer = itemView.findViewById<ConstraintLayout>(R.id.disclaimerContainer)

    /**
     * A null argument leaves its view as it was. Only a non-null message makes the message view
     * visible, and the message's content description falls back to the message when
     * titleContentDescription is null.
     */
    fun bind(action: String?, message: String?, gravity: Int?, titleContentDescription: String?) {
        if (action != null) {
            actionView.text = action
            actionView.contentDescription = action
        }

        gravity?.let {
            actionView.gravity = it
            messageView.gravity = it
        }

        // Anchor the message below the action text, or to the container top when there is no action text.
        disclaimerContainer.apply {
            val set = ConstraintSet()
            set.clone(this)
            // This reads the view's current text, not the action argument, so when action is null
            // the text left by the layout or an earlier bind decides the anchor.
            if (actionView.text.isNullOrEmpty()) {
                set.connect(messageView.id, ConstraintSet.TOP, this.id, ConstraintSet.TOP, 0)
            } else {
                set.connect(messageView.id, ConstraintSet.TOP, actionView.id, ConstraintSet.BOTTOM, 0)
            }
            set.applyTo(this)
        }

        if (message != null) {
            ConstraintSet().run {
                clone(disclaimerContainer)
                clear(R.id.action, ConstraintSet.BOTTOM)
                applyTo(disclaimerContainer)
            }
            messageView.visibility = View.VISIBLE
            messageView.text = message
            messageView.contentDescription = titleContentDescription ?: message
        }
    }

    fun setPaddingTop(padding: Int?) {
        padding?.let {
            actionView.setPadding(
                actionView.paddingLeft,
                it,
                actionView.paddingRight,
                actionView.paddingBottom
            )
        }
    }
}
