/*
 * Binds the confirmation row's two buttons to actions from the caller. The positive button is
 * enabled only when enableContinue is true, and each click runs the matching action.
 */
package com.fenratia.mobile.enrollment.presentation

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.fenratia.mobile.remotecheckdeposit.R

class RdcConfirmationSectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val positiveButton: Button = view.findViewById(R.id.rdc_positive_button)
    private val negativeButton: Button = view.findViewById(R.id.rdc_negative_button)

    fun bind(enableContinue: Boolean, positiveAction: () -> Unit, negativeAction: () -> Unit) {
        positiveButton.setOnClickListener(PositiveClickListener(positiveAction, enableContinue))
        // A disabled button does not deliver clicks, so the positive action can only run when
        // enableContinue is true.
        positiveButton.setEnabled(enableContinue)
        negativeButton.setOnClickListener(NegativeClickListener(negativeAction))
    }

    private class PositiveClickListener(
        private val action: () -> Unit,
        private val enableContinue: Boolean
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            action.invoke()
        }
    }

    private class NegativeClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            action.invoke()
        }
    }
}
