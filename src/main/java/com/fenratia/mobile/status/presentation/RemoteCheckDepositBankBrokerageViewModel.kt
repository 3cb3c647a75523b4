/*
 * Wires the deposit-status screen into an action-to-state pipeline. View actions pass through
 * ViewActionFilter and are turned into service actions by mapServiceAction. They then run through
 * the transformer returned by the injected service, and StateReducer folds each service result
 * into a new view state. Loading(true) is the default view state, and AbstractActionStateViewModel
 * decides how these pieces are subscribed and in what order.
 */
package com.fenratia.mobile.status.presentation

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

class RemoteCheckDepositBankBrokerageViewModel @Inject constructor(
	private val service: RemoteCheckDepositBankBrokerageService
) :
		AbstractActionStateViewModel<RemoteCheckDepositBankBrokerageView.Action, RemoteCheckDepositBankBrokerageView.State, RemoteCheckDepositBankBrokerageService.Action, RemoteCheckDepositBankBrokerageService.Result>() {

	/**
	 * Built once, so every read of defaultViewState returns the same Loading(true) instance.
	 */
	private val defaultState: RemoteCheckDepositBankBrokerageView.State = RemoteCheckDepositBankBrokerageView.State.Loading(true)

	override val defaultViewState: RemoteCheckDepositBankBrokerageView.State get() = defaultState

	override val viewActionFilter: ObservableTransformer<RemoteCheckDepositBankBrokerageView.Action, RemoteCheckDepositBankBrokerageView.Action>
		get() = ViewActionFilter

	/**
	 * Covert a view action into a service action.
	 */
	override fun mapServiceAction(action: RemoteCheckDepositBankBrokerageView.Action): RemoteCheckDepositBankBrokerageService.Action? {
		// The when has no else branch, so adding an Action subtype stops compilation until it is
		// mapped here. Initial always yields a fetch that carries its request unchanged.
		return when (action) {
			is RemoteCheckDepositBankBrokerageView.Action.Initial ->
				RemoteCheckDepositBankBrokerageService.Action.FetchCheckDepositItemStatus(action.request)
		}
	}

	override val reducer: BiFunction<RemoteCheckDepositBankBrokerageView.State, RemoteCheckDepositBankBrokerageService.Result, RemoteCheckDepositBankBrokerageView.State> get() {
		return StateReducer
	}

	/**
	 * This is a getter, so service.state() is called again on every read rather than being cached.
	 */
	override val serviceState: ObservableTransformer<RemoteCheckDepositBankBrokerageService.Action, RemoteCheckDepositBankBrokerageService.Result> get() {
		return service.state()
	}

	/**
	 * Lets tests reach mapServiceAction through a plain method, and RestrictTo limits its use to
	 * tests.
	 */
	@RestrictTo(RestrictTo.Scope.TESTS)
	fun testBankBrokerageViewModelMapping(action: RemoteCheckDepositBankBrokerageView.Action): RemoteCheckDepositBankBrokerageService.Action? {
		return mapServiceAction(action)
	}

	/**
	 * Filter to separate the initial action from the rest.
	 */
	object ViewActionFilter :
			ObservableTransformer<RemoteCheckDepositBankBrokerageView.Action, RemoteCheckDepositBankBrokerageView.Action> {

		/**
		 * publish shares one subscription to the incoming actions, so both filtered branches in
		 * InitialActionSplitter see the same emissions instead of each subscribing to the source
		 * separately.
		 */
		override fun apply(intents: Observable<RemoteCheckDepositBankBrokerageView.Action>): ObservableSource<RemoteCheckDepositBankBrokerageView.Action> =
			intents.publish(InitialActionSplitter)

		/**
		 * Takes two streams of actions, an initialAction and then all the others. Merges them together,
		 * ordering the initialAction first.
		 */
		object InitialActionSplitter :
				Function<Observable<RemoteCheckDepositBankBrokerageView.Action>, ObservableSource<RemoteCheckDepositBankBrokerageView.Action>> {
			override fun apply(shared: Observable<RemoteCheckDepositBankBrokerageView.Action>): ObservableSource<RemoteCheckDepositBankBrokerageView.Action> {
				val initial = shared.ofType(RemoteCheckDepositBankBrokerageView.Action.Initial::class.java)
				val others = shared.notOfType(RemoteCheckDepositBankBrokerageView.Action.Initial::class.java)
				// merge forwards items from both branches as each is emitted, so actions come out
				// in the order they arrived.
				return Observable.merge(initial, others)
			}
		}
	}

	/**
	 * Takes the previous view state and a new service result and output's the new view state.
	 */
	object StateReducer :
			BiFunction<RemoteCheckDepositBankBrokerageView.State, RemoteCheckDepositBankBrokerageService.Result, RemoteCheckDepositBankBrokerageView.State> {
		/**
		 * previousState is never read, and each result maps straight to a fixed state. For
		 * example, a Failure after a Success replaces it, and a RemoteCheckDeposit result becomes
		 * Success wrapping its reply.
		 */
		override fun apply(
			previousState: RemoteCheckDepositBankBrokerageView.State,
			result: RemoteCheckDepositBankBrokerageService.Result
		): RemoteCheckDepositBankBrokerageView.State =
			when (result) {
				is RemoteCheckDepositBankBrokerageService.Result.Loading ->
					RemoteCheckDepositBankBrokerageView.State.Loading(true)
				is RemoteCheckDepositBankBrokerageService.Result.Failure ->
					RemoteCheckDepositBankBrokerageView.State.Failure
				is RemoteCheckDepositBankBrokerageService.Result.RemoteCheckDeposit ->
					RemoteCheckDepositBankBrokerageView.State.Success(result.reply)
			}

	}
}
