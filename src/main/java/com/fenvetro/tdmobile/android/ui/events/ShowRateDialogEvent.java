/*
 * UI event of type SHOW_RATE_DIALOG whose feedback flag chooses which rate dialog class the
 * handler should show.
 */
package com.fenvetro.tdmobile.android.ui.events;

import com.fenvetro.tdmobile.android.ui.feedback.RateMeController;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

public class ShowRateDialogEvent implements UiEvent {

  public final boolean feedback;

  public ShowRateDialogEvent(boolean feedback) {
    this.feedback = feedback;
  }

  /**
   * true selects FeedbackRateFragmentDialog and false selects RegularRateFragmentDialog. A class
   * is returned, not an instance, so the handler does the instantiation.
   */
  public Class<? extends RateMeController.RateFragmentDialog> getDialogClass() {
    return feedback ? RateMeController.FeedbackRateFragmentDialog.class : RateMeController.RegularRateFragmentDialog.class;
  }

  @Override public UiEventType getType() {
    return UiEventType.SHOW_RATE_DIALOG;
  }

  public boolean isFeedback() {
    return feedback;
  }

}
