/*
 * Shows one deposit-slip button row whose click handler and enabled state are fixed when the
 * section is built. Each bind passes both values to the view holder, which wires the click and
 * applies the state.
 */
package com.fenratia.mobile.mail

import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.remotecheckdeposit.R

class RemoteCheckDepositMailDepositSlipSection(
    val onClickListener: View.OnClickListener,
    val mIsEnabled: Boolean
) : Section(
        R.layout.rdc_mail_deposit_slip_section,
        R.layout.schwab_ui_partial_progressbar,
        R.layout.schwab_ui_partial_progressbar
) {
    /**
     * There is always exactly one content row.
     */
    override fun getContentItemsTotal() = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder = DepositSlipViewHolder(view)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DepositSlipViewHolder).bind(onClickListener, mIsEnabled)
    }

    class DepositSlipViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val depositSlipButton: AppCompatButton = view.findViewById(R.id.rdc_mail_deposit_slip)

        fun bind(onClickListener: View.OnClickListener, mIsEnabled: Boolean) {
            // The click listener is passed through the AppDynamics instrumentation call rather
            // than set on the button directly.
            InstrumentationCallbacks.setOnClickListenerCalled(depositSlipButton, onClickListener)
            // When false, the button stays visible but cannot be pressed.
            depositSlipButton.isEnabled = mIsEnabled
        }
    }
}
