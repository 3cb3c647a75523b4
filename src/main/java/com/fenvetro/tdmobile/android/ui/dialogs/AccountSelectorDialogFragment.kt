/*
 * Shows a dialog with a platform toggle and an accounts list, both backed by a view model shared
 * with the host activity. Picking a platform asks the view model to switch. The dialog watches
 * dialogStateLiveData and, on true, recreates the activity and closes. Picking an account passes
 * the list row id to the view model and closes at once. A posted runnable re-lays out the list
 * after it is filled, and it is removed when the view is destroyed.
 */
package com.fenvetro.tdmobile.android.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.navigation.AccountsAdapter
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenvetro.tdmobile.tablet.login.ServerTypeButtonsViewHolder
import com.fenvetro.tosmobile.api.PlatformTypeEnum

@StabilityInferred(parameters = 0)
class AccountSelectorDialogFragment : GenericDialogFragment() {
    companion object {
        const val ACCOUNT_SELECTOR_TAG = "dialog_key_account_selector"
    }

    /**
     * activityViewModels scopes this view model to the host activity, so its state outlives the
     * dialog and can be shared with that activity's other fragments.
     */
    private val viewModel: AccountSelectorDialogViewModel by activityViewModels()

    override fun getActionBarTitle(): CharSequence = getString(R.string.switch_account)

    override fun getScreenName(): String = "Account Selector"

    override fun getDialogLayoutId(): Int = R.layout.account_selector_popup
    /**
     * Set in onViewCreated, so requestLayoutAction and onDestroyView rely on onViewCreated having
     * run first.
     */
    private lateinit var accountsList: ListView

    // Re-lays out the accounts list once it has been populated.
    private val requestLayoutAction: () -> Unit = {
        accountsList.requestLayout()
    }

    /**
     * Held in one field so the same instance can be removed in onDestroyView. A lambda created at
     * each use would not match the posted one.
     */
    private val requestLayoutRunnable = Runnable { requestLayoutAction.invoke() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val holder = ServerTypeButtonsViewHolder(view.findViewById(R.id.account_selector_popup))
        holder.setSelection(viewModel.getSelectedServer())
        holder.setListener { selected: PlatformTypeEnum -> onPlatformSelected(selected) }
        val adapter = AccountsAdapter(view.context)
        adapter.updateAccounts(viewModel.accountList())
        accountsList = view.findViewById(android.R.id.list)
        accountsList.adapter = adapter
        accountsList.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long ->
                onAccountItemClick(
                    parent,
                    clickedView,
                    position,
                    id
                )
            }
        // Posted rather than run now, so the layout request comes after the adapter is attached
        // and the current layout pass ends.
        accountsList.post(requestLayoutRunnable)

        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed.
        viewModel.dialogStateLiveData.observe(viewLifecycleOwner, { _onDialogStateChanged(it) })
    }

    override fun onDestroyView() {
        accountsList.removeCallbacks(requestLayoutRunnable)
        super.onDestroyView()
    }

    private fun onPlatformSelected(pte: PlatformTypeEnum) {
        viewModel.switchPlatform(pte)
    }

    /**
     * Null or false means no finished switch is waiting. Only true recreates the activity and
     * closes the dialog; it is set back to false at once, so it does not close the dialog when
     * the dialog is opened again.
     */
    private fun _onDialogStateChanged(isSwitchFinished: Boolean?) {
        if (isSwitchFinished == true) {
            viewModel.dialogStateLiveData.value = false
            genericActivity.recreateAnimated()
            dialog!!.dismiss()
        }
    }

    private fun onAccountItemClick(
        parent: AdapterView<*>?,
        clickedView: View?,
        position: Int,
        id: Long
    ) {
        // The adapter's item id, not the row position, is used as the account key. The value
        // therefore depends on how AccountsAdapter builds its ids.
        viewModel.updateSelectedAccount(id)
        dismiss()
    }

}
