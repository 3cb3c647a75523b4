/*
 * Shows a single row where the user picks the account for a remote check deposit. The section
 * starts LOADING; setModel stores the account data, the selector handler, the activity and a
 * selection callback, and then marks it LOADED. On binding, the view holder shows either a prompt
 * or the current account, and wires the picker to open the handler's account list. The chosen
 * account returns through updateView, which redraws the row and forwards the account to the
 * callback from setModel.
 */
package com.fenratia.mobile

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIAccountPicker
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.IRemoteCheckDepositAccountSelectorHandler
import com.fenratia.mobile.status.data.enrollment.RDCAccount
import com.fenratia.mobile.status.data.enrollment.RDCAccountList

/**
 * The three layouts are passed to Section for its content, skeleton and partial-progress views.
 */
class RDCAccountSelectorSection : Section(R.layout.rdc_account_selector_section, R.layout.schwab_ui_multi_skeleton_view, R.layout.schwab_ui_partial_progressbar) {

    companion object {
        const val RDC_ACCOUNT_SELECTOR_SECTION = "RDC_ACCOUNT_SELECTOR_SECTION"
    }

    init {
        // State stays LOADING until setModel is called.
        state = Section.State.LOADING
    }

    private var accountModel: RDCAccount? = null
    private var accountSelector: IRemoteCheckDepositAccountSelectorHandler? = null
    private var activity: FragmentActivity? = null
    private var selectedAccountId: String? = null
    private var accounts: RDCAccountList? = null

    /**
     * lateinit, so calling getItemViewHolder before setModel throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUpdateSelectedAccount: (RDCAccount) -> Unit

    /**
     * The section always holds exactly one row, the selector itself.
     */
    override fun getContentItemsTotal(): Int {
        return 1
    }

    fun setModel(accountModel: RDCAccount?, accountSelector: IRemoteCheckDepositAccountSelectorHandler?,
                 activity: FragmentActivity?, selectedAccountId: String?, accounts: RDCAccountList?,
                 updateSelectedAccount: (RDCAccount) -> Unit) {
        this.accountModel = accountModel
        this.accountSelector = accountSelector
        this.activity = activity
        this.selectedAccountId = selectedAccountId
        this.accounts = accounts
        this.mUpdateSelectedAccount = updateSelectedAccount
        this.state = Section.State.LOADED
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The holder gets the callback from setModel, so setModel must run first.
        return RDCAccountSelectorViewHolder(view, mUpdateSelectedAccount)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, @Suppress("UNUSED_PARAMETER") position: Int) {
        (holder as RDCAccountSelectorViewHolder).bind(accountModel, accountSelector, activity, selectedAccountId, accounts)
    }

    /**
     * updateSelectedAccount is a var, so the callback can be replaced after the holder is created.
     */
    class RDCAccountSelectorViewHolder(view: View, var updateSelectedAccount: (RDCAccount) -> Unit) :
            RecyclerView.ViewHolder(view) {
        private val accountPicker = view.findViewById(R.id.rdc_account_picker) as SchwabUIAccountPicker
        private val selectedAccountText = view.findViewById(R.id.rdc_account_picker_selected_account) as TextView
        private val selectedAccountLayout = view.findViewById(R.id.rdc_account_selected_layout) as RelativeLayout

        fun bind(account: RDCAccount?, accountSelector: IRemoteCheckDepositAccountSelectorHandler?, activity: FragmentActivity?, selectedAccountId: String?, accounts: RDCAccountList?) {

            // A null account shows the select-account prompt; otherwise the name and formatted id,
            // for example "Checking ...1234", and the account type are shown.
            when (account) {
                null -> {
                    accountPicker.setText(itemView.context.getString(R.string.rdc_account_select_account))
                    accountPicker.setOnClickListener {
                        // With a null activity or handler the click does nothing; otherwise
                        // updateView is passed as the selection callback.
                        if (activity != null) accountSelector?.showAccounts(activity, accounts, this::updateView)
                    }
                }
                else -> {
                    accountPicker.setText(account.accountName.orEmpty() + " " + account.accountIdFormatted)
                    accountPicker.updateAccountType(account.accountType)
                    accountPicker.setOnClickListener {
                        if (activity != null) accountSelector?.showAccounts(activity, accounts, this::updateView)
                    }
                }
            }

            // Only a non-null id replaces the label; a null id leaves its previous text.
            selectedAccountId?.let {
                selectedAccountText.text = selectedAccountId
            }
        }

        /**
         * Called by the handler after a pick; "Checking" and "...1234" display as "Checking \t
         * ...1234".
         */
        internal fun updateView(selectedAccount: RDCAccount) {
            // As in bind, a null accountName is replaced with an empty string here.
            accountPicker.setText(selectedAccount.accountName.orEmpty() + " " + "\t" + " " + selectedAccount.accountIdFormatted)
            accountPicker.updateAccountType(selectedAccount.accountType)
            // Shows the raw accountId, matching the selectedAccountId that bind writes.
            selectedAccountText.text = selectedAccount.accountId
            updateSelectedAccount(selectedAccount)
        }
    }
}
