/*
 * Handles each view model event as it arrives, either navigating to the deposit slip or requesting
 * account-picker focus, with or without a spoken announcement. An instance is passed to a flow's
 * collect, and emit forwards each event to emitEvent. Because collect waits for emit, the 200 ms
 * delays also hold back later events.
 */
package com.fenratia.mobile.mail.presentation.compose

import android.view.View
import com.fenratia.mobile.mail.presentation.RdcMailView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Wait before moving focus so the screen has settled
private const val DELAY_FOR_FDIC_ANNOUNCEMENT = 200L

class RdcMailScreenEventCollector(
  private val navigateToDepositSlip: (String) -> Unit,
  private val emitAccountPickerFocus: suspend () -> Unit,
  private val view: View,
  private val fdicSignAnnouncement: String
) : FlowCollector<RdcMailView.Event> {

  override suspend fun emit(value: RdcMailView.Event) = emitEvent(value)

  private suspend fun emitEvent(event: RdcMailView.Event) {
    when (event) {
      is RdcMailView.Event.NavigateToDepositSlip -> navigateToDepositSlip(event.url)
      is RdcMailView.Event.AnnounceFdicSign -> {
        // Focus is requested after the delay and before the announcement, so the announcement is
        // spoken only once the focus request returns.
        delay(DELAY_FOR_FDIC_ANNOUNCEMENT)
        emitAccountPickerFocus()
        view.announceForAccessibility(fdicSignAnnouncement)
      }
      is RdcMailView.Event.FocusAccountPicker -> {
        delay(DELAY_FOR_FDIC_ANNOUNCEMENT)
        emitAccountPickerFocus()
      }
    }
  }
}
