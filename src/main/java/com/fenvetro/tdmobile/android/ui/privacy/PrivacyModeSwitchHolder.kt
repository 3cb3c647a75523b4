/*
 * Ties an image button to the view model's privacy mode flow. A click only asks the view model to
 * toggle; the icon is redrawn when the new value comes back through the flow, which is collected
 * while the lifecycle owner is at least STARTED. When a collected value differs from what
 * PrivacyModeHelper reports for this context, the change handler receives the new value. The
 * holder must be added as a lifecycle observer for collection to start, and its onPause and
 * onResume are plain methods that the owner must call itself.
 */
package com.fenvetro.tdmobile.android.ui.privacy

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel
import com.fenvetro.tdmobile.dagger.DI
import kotlinx.coroutines.launch

class PrivacyModeSwitchHolder(
	parentView: View,
	@IdRes privacyModeButtonId: Int,
	private val accountSelectorViewModel: AccountSelectorViewModel,
	private val privacyChangeHandler: ((Boolean) -> Unit)
) : Checkable, View.OnClickListener, DefaultLifecycleObserver {

	private val context = parentView.context

	private var privacyModeIcon: ImageView

	init {
		DI.appComponent.inject(this)
		privacyModeIcon = parentView.findViewById<ImageView>(privacyModeButtonId)
	}

	private fun updateIcon(on: Boolean) {
		privacyModeIcon.setImageResource(if (on) R.drawable.ic_visibility_off else R.drawable.ic_visibility_on)
	}

	/**
	 * The checked state lives only in the view model; setChecked redraws and never stores
	 * anything.
	 */
	override fun isChecked(): Boolean = accountSelectorViewModel.privacyModeState.value

	override fun onClick(view: View?) {
		toggle()
	}

	override fun onCreate(owner: LifecycleOwner) {
		val viewLifecycle = owner
		viewLifecycle.lifecycleScope.launch {
			// Collection is cancelled when the owner falls below STARTED and starts again when it
			// returns.
			viewLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
				accountSelectorViewModel.privacyModeState.collect { on ->
					isChecked = on

					//If privacy mode state was changed by settings -
					//inform preference of change by calling privacyChangeHandler
					if (on != PrivacyModeHelper.isPrivacyModeOn(context)) {
						// For example, if the flow emits true while the helper still reports
						// false, the handler is called with true; equal values call nothing.
						privacyChangeHandler.invoke(on)
					}
				}
			}
		}
	}

	/**
	 * These are not lifecycle overrides, having no owner parameter, so they run only when called
	 * directly.
	 */
	fun onPause() {
		privacyModeIcon.setOnClickListener(null)
	}

	fun onResume() {
		privacyModeIcon.setOnClickListener(this)
		updateIcon(isChecked)
	}

	/**
	 * Besides redrawing, this re-attaches the click listener, so any collected value makes the
	 * button clickable again.
	 */
	override fun setChecked(on: Boolean) {
		updateIcon(on)
		privacyModeIcon.setOnClickListener(this)
	}

	override fun toggle() {
		// No icon update here; the redraw follows from the flow emission.
		accountSelectorViewModel.togglePrivacyMode()
	}
}
