/*
 * Shows the chat and call buttons under the feedback form and handles their taps. A chat tap from
 * a signed-in user goes straight to the parent fragment. Otherwise a login confirmation dialog is
 * shown, and its positive button opens the support chat deep link before notifying the parent. A
 * call tap reads the brand's feedback numbers: it shows a chooser for several, dials directly for
 * one, and falls back to an "unable to call" dialog. The parent must implement
 * FeedbackFooterListener, and activeDialog is saved so the login dialog comes back after
 * recreation.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.schema.actions.SchemaVerb;
import com.fenvetro.tdmobile.android.ui.help.dialog.ContactSchwabDialog;
import com.fenvetro.tdmobile.android.ui.help.dialog.UnableToCallDialog;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.brand.PhoneNumber;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.utils.IntentUtils;

import java.util.List;

import javax.inject.Inject;

public class FeedbackFooterFragment extends Fragment implements View.OnClickListener,
        DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

    /**
     * Keys are prefixed with the class's simple name, so they stay apart from other entries in the
     * same arguments or state Bundle.
     */
    public static final String withChatKey = FeedbackFooterFragment.class.getSimpleName() + ".WITH_CHAT_KEY";
    public static final String showChatKey = FeedbackFooterFragment.class.getSimpleName() + ".SHOW_CHAT_KEY";
    public static final String activeDialogKey = FeedbackFooterFragment.class.getSimpleName() + ".ACTIVE_DIALOG_KEY";
    /**
     * The parent looks up this tag before adding the footer, so a restored footer is not added
     * twice.
     */
    public static final String FEEDBACK_FOOTER_FRAGMENT_TAG = "FEEDBACK_FOOTER_FRAGMENT_TAG";

    @Inject
    public BrandDataProvider brandDataProvider;
    public boolean showChat;
    /**
     * Read from the arguments in every onCreate; it hides both the chat button and its note when
     * false.
     */
    public boolean withChat;

    private static final int NONE_DIALOG = 0;

    private static final int LOGIN_DIALOG = 3;
    /**
     * Only NONE_DIALOG and LOGIN_DIALOG are ever assigned. showLoginDialog sets it, onDismiss
     * clears it, and onSaveInstanceState persists it.
     */
    public int activeDialog = NONE_DIALOG;

    public AlertDialog loginDialog;
    public AlertDialog secondaryDialog;

    /**
     * notifyFeedbackFinished casts getParentFragment() to this type, so a parent that does not
     * implement it causes a ClassCastException.
     */
    public interface FeedbackFooterListener {
        void feedbackFooterFinished(boolean showSupportChats);
    }

    @Override
    public void onClick(View view) {
        // Only the two footer buttons register this listener; any other id throws.
        final int viewId = view.getId();
        if (viewId == R.id.chat_button) {
            onChatRequested();
        } else if (viewId == R.id.call_button) {
            onCallRequested();
        } else {
            throw new UnsupportedOperationException("unknown id:" + viewId);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // createConfirmDialog registers this fragment as the button listener, and loginDialog is
        // the only dialog built with it; any other dialog throws.
        if (dialog.equals(loginDialog)) {
            onLoginDialogResult(which);
        } else {
            throw new UnsupportedOperationException("unknown dialog");
        }
    }

    /**
     * Use this factory: onCreate calls getArguments() without a null check, so a bare constructor
     * would crash there.
     */
    public static FeedbackFooterFragment newInstance(boolean withChat) {
        FeedbackFooterFragment f = new FeedbackFooterFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(withChatKey, withChat);
        f.setArguments(bundle);
        return f;
    }

    private boolean isAuthenticated() {
        return AuthenticationManager.get(getContext()).isAuthenticated();
    }

    public final void notifyFeedbackFinished(boolean openChats) {
        ((FeedbackFooterListener) getParentFragment()).feedbackFooterFinished(openChats);
    }

    /**
     * Both buttons report to onClick(DialogInterface, int), and any dismissal reports to
     * onDismiss, which resets activeDialog.
     */
    public final AlertDialog createConfirmDialog(String title, String message, String positive_button, String negative_button) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(positive_button, this)
                .setNegativeButton(negative_button, this)
                .setOnDismissListener(this).create();
    }

    /**
     * Only the positive button acts. Cancel does nothing here, and the dialog's own dismissal
     * clears activeDialog.
     */
    public final void onLoginDialogResult(int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            openSupportChat();
            notifyFeedbackFinished(true);
        }
    }

    public final void onChatRequested() {
        if (isAuthenticated()) {
            notifyFeedbackFinished(true);
        } else {
            showLoginDialog();
        }
    }

    /**
     * For example, two numbers open the contact chooser, one number is dialled directly, and an
     * empty list does nothing.
     */
    public final void onCallRequested() {
        final List<PhoneNumber> feedbackPhoneNumbers = brandDataProvider.getFeedbackPhoneNumbers();
        if(feedbackPhoneNumbers.size() > 1) {
            ContactSchwabDialog.newInstance().show(getChildFragmentManager(), ContactSchwabDialog.TAG);
        } else if(feedbackPhoneNumbers.size() == 1) {
            callPhoneNumber(feedbackPhoneNumbers.get(0).getNumber());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before brandDataProvider is first used in onCallRequested.
        DI.getAppComponent().inject(this);

        if (savedInstanceState != null) {
            showChat = savedInstanceState.getBoolean(showChatKey);
            activeDialog = savedInstanceState.getInt(activeDialogKey);
        }

        withChat = getArguments().getBoolean(withChatKey);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View root = inflater.inflate(R.layout.feedback_footer_fragment, container, false);

        final View chatButton = root.findViewById(R.id.chat_button);
        final View callButton = root.findViewById(R.id.call_button);
        final View chatNote = root.findViewById(R.id.text);
        chatButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        UiUtils.changeVisibility(chatButton, withChat);
        UiUtils.changeVisibility(chatNote, withChat);
        // Re-shows the login dialog saved before recreation. It goes through onChatRequested, so a
        // user who signed in meanwhile notifies the parent instead.
        if (activeDialog == LOGIN_DIALOG) {
            onChatRequested();
        }
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog window from outliving the activity. Its onDismiss then
        // clears activeDialog, but state saved earlier still holds LOGIN_DIALOG.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
        loginDialog = null;
        secondaryDialog = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, including button presses and the dismiss in onDestroy.
        activeDialog = NONE_DIALOG;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(showChatKey, showChat);
        outState.putInt(activeDialogKey, activeDialog);
    }

    public final void openSupportChat() {
        // The chat screen is reached through the app's CHAT deep link, launched as an ACTION_VIEW
        // intent.
        final Uri chatPageDeeplink = SchemaVerb.CHAT.getUri(getContext());
        final Intent openChatLink = new Intent(Intent.ACTION_VIEW, chatPageDeeplink);
        getContext().startActivity(openChatLink);
    }

    public final void showLoginDialog() {
        // Set before showing, so a save during display records it.
        activeDialog = LOGIN_DIALOG;
        loginDialog = createConfirmDialog("",
                getContext().getString(R.string.feedback_request_login),
                getContext().getString(R.string.feedback_login),
                getContext().getString(R.string.feedback_cancel));
        loginDialog.show();
    }

    public final void showUnableToCallDialog(@NonNull final String phoneNumber) {
        UnableToCallDialog.newInstance(phoneNumber).show(getChildFragmentManager(), UnableToCallDialog.TAG);
    }

    public final void callPhoneNumber(@NonNull final String phoneNo) {
        // The helper returns false when no call could be started, and the fallback dialog then
        // shows the number.
        if (!IntentUtils.openPhoneCallProtected(getContext(), phoneNo)) {
            showUnableToCallDialog(phoneNo);
        }
    }
}
