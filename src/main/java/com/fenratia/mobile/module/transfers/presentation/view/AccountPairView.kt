/*
 * Shows a "from" and a "to" account side by side, each as a picker with detail rows, and opens
 * info bottom sheets from those rows. Callers map a MoveMoneyAccount into an AccountData variant
 * with AccountData.from, then pass both sides to setData. setData hides every row in each section
 * and shows only the rows that fit the variant and the side. It then rebuilds the TalkBack
 * descriptions from the texts it has just set. Picker taps go to the callback given to
 * setListener, tagged FROM or TO. All info rows open their sheet through showInfoSheet on the
 * FragmentManager passed to setData.
 */
package com.fenratia.mobile.module.transfers.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.fenratia.mobile.components.views.SchwabUIAccountType
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.AccountType
import com.fenratia.mobile.module.transfers.data.model.CashDisplayIndicatorType
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.databinding.TransfersAccountPickerDoubleLayoutBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersAccountPickerSingleLayoutBinding
import com.fenratia.mobile.module.transfers.presentation.view.bottomSheetInfo.BottomSheetInfoFragment
import com.fenratia.mobile.module.transfers.utils.AccountsUtil

class AccountPairView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Snapshot of one account for display, built from a MoveMoneyAccount. The four subclasses are
     * the only kinds bindAccountSection handles, so the when over them stays exhaustive. Every
     * variant carries number, nickname, type and the cash display indicator. Each adds its own
     * amounts, kept as display strings: an empty string means "don't show this row".
     */
    sealed class AccountData(
        val accountNumber: String,
        val accountNickName: String,
        val accountType: AccountType,
        val cashDisplayIndicator: CashDisplayIndicatorType?
    ) {
        /**
         * Variant for accounts flagged isPAL. Available credit shows on the from side; payment due
         * and obligation show on the to side.
         */
        class Pal(
            accountNumber: String,
            accountNickName: String,
            accountType: AccountType,
            val availableCreditAmount: String,
            val obligationAmount: String,
            val paymentDueAmount: String,
            val paymentDueDate: String?,
            val totalObligationAsOfDate: String?,
            cashDisplayIndicator: CashDisplayIndicatorType?
        ) : AccountData(accountNumber, accountNickName,accountType, cashDisplayIndicator)

        /**
         * Variant for accounts flagged isOCL. Only the to side shows its payment-due and payoff
         * rows.
         */
        class Ocl(
            accountNumber: String,
            accountNickName: String,
            accountType: AccountType,
            val payoffAmount: String,
            val paymentDueAmount: String,
            val paymentDueDate: String?,
            val payOffDueDate: String?,
            cashDisplayIndicator: CashDisplayIndicatorType?
        ) : AccountData(accountNumber, accountNickName,accountType, cashDisplayIndicator)

        /**
         * Variant for accounts that match no other flag. The cash indicator decides which of the
         * two cash rows appear.
         */
        class Cash(
            accountNumber: String,
            accountNickName: String,
            accountType: AccountType,
            val cashAvailable: String,
            val cashBorrowing: String,
            val includeOpenOrders: Boolean,
            cashDisplayIndicator: CashDisplayIndicatorType?
        ) : AccountData(accountNumber, accountNickName,accountType, cashDisplayIndicator)

        /**
         * IRA variant with the same fields as Cash. It is drawn by converting it with toCash, so
         * it shows the same rows as Cash.
         */
        class Ira(
            accountNumber: String,
            accountNickName: String,
            accountType: AccountType,
            val cashAvailable: String,
            val cashBorrowing: String,
            val includeOpenOrders: Boolean,
            cashDisplayIndicator: CashDisplayIndicatorType?
        ) : AccountData(accountNumber, accountNickName,accountType, cashDisplayIndicator)

        companion object {
            // Fragment tag used for every info bottom sheet this view opens.
            const val INFO_FRAGMENT_TAG = "PAIR_VIEW_INFO_FRAGMENT_TAG"

            // Picks the variant by testing the flags in order: null, isPAL, isOCL, isIraAccount,
            // then Cash as the fallback. An account flagged both PAL and OCL therefore becomes
            // Pal, and a null account gives null, which setData shows as the "select account"
            // prompt.
            fun from(account: MoveMoneyAccount?): AccountData? {
                return when {

                    account == null -> null

                    account.isPAL -> Pal(
                        accountNumber = account.accountNumber,
                        accountNickName = account.accountNickName,
                        accountType = account.accountType,
                        availableCreditAmount = account.availableCredit,
                        obligationAmount = account.payoffAmt,
                        paymentDueAmount = account.paymentDue,
                        paymentDueDate = account.paymentDueDate,
                        totalObligationAsOfDate = account.totalObligationAsOfDate,
                        cashDisplayIndicator = account.cashDisplayIndicator
                    )

                    // For OCL, payOffDueDate comes from totalObligationAsOfDate, so the payoff
                    // row's "as of" caption uses that date.
                    account.isOCL -> Ocl(
                        accountNumber = account.accountNumber,
                        accountNickName = account.accountNickName,
                        accountType = account.accountType,
                        payoffAmount = account.payoffAmt,
                        paymentDueAmount = account.paymentDue,
                        payOffDueDate = account.totalObligationAsOfDate,
                        paymentDueDate = account.paymentDueDate,
                        cashDisplayIndicator = account.cashDisplayIndicator
                    )

                    account.isIraAccount -> Ira(
                        accountNumber = account.accountNumber,
                        accountNickName = account.accountNickName,
                        accountType = account.accountType,
                        cashAvailable = account.cashAvailable,
                        cashBorrowing = account.cashBorrowing,
                        includeOpenOrders = account.includeOpenOrders,
                        cashDisplayIndicator = account.cashDisplayIndicator
                    )

                    else -> Cash(
                        accountNumber = account.accountNumber,
                        accountNickName = account.accountNickName,
                        accountType = account.accountType,
                        cashAvailable = account.cashAvailable,
                        cashBorrowing = account.cashBorrowing,
                        includeOpenOrders = account.includeOpenOrders,
                        cashDisplayIndicator = account.cashDisplayIndicator
                    )
                }
            }

            // Copies an Ira field by field into a Cash so bindCashRows can draw it. Because it is
            // declared in the companion, callers need the companion in scope, as the
            // with(AccountData) call in bindAccountSection does.
            fun Ira.toCash() = Cash(
                accountNumber = accountNumber,
                accountNickName = accountNickName,
                accountType = accountType,
                cashAvailable = cashAvailable,
                cashBorrowing = cashBorrowing,
                includeOpenOrders = includeOpenOrders,
                cashDisplayIndicator = cashDisplayIndicator
            )
        }
    }

    /**
     * Holds both sections (section1 = from, section2 = to) and the IRA message views. It is
     * assigned in init before anything reads it.
     */
    lateinit var binding: TransfersAccountPickerDoubleLayoutBinding
    /**
     * Localized prompt, used both as the picker text and as the TalkBack description when a side
     * has no account.
     */
    lateinit var selectAccountText: String

    /**
     * Inflates and attaches the two-section layout, then sets the fixed labels once. setData later
     * only changes values and visibility.
     */
    init {
        binding = TransfersAccountPickerDoubleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        selectAccountText = context.getString(R.string.transfers_account_select_account)

        bindSection(binding.section1)
        bindSection(binding.section2)
    }


    /**
     * Turns a nullable date into a caption. For example, "01/02" goes into the
     * transfers_date_as_of template, while null gives the "unavailable" text. An empty string is
     * not null, so it is still formatted into the template.
     */
    private fun formatAsOfDate(dateAsOf: String?): String =
        dateAsOf?.let { resources.getString(R.string.transfers_date_as_of, it) }
            ?: resources.getString(R.string.transfers_date_unavailable)

    /**
     * Same null handling as formatAsOfDate, but uses the "payment due on" template.
     */
    private fun formatPaymentDueDate(paymentDueDate: String?): String =
        paymentDueDate?.let { resources.getString(R.string.transfers_date_payment_due_on, it) }
            ?: resources.getString(R.string.transfers_date_unavailable)

    /**
     * Sets the header to "From" or "To" by which section it is, and writes the static labels on
     * every detail row. The rows stay hidden until bindAccountSection shows them.
     */
    private fun bindSection(section: TransfersAccountPickerSingleLayoutBinding) {
        section.accountHeader.setText(
            context.getString(if (isFromSection(section)) R.string.transfers_account_from else R.string.transfers_account_to)
        )

        section.cashAmount.labelField.setText(context.getString(R.string.transfers_account_cash_available))
        section.cashBorrowing.labelField.setText(context.getString(R.string.transfers_account_cash_borrow))
        section.palAvailable.labelField1.setText(context.getString(R.string.transfers_account_pal_credit))
        section.palPaymentDue.labelField.setText(context.getString(R.string.transfers_account_pal_due))
        section.palObligation.labelField.setText(context.getString(R.string.transfers_account_pal_obligation))
        section.oclPayoff.labelField.setText(context.getString(R.string.transfers_account_ocl_payoff))
    }

    /**
     * From/to is decided only by whether the binding is section1. Every side-dependent choice in
     * this view goes through this check.
     */
    private fun isFromSection(section: TransfersAccountPickerSingleLayoutBinding): Boolean =
        section == binding.section1

    /**
     * Shows up to two cash rows. It relies on bindAccountSection having already hidden the rows,
     * but it also hides each row explicitly when the row does not apply. Each info icon gets a
     * listener that captures this account.
     */
    private fun bindCashRows(
        section: TransfersAccountPickerSingleLayoutBinding,
        selectedAccount: AccountData.Cash,
        parentFragmentManager: FragmentManager
    ) {
        // Cash available shows when its value is non-empty and the indicator is CASH or
        // CASH_AND_BORROWING. For example, CASH with both values set shows only this row. A null
        // indicator hides both rows.
        if (selectedAccount.cashAvailable.isNotEmpty() && (
                    selectedAccount.cashDisplayIndicator == CashDisplayIndicatorType.CASH ||
                            selectedAccount.cashDisplayIndicator == CashDisplayIndicatorType.CASH_AND_BORROWING
                    )
        ) {
            section.cashAmount.root.visibility = View.VISIBLE
            section.cashAmount.valueField.setText(selectedAccount.cashAvailable)
            section.cashAmount.infoIcon.visibility = View.VISIBLE
            section.cashAmount.infoIcon.contentDescription =
                context.getString(R.string.transfers_account_cash_available_info_icon_voice_over)
            section.cashAmount.infoIcon.setOnClickListener {
                onCashAvailableInfoClick(
                    this,
                    selectedAccount,
                    parentFragmentManager,
                    it
                )
            }
        } else {
            section.cashAmount.infoIcon.visibility = View.GONE
            section.cashAmount.root.visibility = View.GONE
        }

        // Borrowing needs CASH_AND_BORROWING exactly, so it only ever appears together with a
        // visible cash-available row, given both values are non-empty.
        if (selectedAccount.cashBorrowing.isNotEmpty() &&
            selectedAccount.cashDisplayIndicator == CashDisplayIndicatorType.CASH_AND_BORROWING
        ) {
            section.cashBorrowing.root.visibility = View.VISIBLE
            section.cashBorrowing.valueField.setText(selectedAccount.cashBorrowing)
            section.cashBorrowing.infoIcon.visibility = View.VISIBLE
            section.cashBorrowing.infoIcon.contentDescription =
                context.getString(R.string.transfers_account_cash_borrow_info_icon_voice_over)
            section.cashBorrowing.infoIcon.setOnClickListener {
                onCashBorrowInfoClick(
                    this,
                    selectedAccount,
                    parentFragmentManager,
                    it
                )
            }
        } else {
            section.cashBorrowing.infoIcon.visibility = View.GONE
            section.cashBorrowing.root.visibility = View.GONE
        }
    }

    /**
     * PAL rows depend on the side. This method only turns rows on, so a row whose amount is empty
     * stays hidden from the reset in bindAccountSection.
     */
    private fun bindPalRows(
        section: TransfersAccountPickerSingleLayoutBinding,
        selectedAccount: AccountData.Pal,
        parentFragmentManager: FragmentManager
    ) {
        // On the from side only the available-credit row can appear. It uses the row's second
        // field set (labelField1/valueField1) and gets no info icon.
        if (isFromSection(section)) {
            if (selectedAccount.availableCreditAmount.isNotEmpty()) {
                section.palAvailable.root.visibility = View.VISIBLE
                section.palAvailable.valueField1.setText(selectedAccount.availableCreditAmount)
            }
        } else {
            // On the to side, payment due and obligation can both appear. Each gets a date caption
            // (due date or as-of date) and its own info sheet.
            if (selectedAccount.paymentDueAmount.isNotEmpty()) {
                section.palPaymentDue.root.visibility = View.VISIBLE
                section.palPaymentDue.valueField.setText(selectedAccount.paymentDueAmount)
                section.palPaymentDue.transfersAccountSelectorSubRowDateCaption.text =
                    formatPaymentDueDate(selectedAccount.paymentDueDate)
                section.palPaymentDue.infoIcon.visibility = View.VISIBLE
                section.palPaymentDue.infoIcon.contentDescription =
                    context.getString(R.string.transfers_account_pal_payment_info_icon_voice_over)
                section.palPaymentDue.infoIcon.setOnClickListener {
                    onPalPaymentDueInfoClick(
                        this,
                        parentFragmentManager,
                        it
                    )
                }
            }

            if (selectedAccount.obligationAmount.isNotEmpty()) {
                section.palObligation.root.visibility = View.VISIBLE
                section.palObligation.valueField.setText(selectedAccount.obligationAmount)
                section.palObligation.transfersAccountSelectorSubRowDateCaption.text =
                    formatAsOfDate(selectedAccount.totalObligationAsOfDate)
                section.palObligation.infoIcon.visibility = View.VISIBLE
                section.palObligation.infoIcon.contentDescription =
                    context.getString(R.string.transfers_account_pal_obligation_info_icon_voice_over)
                section.palObligation.infoIcon.setOnClickListener {
                    onPalObligationInfoClick(
                        this,
                        parentFragmentManager,
                        it
                    )
                }
            }
        }
    }

    /**
     * OCL accounts show detail rows only on the to side; on the from side just the header and
     * picker remain.
     */
    private fun bindOclRows(
        section: TransfersAccountPickerSingleLayoutBinding,
        selectedAccount: AccountData.Ocl,
        parentFragmentManager: FragmentManager
    ) {
        if (!isFromSection(section)) {
            if (selectedAccount.paymentDueAmount.isNotEmpty()) {
                // The OCL payment due reuses the PAL payment-due row. Inside run, the receiver is
                // the row binding, so the listener passes the view as this@AccountPairView.
                section.palPaymentDue.run {
                    root.visibility = View.VISIBLE
                    valueField.setText(selectedAccount.paymentDueAmount)

                    transfersAccountSelectorSubRowDateCaption.text =
                        formatPaymentDueDate(selectedAccount.paymentDueDate)

                    infoIcon.visibility = View.VISIBLE
                    infoIcon.contentDescription =
                        context.getString(R.string.transfers_account_pal_payment_info_icon_voice_over)
                    infoIcon.setOnClickListener { onPalPaymentInfoClick(this@AccountPairView, parentFragmentManager, it) }


                }
            }

            // The payoff row's caption is an "as of" date taken from payOffDueDate.
            if (selectedAccount.payoffAmount.isNotEmpty()) {
                section.oclPayoff.run {
                    root.visibility = View.VISIBLE
                    valueField.setText(selectedAccount.payoffAmount)
                    transfersAccountSelectorSubRowDateCaption.text =
                        formatAsOfDate(selectedAccount.payOffDueDate)
                    infoIcon.visibility = View.VISIBLE
                    infoIcon.contentDescription =
                        context.getString(R.string.transfers_account_ocl_info_icon_voice_over)
                    infoIcon.setOnClickListener { onOclPayoffInfoClick(this@AccountPairView, parentFragmentManager, it) }
                }
            }
        }


    }




    /**
     * Public entry point; call it again whenever either selection changes. The two IRA message
     * flags default to hidden. The FragmentManager is captured by the info-icon listeners, so
     * sheets open on the manager from the latest call.
     */
    fun setData(
        selectedFrom: AccountData?, selectedTo: AccountData?,
        parentFragmentManager: FragmentManager,
        showIraContributionMessage: Boolean = false,
        showIraDistributionMessage: Boolean = false
    ) {
        binding.iraContributionMessage.visibility =
            if (showIraContributionMessage) View.VISIBLE else View.GONE
        binding.iraDistributionMessage.visibility =
            if (showIraDistributionMessage) View.VISIBLE else View.GONE

        // Binds the from section first, then the to section. Each call resets its own section, so
        // one side never leaves rows on the other.
        bindAccountSection(binding.section1, selectedFrom, parentFragmentManager)
        bindAccountSection(binding.section2, selectedTo, parentFragmentManager)

        // Must run after binding, because the row descriptions are built from the label, caption
        // and value texts that binding has just written.
        refreshTalkback(binding.section1, selectedFrom)
        refreshTalkback(binding.section2, selectedTo)
    }

    /**
     * Replaces the picker click listeners. Tapping the from picker passes FROM to the callback,
     * and tapping the to picker passes TO.
     */
    fun setListener(listener: (type: AccountsUtil.SelectorType) -> Unit) {
        binding.section1.accountPicker.setOnClickListener { onFromSelectorClick(listener, it) }
        binding.section2.accountPicker.setOnClickListener { onToSelectorClick(listener, it) }
    }

    /**
     * Sets TalkBack text for one section: a spoken summary on the picker and a combined "label
     * [caption] value" on each detail row.
     */
    private fun refreshTalkback(
        section: TransfersAccountPickerSingleLayoutBinding,
        accountData: AccountData?
    ) {
        section.accountPicker.apply {
            // For a Bank account nicknamed "Savings" with number "12345678", the text reads "<bank
            // type text> account named Savings, ending in 678". With no account, it is
            // selectAccountText.
            val accDescription = accountData?.let {
                val accountType = when (it.accountType) {
                    AccountType.Brokarage -> resources.getString(R.string.transfers_ads_acct_type_talkback_brokerage)
                    AccountType.Bank -> resources.getString(R.string.transfers_ads_acct_type_talkback_bank)
                    AccountType.External -> resources.getString(R.string.transfers_ads_acct_type_talkback_external)
                    AccountType.PremierBank -> resources.getString(R.string.transfers_ads_acct_type_talkback_premier)
                    AccountType.Global -> resources.getString(R.string.transfers_ads_acct_type_talkback_global)
                    AccountType.Undefined -> ""

                }
                "$accountType account named ${it.accountNickName}, ending in ${it.accountNumber.takeLast(3)}"
            } ?: selectAccountText
            // Announces the selected account (or the select prompt) to TalkBack
            ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
                // The delegate captures accDescription at bind time, so the picker announces the
                // last bound account until refreshTalkback runs again.
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.contentDescription = accDescription
                }
            })
        }

        // PAL available (special row)
        section.palAvailable.apply {
            // The available-credit row uses labelField1/valueField1 and has no caption, so it is
            // handled outside the shared loop below.
            rowContainer1.contentDescription = "${labelField1.text} ${valueField1.text}"
        }

        // Everything else
        listOf(
            section.cashAmount,
            section.cashBorrowing,
            section.palPaymentDue,
            section.palObligation,
            section.oclPayoff
        ).forEach { s ->
            val content = if (s.transfersAccountSelectorSubRowDateCaption.visibility == View.VISIBLE &&
                s.transfersAccountSelectorSubRowDateCaption.text.isNotEmpty()) {
                "${s.labelField.text} ${s.transfersAccountSelectorSubRowDateCaption.text} ${s.valueField.text}"
            } else {
                "${s.labelField.text} ${s.valueField.text}"
            }
            // The caption is included only when it is visible and non-empty. For example, "Payment
            // due", "Due on 01/02" and "$50" become "Payment due Due on 01/02 $50"; without a
            // caption it is "Payment due $50".
            s.rowContainer.contentDescription = content
        }


    }


    /**
     * Resets one section and redraws it for the given account. Every direct child of the section
     * root is hidden, then the header and picker are shown again. A null account shows the prompt
     * and the unselected style. Otherwise it sets the truncated name and type style, and hands off
     * to the variant's row binder.
     */
    private fun bindAccountSection(
        section: TransfersAccountPickerSingleLayoutBinding,
        selectedAccount: AccountData?, parentFragmentManager: FragmentManager
    ) {
        val sectionRoot = section.root

        // Hide all rows by default
        sectionRoot.children.forEach { it.visibility = View.GONE }

        // Header and picker are always visible, because the hide-all step above just turned them
        // off too.
        section.accountHeader.visibility = View.VISIBLE
        section.accountPicker.visibility = View.VISIBLE

        // Account picker text
        if (selectedAccount == null) {
                // No account on this side, so the picker shows the prompt and no detail rows are
                // drawn.
                section.accountPicker.text = selectAccountText
                section.accountPicker.apply { updateAccountType(SchwabUIAccountType.UNSELECTED) }
        } else {
            // AccountsUtil builds the picker label from the number and nickname.
            section.accountPicker.text = AccountsUtil.getAccountTruncatedDisplayName(
                selectedAccount.accountNumber,
                selectedAccount.accountNickName
            )
            section.accountPicker.apply {
                // AccountsUtil maps the transfer AccountType to the picker's display type, so the
                // picker style follows the account kind.
                val type = AccountsUtil.toEverestAccountType(selectedAccount.accountType)
                updateAccountType(type)
            }

            // Dispatches on the variant. Ira goes through toCash so it shares the cash-row rules,
            // including the indicator checks.
            when (selectedAccount) {
                is AccountData.Cash -> bindCashRows(section, selectedAccount, parentFragmentManager)
                is AccountData.Pal -> bindPalRows(section, selectedAccount, parentFragmentManager)
                is AccountData.Ocl -> bindOclRows(section, selectedAccount, parentFragmentManager)
                is AccountData.Ira -> bindCashRows(
                    section,
                    with(AccountData) { selectedAccount.toCash() },
                    parentFragmentManager
                )
            }
        }
    }

    /**
     * Opens a new BottomSheetInfoFragment with the given title and message on the supplied
     * FragmentManager, under INFO_FRAGMENT_TAG.
     */
    private fun showInfoSheet(title: String, message: String, parentFragmentManager: FragmentManager) {
        BottomSheetInfoFragment.newInstance(title, message)
            .show(parentFragmentManager, AccountData.INFO_FRAGMENT_TAG)
    }


    /**
     * Click handlers for the info icons and pickers. They take the view explicitly, so each
     * handler reaches context and showInfoSheet through pairView.
     */
    companion object {
        /**
         * Opens the cash-available sheet. The message is one of two open-order sentences, chosen
         * by includeOpenOrders, followed by a space and the portfolio margin sentence.
         */
        private fun onCashAvailableInfoClick(
            pairView: AccountPairView,
            cash: AccountData.Cash,
            parentFragmentManager: FragmentManager,
            view: View
        ) {
            val title = pairView.context.getString(R.string.transfers_account_cash_available)
            // With includeOpenOrders = true, the message is "<reflects open orders text>
            // <portfolio margin text>". With false, the first part is the "does not reflect" text
            // instead.
            val msg = (if (cash.includeOpenOrders) pairView.context.getString(R.string.transfers_balances_reflect_open_order_message)
            else
                pairView.context.getString(R.string.transfers_balances_does_not_reflect_open_order_message)) + " " +
                    pairView.context.getString(R.string.transfers_balances_portfolio_margin_message)
            pairView.showInfoSheet(title, msg, parentFragmentManager)
        }

        /**
         * Builds the same message as the cash-available handler; only the sheet title differs.
         */
        private fun onCashBorrowInfoClick(
            pairView: AccountPairView,
            cash: AccountData.Cash,
            parentFragmentManager: FragmentManager,
            view: View
        ) {
            val title = pairView.context.getString(R.string.transfers_account_cash_borrow)
            val msg = (if (cash.includeOpenOrders) pairView.context.getString(R.string.transfers_balances_reflect_open_order_message)
            else
                pairView.context.getString(R.string.transfers_balances_does_not_reflect_open_order_message)) + " " +
                    pairView.context.getString(R.string.transfers_balances_portfolio_margin_message)

            pairView.showInfoSheet(title, msg, parentFragmentManager)
        }


        /**
         * Opens the payment-info sheet with the PAL payment title and text. The OCL payment-due
         * row calls this handler.
         */
        private fun onPalPaymentInfoClick(pairView: AccountPairView, parentFragmentManager: FragmentManager, view: View) {
            pairView.showInfoSheet(
                pairView.context.getString(R.string.transfers_account_pal_payment_info_title),
                pairView.context.getString(R.string.transfers_account_pal_payment_info_text),
                parentFragmentManager
            )
        }

        /**
         * Opens the OCL payoff info sheet for the payoff row.
         */
        private fun onOclPayoffInfoClick(pairView: AccountPairView, parentFragmentManager: FragmentManager, view: View) {
            pairView.showInfoSheet(
                pairView.context.getString(R.string.transfers_account_ocl_info_title),
                pairView.context.getString(R.string.transfers_account_ocl_info_text),
                parentFragmentManager
            )
        }

        /**
         * Opens the PAL payment-due sheet, with the same title and text as onPalPaymentInfoClick.
         */
        private fun onPalPaymentDueInfoClick(pairView: AccountPairView, parentFragmentManager: FragmentManager, view: View) {
            pairView.showInfoSheet(
                pairView.context.getString(R.string.transfers_account_pal_payment_info_title),
                pairView.context.getString(R.string.transfers_account_pal_payment_info_text),
                parentFragmentManager
            )
        }

        /**
         * Opens the PAL obligation info sheet for the obligation row.
         */
        private fun onPalObligationInfoClick(pairView: AccountPairView, parentFragmentManager: FragmentManager, view: View) {
            pairView.showInfoSheet(
                pairView.context.getString(R.string.transfers_account_pal_obligation_info_title),
                pairView.context.getString(R.string.transfers_account_pal_obligation_info_text),
                parentFragmentManager
            )
        }

        /**
         * Tells the caller the from picker was tapped.
         */
        private fun onFromSelectorClick(listener: (type: AccountsUtil.SelectorType) -> Unit, it: android.view.View) {
            listener.invoke(AccountsUtil.SelectorType.FROM)
        }

        /**
         * Tells the caller the to picker was tapped.
         */
        private fun onToSelectorClick(listener: (type: AccountsUtil.SelectorType) -> Unit, it: android.view.View) {
            listener.invoke(AccountsUtil.SelectorType.TO)
        }
    }
}
