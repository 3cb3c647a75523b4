/*
 * Shows a modal error dialog whose text comes from the argument bundle and whose last
 * parenthesized part is drawn in gray. The host activity must implement Controller: onAttach casts
 * it, onCreateView asks it to fill the call link, and the OK button reports acknowledgment to it.
 * Because onAttach runs before onCreateView, controller is set by the time the view is bound.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public class LoginEasErrorDialogFragment extends GenericDialogFragment {
  public String message;

  /**
   * The message goes into the arguments bundle rather than a field, so onCreate can read it again
   * when the fragment is recreated.
   */
  public static LoginEasErrorDialogFragment newInstance(final String message) {
    final LoginEasErrorDialogFragment dialog = new LoginEasErrorDialogFragment();
    final Bundle args = new Bundle(1);
    args.putString("LoginEasErrorDialogFragment.message", message);
    dialog.setArguments(args);
    return dialog;
  }

  public interface Controller {
    // report user acknowledged error
    void onEasErrorAcknowledged();

    // fill in the call link on the given view
    void onEasDialogPopulateCallLink(TextView view);
  }

  public Controller controller;

  @Override
  public String getScreenName() {
    return "LoginEasErrorDialogFragment";
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      controller = (Controller) activity;
    } catch (final ClassCastException e) {
      // Replaces the bare cast failure with one naming the activity, so a host without Controller
      // fails at attach time rather than at the first callback.
      throw new ClassCastException(activity.toString() + " must implement the controller");
    }
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    message = getArguments().getString("LoginEasErrorDialogFragment.message");
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = super.onCreateView(inflater, container, savedInstanceState);
    this.bindCallLink(root);
    // Taps outside the dialog do not dismiss it.
    getDialog().setCanceledOnTouchOutside(false);

    getToolbarHolder().hideToolbar();

    final TextView messageTextView = root.findViewById(R.id.message);
    messageTextView.setText(buildHighlightedMessage());

    final Button okButton = root.findViewById(R.id.ok_button);
    InstrumentationCallbacks.setOnClickListenerCalled(okButton, this::onOkClicked);
    return root;
  }

  @Override
  public int getDialogLayoutId() {
    return R.layout.eas_error_fragment;
  }

  public final void bindCallLink(final View root) {
    final TextView callButton = root.findViewById(R.id.call_button);
    controller.onEasDialogPopulateCallLink(callButton);
  }

  /**
   * Only informs the controller; the fragment does not dismiss itself, so closing is left to the
   * controller.
   */
  private void onOkClicked(final View unused) {
    controller.onEasErrorAcknowledged();
  }

  @NonNull
  public final SpannableString buildHighlightedMessage() {
    final int textColor = getResources().getColor(R.color.gray_text);

    final SpannableString highlightedMessage = new SpannableString(message);

    // The search for ')' starts at the last '('. For "Request denied (code 12)", fromIndex is 15
    // and toIndex is 23, so the span runs from 15 to 24 and covers "(code 12)". With no '('
    // fromIndex is -1 and indexOf scans from the start, which is why both indices are checked.
    // With a '(' but no later ')' nothing is colored.
    final int fromIndex = message.lastIndexOf('(');
    final int toIndex = message.indexOf(')', fromIndex);

    if (fromIndex >= 0 && toIndex >= 0) {
      final ForegroundColorSpan highlightingSpan = new ForegroundColorSpan(textColor);
      highlightedMessage.setSpan(
          highlightingSpan, fromIndex, toIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
    return highlightedMessage;
  }
}
