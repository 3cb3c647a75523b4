/*
 * Shows a modal waiting dialog that the user can leave only through its cancel button, which
 * reports to the host activity's Controller. The controller is cast in onAttach and also fills the
 * call link while the view is built; the fragment takes no arguments.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public class LoginEasWaitingForApprovalDialogFragment extends GenericDialogFragment {
  public static LoginEasWaitingForApprovalDialogFragment newInstance() {
    return new LoginEasWaitingForApprovalDialogFragment();
  }

  public interface Controller {
    void onEasDialogPopulateCallLink(TextView view);

    void onEasWaitForApprovalDialogCancelled();
  }

  public Controller controller;

  @Override
  public String getScreenName() {
    return "LoginEasWaitingForApprovalDialogFragment";
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      controller = (Controller) activity;
    } catch (final ClassCastException e) {
      // Fails at attach time, naming the activity, if the activity does not implement Controller.
      throw new ClassCastException(activity.toString() + " must implement the controller");
    }
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = super.onCreateView(inflater, container, savedInstanceState);
    this.bindCallLink(root);

    getToolbarHolder().hideToolbar();

    // disable 'back' button
    getDialog()
        .setOnKeyListener(
            new DialogInterface.OnKeyListener() {
              @Override
              public boolean onKey(
                  final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                // Returning true consumes every back key event, both press and release, so the
                // dialog is not cancelled; other keys return false and are handled as usual.
                return keyCode == KeyEvent.KEYCODE_BACK;
              }
            });
    // Together with the key listener, this blocks both the back key and outside taps.
    getDialog().setCanceledOnTouchOutside(false);

    final Button cancelButton = root.findViewById(R.id.cancel_button);
    InstrumentationCallbacks.setOnClickListenerCalled(
        cancelButton,
        new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
            // The fragment does not dismiss itself here; closing is up to the controller.
            controller.onEasWaitForApprovalDialogCancelled();
          }
        });

    return root;
  }

  @Override
  public int getDialogLayoutId() {
    return R.layout.eas_waiting_fragment;
  }

  /**
   * Needs controller to be set by onAttach, and the view must contain call_button.
   */
  public final void bindCallLink(final View root) {
    final TextView callButton = root.findViewById(R.id.call_button);
    controller.onEasDialogPopulateCallLink(callButton);
  }
}
