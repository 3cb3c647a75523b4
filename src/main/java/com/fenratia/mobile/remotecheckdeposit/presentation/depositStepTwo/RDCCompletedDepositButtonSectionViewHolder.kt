package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.remotecheckdeposit.R

/**
 * View holder for the content of the complete deposit button section
 */
internal class RDCCompletedDepositButtonSectionViewHolder(view: View): RecyclerView.ViewHolder(view) {

    /**
     * Wire up the button tap callback
     *
     * @param completeDepositButtonTapListener Listener that will be called when the user taps the button
     */
    fun bind(completeDepositButtonTapListener: () -> Unit) {
        // The view is looked up on every bind, so a recycled holder always gets the listener
        // passed in on this call.
        val button = itemView.findViewById<AppCompatButton>(R.id.complete_deposit_button)
        // Replaces any listener left from an earlier bind, so only the latest callback fires on
        // tap.
        button.setOnClickListener(ButtonTapClickListener(completeDepositButtonTapListener))
    }

    /**
     * Internal callback for routing the button tap to the given listener
     */
    private class ButtonTapClickListener(private val buttonTapListener: () -> Unit) : View.OnClickListener {
        /**
         * The clicked view is ignored; every tap simply forwards to the stored listener.
         */
        override fun onClick(view: View?) {
            buttonTapListener.invoke()
        }
    }
}
