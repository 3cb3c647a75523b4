/*
 * Shows a modal dialog for the timeout or the denied case, as chosen by type, offering cancel and,
 * while retries remain, retry. newInstance stores the retry count and type in the argument bundle,
 * and onCreate reads them back. Those two values choose the title and message strings, fill the
 * count into the message, and decide whether the retry button is shown. Both buttons pass type
 * back to the host activity, which must implement Controller and is cast in onAttach.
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
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public class LoginEasRetryDialogFragment extends GenericDialogFragment {
  public static final int TYPE_TIMEOUT_DIALOG = 1;

  public static final int TYPE_DENIED_DIALOG = 2;

  /**
   * Only TYPE_TIMEOUT_DIALOG picks the timeout strings; any other value, 2 included, gets the
   * denied ones.
   */
  public int type;
  /**
   * Shown in the message text and used to gate the retry button: at zero or below, the button is
   * hidden.
   */
  public int retryCount;

  public interface Controller {
    void onEasPollingDialogCancelled(int type);

    void onEasPollingDialogRetry(int type);

    void onEasDialogPopulateCallLink(TextView view);
  }

  public Controller controller;

  public static LoginEasRetryDialogFragment newInstance(
      final int retryCount, final int easDialogType) {
    final LoginEasRetryDialogFragment dialog = new LoginEasRetryDialogFragment();
    final Bundle args = new Bundle(2);
    args.putInt("LoginEasRetryDialogFragment.retryCount", retryCount);
    args.putInt("LoginEasRetryDialogFragment.type", easDialogType);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public String getScreenName() {
    return "LoginEasRetryDialogFragment";
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      controller = (Controller) activity;
    } catch (final ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement the controller");
    }
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getInt yields 0 for a missing key, which would mean the denied strings and no retry button.
    this.type = getArguments().getInt("LoginEasRetryDialogFragment.type");
    this.retryCount = getArguments().getInt("LoginEasRetryDialogFragment.retryCount");
  }

  @Override
  public View onCreateView(
      final LayoutInflater inflater,
      final ViewGroup container,
      final Bundle savedInstanceState) {
    final View root = super.onCreateView(inflater, container, savedInstanceState);
    this.bindCallLink(root);
    getDialog().setCanceledOnTouchOutside(false);

    getToolbarHolder().hideToolbar();

    final TextView title = root.findViewById(R.id.title);
    title.setText(buildTitle());

    final TextView message = root.findViewById(R.id.message);
    message.setText(buildMessage());

    // The cancel button always reports the current type, so the controller can tell which case was
    // dismissed.
    final Button okButton = root.findViewById(R.id.cancel_button);
    InstrumentationCallbacks.setOnClickListenerCalled(
        okButton,
        new View.OnClickListener() {
          @Override
          public void onClick(final View v) {
            controller.onEasPollingDialogCancelled(type);
          }
        });

    final Button retryButton = root.findViewById(R.id.retry_button);
    // Retry button is hidden when the retry count is zero
    if (retryCount > 0) {
      InstrumentationCallbacks.setOnClickListenerCalled(
          retryButton,
          new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
              controller.onEasPollingDialogRetry(type);
            }
          });
    } else {
      // No listener is set when the button is hidden, so a retry callback only happens with a
      // positive count.
      UiUtils.hide(retryButton);
    }
    return root;
  }

  @Override
  public int getDialogLayoutId() {
    return R.layout.eas_retry_fragment;
  }

  public final void bindCallLink(final View root) {
    final TextView callButton = root.findViewById(R.id.call_button);
    controller.onEasDialogPopulateCallLink(callButton);
  }

  @NonNull
  public final SpannableString buildMessage() {
    final int color = getResources().getColor(R.color.gray_text);
    // For example, type 1 and retryCount 3 format the timeout message resource with the string
    // "3". The highlight then colors the last "(...)" group the same way as in the error dialog,
    // and skips it when either bracket is missing.
    final String messageStr =
        getString(
            type == TYPE_TIMEOUT_DIALOG ? R.string.eas_timeout_message : R.string.eas_denied_message,
            Integer.toString(retryCount));
    final SpannableString message = new SpannableString(messageStr);
    final int fromIndex = messageStr.lastIndexOf('(');
    final int toIndex = messageStr.indexOf(')', fromIndex);
    if (fromIndex >= 0 && toIndex >= 0) {
      message.setSpan(
          new ForegroundColorSpan(color), fromIndex, toIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
    return message;
  }

  @NonNull
  public final String buildTitle() {
    // Uses the same type test as buildMessage, so the title and message always come from the same
    // case.
    return getString(
        type == TYPE_TIMEOUT_DIALOG ? R.string.eas_timeout_title : R.string.eas_denied_title);
  }
}
