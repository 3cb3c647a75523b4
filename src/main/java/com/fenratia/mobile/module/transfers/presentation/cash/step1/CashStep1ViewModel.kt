/*
 * Turns view actions from the first step of a cash move-money screen into service actions, and
 * folds each service result into a new view state, sending one-off view events along the way.
 * Actions pass through viewActionFilter, then mapServiceAction, then the service's transformer.
 * Each result then reaches the reducer, which copies the previous state, dispatches on the result
 * type, and finally recomputes the IRA distribution tax summary when that section is shown. The
 * mutable displayAch flag is set when a pair validates or an edit flow loads, and is later stamped
 * onto ACH date-validation replies. A successful pair validation rebuilds most of the form:
 * amount, dates, frequency and payment type.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1

import androidx.annotation.VisibleForTesting
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesData
import com.fenratia.mobile.module.transfers.data.model.DefaultTaxWithholding
import com.fenratia.mobile.module.transfers.data.model.EditTransferCashDetails
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferMessageType
import com.fenratia.mobile.module.transfers.data.model.ValidatePairData
import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service
import com.fenratia.mobile.module.transfers.domain.cash.TaxCalculator
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep1ContinueActionProcessor
import com.fenratia.mobile.module.transfers.domain.model.IraDistributionSummaryDetails
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import com.fenratia.mobile.module.transfers.presentation.cash.views.OnAchDisplayable
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import com.fenratia.mobile.module.transfers.utils.DateUtils
import com.fenratia.mobile.module.transfers.utils.toCurrency
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject

/**
 * Move Money Step 1 View-Model.
 */
class CashStep1ViewModel @Inject constructor(
	private val service: CashStep1Service,
	private val taxCalculator: TaxCalculator
) : AbstractActionStateEventViewModel<
	CashStep1View.Action, CashStep1View.Event, CashStep1View.State,
	CashStep1Service.Action, CashStep1Service.Result
>(), OnAchDisplayable<CashStep1View.State> {

	// Whether the last validated pair (or edited transfer) displays ACH dates; applied to ACH validation replies.
	private var displayAch: Boolean = false

	/**
	 * Filter the incoming action stream.
	 *
	 * We only allow for a single [CashStep1View.Action.GetAccountPairData] to have any effect across the entire view lifecycle.
	 */
	override val viewActionFilter = ObservableTransformer<CashStep1View.Action, CashStep1View.Action> {
		// publish shares one upstream subscription between both branches, so each action is seen
		// once. The first branch completes after the first GetAccountPairData, so later pair-data
		// requests are dropped, while mergeArray keeps forwarding every other action type.
		it.publish { shared ->
			Observable.mergeArray(
				// first only
				shared.ofType(CashStep1View.Action.GetAccountPairData::class.java).take(1),
				// pass all other actions
				shared.notOfType(CashStep1View.Action.GetAccountPairData::class.java)
			).filter { true }
		}
	}

	// "init" marks a state that no result has touched yet; the reducer replaces resultType with
	// the result's class name.
	override val defaultViewState: CashStep1View.State = CashStep1View.State(resultType = "init")

	// A null achValidateDatesData makes the safe call yield null, so ACH dates count as
	// displayable only for one-time transfers whose ACH data explicitly says true.
	override fun achDisplayable(state: CashStep1View.State): Boolean =
		state.frequency == MoveMoneyFrequency.OneTime &&
			state.achValidateDatesData?.shouldAchDatesVisible() == true

	/**
	 * Convert from view-action to service-action.
	 *
	 * Convert 1-to-1 when possible, otherwise passing the [action] to the [service]
	 * as a [CashStep1Service.Action.PassThrough] action.
	 */
	override fun mapServiceAction(action: CashStep1View.Action): CashStep1Service.Action = when (action) {
		is CashStep1View.Action.AmountChanged,
		is CashStep1View.Action.IraYearSelected,
		is CashStep1View.Action.PaymentTypeSelected,
		is CashStep1View.Action.IraDistributionAmountTypeChanged,
		-> CashStep1Service.Action.PassThrough(action)


		is CashStep1View.Action.PickerClick -> CashStep1Service.Action.AccountPickerClick(action)
		is CashStep1View.Action.GetAccountPairData -> CashStep1Service.Action.GetAccountPairData
		is CashStep1View.Action.Finish -> CashStep1Service.Action.ClearCache
		is CashStep1View.Action.DismissDialog -> CashStep1Service.Action.DismissDialog
		is CashStep1View.Action.LoadEditTransferFlow -> CashStep1Service.Action.LoadEditTransferFlow(action.editTransferData)
		is CashStep1View.Action.OpenFrequencySelector -> CashStep1Service.Action.OpenFrequencySelector
		is CashStep1View.Action.FrequencySelected -> CashStep1Service.Action.FrequencySelected(action.selectedItem)

		is CashStep1View.Action.ContinueClicked -> with(action.state) {
			// Edit flow is checked first, so its picker flag never reaches the list lookup.
			// Outside edit flow the picker is shown only for a non-empty year list, where
			// clampIraYearIndex has already set an index from 0 to size - 1.
			val selectedContributionYear: Int? = when {
				editTransferFlow -> contributionYear?.toInt()
				showIraYearPicker -> iraYearItems[selectedIraYearIndex]
				else -> null
			}

			// making amount variable specific to the Payment type Choosen
			val amount : BigDecimal? = when{
				// The payment type picker is shown only for to-accounts flagged isOCL or isPAL.
				// There, TotalObligation and PaymentDue take the amount parsed from the selected
				// to-account, and any other type uses the typed amount. A null result is submitted
				// as zero.
				showPaymentTypePicker -> when(paymentType) {
					PaymentType.TotalObligation -> selectedTo?.parsePayoffAmount()
					PaymentType.PaymentDue -> selectedTo?.parsePaymentDue()
					else -> action.state.amount
				}
				else ->  action.state.amount
			}

			// Edit flow submits the change key stored in validatePairKey; a new transfer uses the
			// key from the validated pair, or an empty string before any pair has validated. The
			// post date is parsed with the compact formatter only when ACH data carries one.
			CashStep1Service.Action.ContinueClicked(
				selectedFrom,
				selectedTo,
				selectedContributionYear,
				if (action.state.editTransferFlow) {
					action.state.validatePairKey
				} else {
					action.state.validatedPairData?.validatePairKey ?: ""
				},
				amount ?: BigDecimal.ZERO,
				frequency,
				dates.first.selectedDate,
				dates.second.selectedDate,
				paymentType,
				iraDistributionTypeGross,
				achValidateDatesData?.postDateString?.let { DateUtils.toLocalDate(it, DateUtils.moreCompactDateFormatter) },
				editTransferFlow,
				nraAccntInd,
				iraDistributionSummaryDetails
			)
		}
		
		is CashStep1View.Action.DateSelectedByUser -> CashStep1Service.Action.DateChanged(action)
		

		is CashStep1View.Action.AccountSelected -> with(action) {
			(if (selector == AccountsUtil.SelectorType.FROM)
				newSelectedAccount to selectedTo
			else selectedFrom to newSelectedAccount).let { (from, to) ->
				if (from != null && to != null) {
					// Once both sides are known, the pair is validated instead of just storing the
					// selection. For example, picking a FROM account while a TO account is already
					// selected sends ValidatePair(newFrom, to).
					CashStep1Service.Action.ValidatePair(from, to)
				} else {
					CashStep1Service.Action.AccountSelected(selector, newSelectedAccount)
				}
			}
		}
		
		
		// ACH
		is CashStep1View.Action.DateChanged -> if (action.isEditFlow == false && action.newDate == LocalDate.now()) {
			// A new transfer dated today skips the server and reuses the ACH dates of the
			// validated pair (see AchDatesUpdated). isEditFlow is compared with false, so a null
			// flag takes the validation path.
			CashStep1Service.Action.UpdateAchDates
		} else {
			// Any other date, or any edit-flow date, is checked against the to-account type by the
			// service.
			CashStep1Service.Action.AchValidateDates(
				requestedDate = action.newDate,
				accountType = action.accountType,
			)
		}
	} // when


	/**
	 * Service transformer turning [CashStep1Service.Action]s into [CashStep1Service.Result]s.
	 */
	override val serviceState: ObservableTransformer<CashStep1Service.Action, CashStep1Service.Result>
		get() = service.state()

	/**
	 * Produce a new [CashStep1View.State] from the previous state based on the [CashStep1Service.Result] produced.
	 */
	override val reducer: BiFunction<CashStep1View.State, CashStep1Service.Result, CashStep1View.State>
		get() = BiFunction { previousState: CashStep1View.State, result: CashStep1Service.Result ->
			val state = previousState.copy(resultType = result.javaClass.simpleName)

			// Most branches keep the simple class name set above. SubmitFailure and
			// AccountPairFailure overwrite it with the full class name, and DialogDismissed works
			// from previousState instead.
			val reducedState = when (result) {
				is CashStep1Service.Result.PassThrough -> reducePassThrough(state, result)
				is CashStep1Service.Result.ValidatePairSuccess -> reduceValidateAccountPairResult(state, result)
				is CashStep1Service.Result.AccountPairData -> reduceAccountPairData(state, result)
				is CashStep1Service.Result.SubmitSuccess -> {
					// Banners are cleared before leaving for step 2. The event mixes submission
					// values from the result with agreements, ACH data and the edit flag taken
					// from the current state.
					val updatedState = state.copy(
						loading = false,
						bannerMessages = emptyList(),
					)
					// The navigation event is sent with the state being returned here, so both
					// describe the same moment.
					sendEventRequest(CashStep1View.Event.NavigateToStep2(
						result.fromAccountTruncatedName,
						result.toAccountTruncatedName,
						result.contributionYear,
						result.validatedPairKey,
						result.frequencyToDisplay,
						result.frequencyToSubmit,
						result.paymentTypeToSubmit,
						result.paymentTypeToDisplay,
						result.amountToSubmit,
						result.amountToDisplay,
						result.date1,
						result.date2,
						result.bannerMessages,
						state.agreements,
						state.achValidateDatesData,
						state.editTransferFlow,
						result.iraDistributionSummaryDetails,
						state.isNonReportableTransfer,
						state.isTweAndDistributionShown,
						result.iraDistributionTypeGross
					), updatedState)
					updatedState
				}
				is CashStep1Service.Result.SubmitFailure -> {
					// Inline messages are kept, and only the first Amount inline message's text is
					// pushed to the amount field; the event carries null when there is none.
					val updatedState = state.copy(
						resultType = result.javaClass.name,
						loading = false,
						errorMessage = result.serverMessage?.message,
						bannerMessages = result.bannerMessages,
						inlineMessages = result.inlineMessages,
					)
					// filterIsInstance picks only amount-field messages from the inline list.
					sendEventRequest(CashStep1View.Event.UpdateAmountMessage(result.inlineMessages.filterIsInstance<CashStep1ContinueActionProcessor.InlineMessage.Amount>().firstOrNull()?.text), updatedState)
					updatedState
				}

				is CashStep1Service.Result.DateChanged -> {
					// dateFieldNumber chooses which date is replaced: 1 replaces the first, 2 the
					// second, and the other keeps its current value.
					val firstDate = if (result.data.dateFieldNumber == 1) {
						result.data.date
					} else {
						state.dates.first.selectedDate
					}
					var secondDate = if (result.data.dateFieldNumber == 2) {
						result.data.date
					} else {
						state.dates.second.selectedDate
					}

					// The second date must stay strictly after the first, even while it is hidden.
					// For example, with first day 10 and second day 10 or 8, the second date
					// becomes day 11.
					if (secondDate <= firstDate) {
						secondDate = firstDate.plusDays(1)
					}

					val updatedDates = CashStep1View.DateInfo(state.dates.first.show, firstDate) to
						CashStep1View.DateInfo(state.dates.second.show, secondDate)

					val updatedState = state.copy(
						amount = result.data.amount,
						dates = updatedDates,
					)

					// Checks previousState, because ACH relevance comes from the last validated
					// pair or the last ACH reply. Without a selected to-account no event is sent,
					// since the account type is needed.
					if (previousState.validatedPairData?.isDisplayAch == true || previousState.achValidateDatesData?.isAchDateVisible == true) {
						previousState.selectedTo?.let { selectedTo ->
							sendEventRequest(CashStep1View.Event.DateChanged(
								firstDate,
								selectedTo.accountType,
								state.editTransferFlow
							), updatedState)
						}
					}

					updatedState
				}

				is CashStep1Service.Result.OpenFrequencySelector -> {
					// The picker opens on the current list and selection; the state itself is
					// unchanged apart from resultType.
					sendEventRequest(CashStep1View.Event.ShowFrequencySelector(state.frequencyList, state.frequency), state)
					state.copy()
				}

				is CashStep1Service.Result.FrequencySelected -> {
					// Every frequency change rebuilds both dates from the current first date,
					// discarding any chosen second date.
					val selectedDate = state.dates.first.selectedDate

					// Semi-monthly shows a second date one day after the first (day 3 gives day
					// 4); any other frequency hides it.
					val updatedDates = if (result.selectedItem == MoveMoneyFrequency.SemiMonthly) {
						val secondMonthlyDate = selectedDate.plusDays(1)

						selectedDate.let { CashStep1View.DateInfo(
							show = true,
							it
						) }.let { firstDate ->
							secondMonthlyDate.let { CashStep1View.DateInfo(
								show = true,
								it
							) }.let { secondDate ->
								firstDate to secondDate
							}
						}
					} else {
						selectedDate.let { CashStep1View.DateInfo(
							show = true,
							it
						) }.let { firstDate ->
							CashStep1View.DateInfo(show = false).let { secondDate ->
								firstDate to secondDate
							}
						}
					}

					state.copy(
						dates = updatedDates,
						frequency = result.selectedItem
					)
				}

				is CashStep1Service.Result.PickerClick -> {
					// This state is whatever sendEventRequest returns for the account selector
					// event.
					sendEventRequest(CashStep1View.Event.ShowAccountSelector(result.data), state)
				}

				is CashStep1Service.Result.Loading -> {
					// Starting a request clears banners and lifts the Continue block set by an
					// earlier blocking validate-pair reply.
					state.copy(
						loading = true,
						bannerMessages = emptyList(),
						stopContinueOnValidatePairError = false,
					)
				}
				
				
				is CashStep1Service.Result.AccountPairFailure -> {
					// A failed account pair load clears both selections, so neither account stays
					// shown.
					state.copy(
						resultType = result.javaClass.name,
						loading = false,
						errorMessage = result.error.message,
						selectedFrom = null,
						selectedTo = null,
					)
				}
				
				
				is CashStep1Service.Result.AccountSelected -> {
					// FROM updates the source account; any other selector updates the destination.
					// Banners are cleared in both cases.
					when (result.selector) {
						AccountsUtil.SelectorType.FROM -> state.copy(
							selectedFrom = result.newSelectedAccount,
							bannerMessages = emptyList()
						)
						else -> state.copy(
							selectedTo = result.newSelectedAccount,
							bannerMessages = emptyList()
						)
					}
				}
				
				is CashStep1Service.Result.ValidatePairFailure -> {
					// A brand-new State is built instead of a copy. Every field except the error,
					// loading flag and stored accountsPairData falls back to its default, so
					// amounts, dates and IRA fields reset.
					CashStep1View.State(
						resultType = result.javaClass.simpleName,
						loading = false,
						errorMessage = result.error,
						selectedFrom = null,
						selectedTo = null,
						accountsPairData = previousState.accountsPairData
					)
				}
				
				is CashStep1Service.Result.AchValidateDatesSuccess -> reduceAchValidateDatesSuccess(state, result)
				
				is CashStep1Service.Result.AchValidateDatesFailure -> reduceAchValidateDatesFailure(state, result)
				
				is CashStep1Service.Result.AchDatesUpdated -> {
					// Filled in after a new-transfer date of today: ACH is marked visible using
					// the achDates of the last validated pair, which is null when no pair has
					// validated.
					state.copy(
						achValidateDatesData = AchValidateDatesData(
							true,
							previousState.validatedPairData?.achDates
						)
					)
				}

				is CashStep1Service.Result.DialogDismissed -> previousState.let {
					// The error is cleared only when one exists. Otherwise previousState is
					// returned as is, keeping its old resultType.
					if(previousState.errorMessage.isNotNullNorEmpty()){
						previousState.copy(
							resultType = "DialogDismissed",
							loading = false,
							errorMessage = null
						)
					} else previousState
				}
				is CashStep1Service.Result.EditTransferFlowLoaded -> reduceLoadCashStep1ForEditFlow(state, result.editTransferData)
				
			} // when

			// Every reduced state passes through here, so changes to the amount or the gross/net
			// choice refresh the tax summary whenever the TWE and distribution section is shown.
			reducedState.applyIraDistributionIfShown()
		}
	 
	// PassThrough results carry the original view action, and each branch edits only local form
	// fields.
	private fun reducePassThrough(
		newState: CashStep1View.State,
		result: CashStep1Service.Result.PassThrough,
	): CashStep1View.State = when (result.action) {
		is CashStep1View.Action.IraDistributionAmountTypeChanged -> newState.copy(
			iraDistributionTypeGross = result.action.isGross
		)

		is CashStep1View.Action.IraYearSelected -> newState.copy(
			selectedIraYearIndex = result.action.index
		)

		is CashStep1View.Action.AmountChanged -> newState.copy(amount = result.action.amount)

		is CashStep1View.Action.PaymentTypeSelected -> {
			// OtherAmount is the only type that shows the free amount field. The frequency list is
			// swapped for the one the validated pair lists under that payment type.
			val selectedType = result.action.paymentType
			val frequencies = frequenciesForPaymentType(
				paymentType = selectedType,
				data = newState.validatedPairData,
			)
			newState.copy(
				paymentType = selectedType,
				showOtherAmount = selectedType == PaymentType.OtherAmount,
				frequencyList = frequencies,
			)
		}
		
		else -> newState
	} // when
	
	
	/**
	 * Stores the account pair reply and its transfer messages the first time it arrives.
	 */
	private fun reduceAccountPairData(
		previousState: CashStep1View.State,
		result: CashStep1Service.Result.AccountPairData,
	): CashStep1View.State {
		// Only the first reply is stored; later ones change nothing but resultType. If the reply's
		// data was null, accountsPairData stays null, so a later reply can still be stored.
		return if (previousState.accountsPairData == null) {
			result.reply.data.let { reply ->
				previousState.copy(
					loading = false,
					accountsPairData = reply,
					bannerMessages = reply?.moveMoneyTransferMessageList.orEmpty()
				)
			}
		} else {
			previousState.copy()
		}
	}
	
	// Dropping the ACH data makes achDisplayable false until a new ACH reply arrives.
	private fun reduceAchValidateDatesFailure(
		newState: CashStep1View.State,
		serviceResult: CashStep1Service.Result.AchValidateDatesFailure,
	) = newState.copy(
		loading = false,
		errorMessage = serviceResult.error,
		achValidateDatesData = null,
	)
	
	
	// Banners are replaced by the reply's ACH messages, or emptied when the reply has no ACH data.
	private fun reduceAchValidateDatesSuccess(
		newState: CashStep1View.State,
		serviceResult: CashStep1Service.Result.AchValidateDatesSuccess,
	): CashStep1View.State {
		// apply mutates the reply's object in place, so its visibility flag reflects displayAch
		// from the last pair validation or edit load, not the server's value.
		val achValidateDatesData = serviceResult.reply.achValidateDatesData?.apply {
			isAchDateVisible = this@CashStep1ViewModel.displayAch
		}
		
		return newState.copy(
			loading = false,
			achValidateDatesData = achValidateDatesData,
			bannerMessages = serviceResult.reply.achValidateDatesData?.messages ?: emptyList(),
		)
	}
	
	
	/**
	 * Handle a [CashStep1Service.Result.ValidatePairSuccess]: a reply with blocking errors goes to
	 * [handleValidateAccountPairResultFailure], any other reply to [handleValidateAccountPairResultSuccess].
	 */
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun reduceValidateAccountPairResult(
		newState: CashStep1View.State,
		serviceResult: CashStep1Service.Result.ValidatePairSuccess,
	): CashStep1View.State {
		// A null validatePairData counts as not blocking and takes the success path, where every
		// field falls back to its default.
		return if (serviceResult.reply.validatePairData.hasBlockingErrors()) {
			handleValidateAccountPairResultFailure(newState, serviceResult)
		} else {
			handleValidateAccountPairResultSuccess(newState, serviceResult)
		}
	}

	// Builds the form for a freshly validated pair, replacing the selections, IRA fields, payment
	// types, frequencies, dates and banners.
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun handleValidateAccountPairResultSuccess(
		newState: CashStep1View.State,
		serviceResult: CashStep1Service.Result.ValidatePairSuccess
	): CashStep1View.State {
		val validatePairData = serviceResult.reply.validatePairData

		// Built from the new reply's tax details but the old state's amount, gross flag and edit
		// flag. applyIraDistributionIfShown later recomputes it from the finished state.
		val iraDistributionSummaryDetails =
			buildIraDistributionSummaryDetails(
				validatePairData = validatePairData,
				step1State = newState,
			)

		// The first date defaults to the reply's earliest business date, or the device date when
		// that is missing. When ACH is displayed and a trade date is given, the trade date wins.
		var today = validatePairData?.earliestBusinessDate ?: LocalDate.now()
		val isDisplayAch = validatePairData?.isDisplayAch ?: false
		// With ACH displayed, the first date starts at the ACH trade date when one is given.
		if (isDisplayAch && validatePairData != null) {
			validatePairData.achDates?.tradeDateString?.let { tradeDateString ->
				today = DateUtils.toLocalDate(tradeDateString, DateUtils.moreCompactDateFormatter)
			}
		}

		// OCL or PAL destinations get a payment-type picker instead of the amount field.
		val nraKnownAccountItem = serviceResult.to.isOCL || serviceResult.to.isPAL

		val sortedIraYearList = validatePairData?.contributionYears?.sorted().orEmpty()
		val contributionDetailList = validatePairData?.contributionDetailList.orEmpty()
		// Remembered for later ACH replies, which take their visibility from it.
		displayAch = validatePairData?.isDisplayAch ?: false

		// The stored pair data carries the chosen first date as its earliest business date, ACH
		// override included.
		val data = validatePairData?.copy(earliestBusinessDate = today)
		val achValidateDatesData = AchValidateDatesData(isDisplayAch, validatePairData?.achDates)
		val iraContributionYearShown = serviceResult.to.isIraAccount && contributionDetailList.isNotEmpty()
		val iraDistributionYearPickerShown = serviceResult.to.isIraAccount &&
				sortedIraYearList.isNotEmpty()
		// Keeps a valid previous year selection, picks the first year when nothing was chosen or the
		// old index is out of range, and uses -1 when the list is empty.
		val defaultCalendarYearSelectionIndex = clampIraYearIndex(sortedIraYearList, newState.selectedIraYearIndex)
		// Always starts at PaymentDue, whether or not paymentTypeList contains it.
		val paymentType =  PaymentType.PaymentDue
		val paymentTypeList = paymentTypesOf(validatePairData)
		// The amount is cleared, frequency returns to OneTime, the second date is hidden one day
		// after the first, and edit flow ends. isNonReportableTransfer holds only when a
		// distribution is required with neither the TWE section nor a required contribution.
		var result = newState.copy(
			loading = false,
			isError = false,
			selectedFrom = serviceResult.from,
			isTweAndDistributionShown = validatePairData?.isTweAndDistributionShown ?: false,
			isReqContribution = validatePairData?.isReqContribution ?: false,
			isIRADistReq = validatePairData?.isIRADistReq ?: false,
			selectedTo = serviceResult.to,
			validatedPairData = data,
			achValidateDatesData = achValidateDatesData,
			iraDistributionSummaryDetails = iraDistributionSummaryDetails,
			nraAccntInd = validatePairData?.tweDetails?.nraAccntInd.isNraAccount(),
			showIraContributions = iraContributionYearShown,
			iraContributions = contributionDetailList,
			showIraYearPicker = iraDistributionYearPickerShown,
			iraYearItems = sortedIraYearList,
			selectedIraYearIndex = defaultCalendarYearSelectionIndex,
			showPaymentTypePicker = nraKnownAccountItem,
			paymentTypeItems = paymentTypeList,
			paymentType = paymentType,
			showAmount = !nraKnownAccountItem,
			showOtherAmount = false,
			amount = null,
			dates = buildDateInfoPair(today),
			showOnlyAccountPicker = false,
			frequencyList = frequencyListForPicker(validatePairData, nraKnownAccountItem),
			showFrequency = frequencyListForPicker(validatePairData, nraKnownAccountItem).isNotEmpty(),
			frequency = MoveMoneyFrequency.OneTime,
			bannerMessages = validatePairData?.transfersMessageList.orEmpty(),
			agreements = serviceResult.agreements,
			editTransferFlow = false,
			isNonReportableTransfer = isIraDistReqOnly(
				tweAndDistributionShown = validatePairData?.isTweAndDistributionShown ?: false,
				isReqContribution = validatePairData?.isReqContribution ?: false,
				isIRADistReq = validatePairData?.isIRADistReq ?: false,
			),
			transferBlockedCmsContent = serviceResult.transferBlockedCmsContent,
			defaultTaxWithholding = validatePairData?.defTxWithHldg ?: DefaultTaxWithholding.GROSS_SELECTED_NET_ENABLED
		)
		// TWE figures are filled in only when the reply asks for that section.
		if (result.isTweAndDistributionShown) {
			result = handleIraDistributionDetails(result, validatePairData)
		}
		// Clears any amount message left by an earlier submit failure.
		sendEventRequest(CashStep1View.Event.UpdateAmountMessage(null), result)
		return result
	}

	// Copies RMD and year-to-date figures from the customer account info and resets the
	// distribution to gross.
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun handleIraDistributionDetails(
		result: CashStep1View.State,
		validatedPairData: ValidatePairData?
	): CashStep1View.State {
		val iraDistributionSummaryDetails = result.iraDistributionSummaryDetails
		// Missing values fall back as follows: the RMD to an empty string, the year amounts to
		// zero formatted by toCurrency, the state tax rate to zero and the state code to empty.
		val currentYearRequiredMinimumDistAmount =
			validatedPairData?.tweDetails?.customerAccountInfo?.currentYearRequiredMinimumDistAmount
				?: ""
		val isRmdVisible =
			validatedPairData?.tweDetails?.customerAccountInfo?.isRmdVisible ?: false
		val currentYearDistAmount =
			validatedPairData?.tweDetails?.customerAccountInfo
				?.currentYearDistAmount ?: BigDecimal.ZERO.toCurrency()
		val previousYearDistAmount =
			validatedPairData?.tweDetails?.customerAccountInfo
				?.previousYearDistAmount ?: BigDecimal.ZERO.toCurrency()
		val legalStateCode = validatedPairData?.tweDetails?.lglStCd ?: ""
		val defStTxRt = validatedPairData?.tweDetails?.defStTxRt ?: BigDecimal.ZERO

		return result.copy(
			iraDistributionSummaryDetails = iraDistributionSummaryDetails,
			iraDistributionYtd = currentYearDistAmount,
			iraDistributionPrYear = previousYearDistAmount,
			showIraDistributionRmd = isRmdVisible,
			iraDistributionRmd = currentYearRequiredMinimumDistAmount,
			iraDistributionTypeGross = true,
			iraDistributionDefaultStateTaxRate = defStTxRt,
			iraDistributionStateCode = legalStateCode
		)
	}

	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun handleValidateAccountPairResultFailure(
		newState: CashStep1View.State,
		serviceResult: CashStep1Service.Result.ValidatePairSuccess
	): CashStep1View.State {
		// Keeps both selections and all other form fields from newState, but marks the error and
		// blocks Continue. Banners are the reply's messages plus the invalid-transaction message
		// appended as an Error.
		val reply: ValidatePairData? = serviceResult.reply.validatePairData

		val transferMessageList = ArrayList(reply?.transfersMessageList.orEmpty())
		reply?.invalidTransactionMessage?.let { invalidTransactionMessage ->
			transferMessageList.add(
				TransferMessage(
					invalidTransactionMessage,
					TransferMessageType.Error
				)
			)
		}

		val fromAccount = serviceResult.from
		val toAccount = serviceResult.to

		return newState.copy(
			loading = false,
			isError = true,
			selectedFrom = fromAccount,
			isReqContribution = false,
			selectedTo = toAccount,
			nraAccntInd = reply?.tweDetails?.nraAccntInd.isNraAccount(),
			bannerMessages = transferMessageList,
			stopContinueOnValidatePairError = true,
			transferBlockedCmsContent = serviceResult.transferBlockedCmsContent,
		)
	}

	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun reduceLoadCashStep1ForEditFlow(
		previousState: CashStep1View.State,
		editTransferData: EditTransferCashDetails
	): CashStep1View.State {
		// Edit data is applied once. If edit flow is already on, only loading is cleared, so a
		// repeated load does not overwrite the user's changes.
		if (previousState.editTransferFlow.not()) {
			// Set before building state so later ACH replies use the edited transfer's ACH display
			// flag.
			displayAch = editTransferData.isDisplayAch

			val transferMessages = emptyList<TransferMessage>()
			val selectedFrom = editTransferData.fromAccount
			val selectedTo = editTransferData.toAccount
			val previousYearDistAmount =
				editTransferData.tweDetails?.customerAccountInfo?.previousYearDistAmount
			val currentYearDistAmount =
				editTransferData.tweDetails?.customerAccountInfo?.currentYearDistAmount

			// A missing state tax rate or state code falls back to zero or empty, matching
			// handleIraDistributionDetails.
			val defStTxRt = editTransferData.tweDetails?.defStTxRt ?: BigDecimal.ZERO
			val lglStCd = editTransferData.tweDetails?.lglStCd ?: ""

			// Both the contribution list and the year picker follow whether a contribution year
			// exists. validatePairKey holds the change key that ContinueClicked submits in edit
			// flow.
			return previousState.copy(
				loading = false,
				isError = false,
				selectedFrom = selectedFrom,
				isTweAndDistributionShown = editTransferData.isTweAndDistributionShown,
				isReqContribution = editTransferData.isReqContribution,
				isIRADistReq = editTransferData.isIRADistReq,
				selectedTo = selectedTo,
				achValidateDatesData = AchValidateDatesData(
					editTransferData.isDisplayAch,
					editTransferData.achDates
				),
				editTweDetails = editTransferData.tweDetails,
				iraDistributionSummaryDetails = editTransferData.iraDistributionSummaryDetails,
				iraDistributionYtd = currentYearDistAmount,
				iraDistributionPrYear = previousYearDistAmount,
				showIraDistributionRmd = editTransferData.isRmdVisible == true,
				iraDistributionRmd = editTransferData.iraDistributionRmd,
				iraDistributionDefaultStateTaxRate = defStTxRt,
				iraDistributionStateCode = lglStCd,
				nraAccntInd = editTransferData.nraAccntInd.isNraAccount(),
				showIraContributions = editTransferData.cntbnYr.isNotNull(),
				iraContributions = editTransferData.cntrbDet,
				showIraYearPicker = editTransferData.cntbnYr.isNotNull(),
				contributionYear = editTransferData.cntbnYr,
				showPaymentTypePicker = editTransferData.paymentTypeViewState?.showPaymentType ?: false,
				paymentType = editTransferData.paymentTypeViewState?.paymentType,
				showAmount = editTransferData.paymentTypeViewState?.showAmountInput == true,
				amount = editTransferData.transferAmount,
				dates = editTransferData.transferDates,
				showOnlyAccountPicker = false,
				frequencyList = editTransferData.frequencyList.orEmpty(),
				frequency = editTransferData.transferFrequency,
				bannerMessages = transferMessages,
				editTransferFlow = true,
				validatePairKey = editTransferData.changeKey,
				isRecurringMoneyLink = editTransferData.isRecurringMoneyLink,
				isNonReportableTransfer = editTransferData.isNonReportableTransfer
			)
		}
		return previousState.copy(loading = false)
	}

	// Builds the tax summary from the current amount, the gross flag and the tax details, with
	// both the federal and state switches passed as on.
	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	internal fun buildIraDistributionSummaryDetails(
		validatePairData: ValidatePairData? = null,
		step1State: CashStep1View.State,
	): IraDistributionSummaryDetails {
		// Without an explicit reply, the state's last validated pair is used.
		var pairData = validatePairData
		if(pairData == null) pairData = step1State.validatedPairData

		// Edit flow uses the tax details stored from the edited transfer, since it has no
		// validated pair.
		val tweDetails =  if (step1State.editTransferFlow) {
            step1State.editTweDetails
        } else {
            pairData?.tweDetails
        }
		// The rates come from the tax details, the amounts from the rates plus the amount and
		// gross flag, and the summary from those amounts, each step feeding the next.
		val federalTaxRate = taxCalculator.effectiveFederalTaxRate(
			tweDetails
		)
		val stateTaxRate = taxCalculator.effectiveStateTaxRate(
			tweDetails
		)

        val taxAmounts = taxCalculator.calculateTaxAmounts(
            iraDistributionFederalSwitchOn = true,
            iraDistributionStateSwitchOn = true,
            iraDistributionFederalTaxRate = federalTaxRate,
            iraDistributionStateTaxRate = stateTaxRate,
            iraDistributionTypeGross = step1State.iraDistributionTypeGross,
            amount = step1State.amount,
        )

        val taxSummary = taxCalculator.calculateTaxSummary(
            amountEntered = step1State.amount,
            iraDistributionFederalTaxAmount = taxAmounts.federalAmount,
            iraDistributionStateTaxAmount = taxAmounts.stateAmount,
            iraDistributionTypeGross = step1State.iraDistributionTypeGross,
        )

		// The distribution type prefers the pair's distributionDetail and otherwise keeps the one
		// already in the summary.
		return IraDistributionSummaryDetails(
			iraDistributionType = pairData?.distributionDetail ?: step1State.iraDistributionSummaryDetails?.iraDistributionType,
			iraDistributionFederalTaxRate = federalTaxRate,
			iraDistributionFederalTaxAmount = taxAmounts.federalAmount,
			iraDistributionStateTaxRate = stateTaxRate,
			iraDistributionStateTaxAmount = taxAmounts.stateAmount,
			iraDistributionSummaryGrossAmount = taxSummary.grossAmount,
			iraDistributionSummaryNetAmount = taxSummary.netAmount,
			iraDistributionSummaryWithholding = taxSummary.withholding,
			iraDistributionSummaryTotal = taxSummary.totalAmount,
		)
	}


	// OCL or PAL accounts start on PaymentDue, so they get PaymentDue's frequencies; other
	// accounts get the pair's general list, or an empty list.
	private fun frequencyListForPicker(data: ValidatePairData?, isNraKnownAccountItem: Boolean) = when {
		isNraKnownAccountItem -> frequenciesForPaymentType(paymentType = PaymentType.PaymentDue,data = data)
		else -> data?.frequencyList.orEmpty()
	}

	// Today is day 5 gives a shown first date of day 5 and a hidden second date of day 6, keeping
	// the second date after the first.
	private fun buildDateInfoPair(today: LocalDate) = today.plusDays(1).let { secondPaymentDate ->
		today.let { firstPaymentDate ->
			CashStep1View.DateInfo(
				show = true,
				firstPaymentDate
			) to CashStep1View.DateInfo(
				show = false,
				secondPaymentDate
			)
		}
	}

	// An empty list gives -1; a list of three with index -1 or 5 gives 0; index 2 stays 2.
	private fun clampIraYearIndex(
		iraYearItems: List<*>,
		currentSelectedIndex: Int,
	) = when {
		iraYearItems.isEmpty() -> -1
		currentSelectedIndex == -1 || currentSelectedIndex >= iraYearItems.size -> 0
		else -> currentSelectedIndex
	}

	private fun CashStep1View.State.applyIf(
		predicate: CashStep1View.State.() -> Boolean,
		transform: CashStep1View.State.() -> CashStep1View.State,
	) = if (predicate()) transform() else this

	// The tax details chosen here only set the default state tax rate; the summary builder makes
	// the same edit-flow choice itself.
	private fun CashStep1View.State.applyIraDistributionIfShown() = applyIf(
		predicate = { isTweAndDistributionShown },
		transform = {
			val tweDetails = if (editTransferFlow) {
				editTweDetails
			} else {
				validatedPairData?.tweDetails
			}
			copy(
				iraDistributionSummaryDetails = buildIraDistributionSummaryDetails(
					step1State = this,
				),
				iraDistributionDefaultStateTaxRate = tweDetails?.defStTxRt ?: BigDecimal.ZERO
			)
		}
	)

	// Returns payment types in server order and skips entries without one; missing data gives an
	// empty list.
	private fun paymentTypesOf(data: ValidatePairData?): List<PaymentType> {
		val frequencyByPaymentTypes = data?.frequencyListByPaymentType ?: return listOf()
		return frequencyByPaymentTypes.mapNotNull { frequencyByPaymentType -> frequencyByPaymentType.paymentType }
	}

	// Uses the first entry whose type matches, so a null paymentType matches an entry with a null
	// type; no match gives an empty list.
	private fun frequenciesForPaymentType(paymentType: PaymentType?,data: ValidatePairData?): List<MoveMoneyFrequency>{
		val frequencyByPaymentTypes = data?.frequencyListByPaymentType ?: return listOf()
		val frequencyByPaymentType = frequencyByPaymentTypes.firstOrNull { frequencyByPaymentType -> frequencyByPaymentType.paymentType == paymentType }
		return frequencyByPaymentType?.frequencyListInString ?: listOf()
	}

	// Only the exact string "Y" counts; null or any other value is false.
	private fun String?.isNraAccount() : Boolean = this == "Y"

	// A null receiver has no message, no error and no block, so it is not blocking.
	private fun ValidatePairData?.hasBlockingErrors(): Boolean{
		val invalidTransactionMessage = this?.invalidTransactionMessage
		val hasErrorMessage = this?.transfersMessageList?.any { it.isError() } ?: false
		val transferBlocked = this?.isTransferBlocked == true

		return invalidTransactionMessage != null || hasErrorMessage || transferBlocked
	}

	// Example: shown=false, contribution=false, distribution=true gives true; any other mix gives
	// false.
	private fun isIraDistReqOnly(tweAndDistributionShown: Boolean, isReqContribution: Boolean, isIRADistReq: Boolean) : Boolean {
		return !tweAndDistributionShown && !isReqContribution && isIRADistReq
	}

	companion object
}
