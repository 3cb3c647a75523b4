/*
 * Collects free-text feedback and an optional good/bad rating, shown full-screen or as a dialog,
 * and sends both through FeedbackManager. Send is enabled by non-blank text or a rating. Sending
 * with empty text opens a confirmation dialog, and its OK result arrives through the
 * FRAGMENT_RESULT listener and sends anyway. A child footer reports through
 * feedbackFooterFinished, which publishes close or support-chat events. While resumed, the window
 * resizes for the keyboard and the manager's observable triggers a received dialog; the original
 * soft input mode is captured at view creation, saved with state and restored on pause and view
 * destruction.
 */
package com.fenvetro.tdmobile.android.ui.feedback;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuHelp;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.support.ShowSupportChatsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.TextUtils;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class FeedbackFragment extends GenericDialogFragment implements View.OnClickListener, FeedbackFooterFragment.FeedbackFooterListener {

    @Inject
    public BrandDataProvider brandDataProvider;
    @Inject
    public SideMenuSelectedScreenHolder selectedScreenHolder;

    public EditText feedbackText;
    public ImageView goodRatingButton;
    public ImageView badRatingButton;
    public View sendButton;

    /**
     * Soft input mode captured before this screen changes it; restoreInputMode writes it back to
     * the activity window.
     */
    public int initialInputMode;

    //null - not rated, true - good, false - bad
    public Boolean goodRating;

    /**
     * Live only between onResume and onPause.
     */
    public Disposable feedbackSubscription;
    public FeedbackManager feedbackManager;

    /**
     * Casts every FRAGMENT_RESULT event to ScreenResultEvent. On an OK press it sends the current
     * trimmed text, even if empty, with the current rating, and returns true to consume the event.
     */
    public final UiEventListener resultListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent uiEvent) {
            return onScreenResult((ScreenResultEvent) uiEvent);
        }

        public boolean onScreenResult(ScreenResultEvent event) {
            if (SimpleConfirmationDialog.isOkPressed(event) ||
                    SimpleConfirmationDialog.isOkPressed(event, 3333)) {
                final String text = getTrimmedText();
                sendFeedback(text, goodRating);
                return true;
            }
            return false;
        }
    };

    /**
     * Re-checks the send button after every edit.
     */
    public final TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            updateSendButtonState();
        }
    };

    public final void showFeedbackReceivedDialog(@Nullable Boolean good) {
        FeedbackReceivedDialog.Companion.showDialog(getContext(), good);
    }

    /**
     * True selects resize and false selects pan. Full-screen changes the activity window, and
     * dialog mode changes the dialog window, which may still be null.
     */
    private void setActivityResizableWhenKeyboardIsOpened(boolean resize) {
        final int softInputModeFlag = resize ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        if (isFullScreen()) {
            getActivity().getWindow().setSoftInputMode(softInputModeFlag);
        } else {
            if (getDialog() != null) {
                getDialog().getWindow().setSoftInputMode(softInputModeFlag);
            }
        }
    }

    public final void restoreInputMode() {
        getActivity().getWindow().setSoftInputMode(initialInputMode);
    }

    public final boolean isFullScreen() {
        return !getShowsDialog();
    }

    /**
     * Maps the tri-state rating: null becomes NONE, true becomes POSITIVE and false becomes
     * NEGATIVE.
     */
    public final void sendFeedback(String text, Boolean rating) {
        final FeedbackManager.Rating ratingValue;
        if (rating == null) {
            ratingValue = FeedbackManager.Rating.NONE;
        } else {
            ratingValue = rating ? FeedbackManager.Rating.POSITIVE : FeedbackManager.Rating.NEGATIVE;
        }
        feedbackManager.sendNewFeedbackAsync(text, ratingValue);
    }

    public final void showEmptyFeedbackDialog() {
       SimpleConfirmationDialog.showDialog(getContext(), 0,
               R.string.feedback_empty, R.string.feedback_cancel, R.string.feedback_ok);
    }

    /**
     * Closes the keyboard first in every case. For example, "   " trims to empty, so the dialog is
     * shown, false is returned and nothing is sent unless OK is pressed later.
     */
    public final boolean trySubmitFeedback() {
        final String text = getTrimmedText();
        UiUtils.ensureKeyboardClosed(feedbackText, getActivity());
        if (!text.isEmpty()) {
            sendFeedback(text, goodRating);
            return true;
        } else {
            showEmptyFeedbackDialog();
            return false;
        }
    }

    /**
     * The two buttons are kept mutually exclusive, and the send button is re-evaluated because a
     * rating alone enables it.
     */
    public final void setRating(boolean good) {
        goodRating = good;
        goodRatingButton.setSelected(goodRating);
        badRatingButton.setSelected(!goodRating);
        updateSendButtonState();
    }

    public final void updateSendButtonState() {
        final String text = getTrimmedText();
        final boolean enabled = text != null && !TextUtils.isBlank(text);
        final boolean hasRating = goodRating != null;

        // Disabled only when both text and rating are missing. For example, a rating with empty
        // text enables send, and a tap then leads to the empty-feedback dialog.
        if (!enabled && !hasRating) {
            sendButton.setEnabled(false);
        } else {
            sendButton.setEnabled(true);
        }
    }

    /**
     * In dialog mode the chat event is published only for a signed-in user who asked for it, and
     * the dialog is always dismissed. Full-screen publishes exactly one event, support chat or
     * close.
     */
    public void closeFragment(boolean openSupportChats) {
        final boolean isAuthenticated = AuthenticationManager.get(getContext())
                .isAuthenticated();

        if(getShowsDialog()) {
            if(isAuthenticated && openSupportChats) {
                getUiEventBus().publishEvent(ShowSupportChatsEvent.instance());
            }
            dismiss();
            return;
        }

        if (isAuthenticated && openSupportChats) {
            getUiEventBus().publishEvent(ShowSupportChatsEvent.instance());
        } else {
            getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
        }
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.feedback);
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.feedback_fragment;
    }

    @Override
    public String getScreenName() {
        return "Feedback";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Runs before onCreate, so the manager is ready for onResume's subscription.
        feedbackManager = getApplication().getFeedbackManager();
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.send_button) {
            trySubmitFeedback();
        } else if (id == R.id.rate_good) {
            setRating(true);
        } else if (id == R.id.rate_bad) {
            setRating(false);
        } else {
            throw new UnsupportedOperationException("unknown id:" + id);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DI.getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The rating key exists only when a rating was set, so an unrated screen stays null. The
        // input mode prefers the saved value, else captures the window's current one.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("FeedbackGoodRating")) {
                goodRating = savedInstanceState.getBoolean("FeedbackGoodRating");
            }
            if (savedInstanceState.containsKey("FeedbackInitialInputMode")) {
                initialInputMode = savedInstanceState.getInt("FeedbackInitialInputMode");
            } else {
                initialInputMode = getCurrentInputMode();
            }
        } else {
            initialInputMode = getCurrentInputMode();
        }

        // The base class inflates the layout, and the footer is added into it before the views are
        // looked up.
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        addFooterFragment();

        feedbackText = root.findViewById(R.id.feedback_text);
        feedbackText.addTextChangedListener(inputWatcher);
        sendButton = root.findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        goodRatingButton = root.findViewById(R.id.rate_good);
        goodRatingButton.setOnClickListener(this);
        badRatingButton = root.findViewById(R.id.rate_bad);
        badRatingButton.setOnClickListener(this);

        // Reapplies a restored rating to the buttons' selected state.
        if (goodRating != null) {
            setRating(goodRating);
        }

        updateSendButtonState();

        return root;
    }

    @Override
    public void onDestroyView() {
        // The keyboard must close while feedbackText still exists; after the views are nulled,
        // getTrimmedText would throw.
        UiUtils.ensureKeyboardClosed(feedbackText, getActivity());
        feedbackText = null;
        goodRatingButton = null;
        badRatingButton = null;
        sendButton = null;
        restoreInputMode();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes each onResume step, so the listener and the subscription never outlive the
        // resumed state.
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, resultListener);
        restoreInputMode();
        if (feedbackSubscription != null) {
            feedbackSubscription.dispose();
            feedbackSubscription = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, resultListener);
        // Each emission shows the received dialog for the emitted rating.
        feedbackSubscription = feedbackManager.getFeedbackObservable()
                .subscribe(this::showFeedbackReceivedDialog);
        setActivityResizableWhenKeyboardIsOpened(true);
        // Only phones mark the help entry as the selected side-menu screen.
        if (!UiUtils.isTablet(requireContext())) {
            selectedScreenHolder.onScreenOpened(SideMenuHelp.INSTANCE);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Bundle cannot hold a null Boolean, so the key is left out when unrated.
        if (goodRating != null) {
            outState.putBoolean("FeedbackGoodRating", goodRating);
        }
        outState.putInt("FeedbackInitialInputMode", initialInputMode);
    }

    /**
     * Valid only while the view exists.
     */
    public final String getTrimmedText() {
        return feedbackText.getText().toString().trim();
    }

    public final int getCurrentInputMode() {
        return getActivity().getWindow().getAttributes().softInputMode;
    }

    public final void addFooterFragment() {
        // Child fragments are restored with the manager after recreation, so the tag check stops a
        // second footer being added.
        if (getChildFragmentManager().findFragmentByTag(FeedbackFooterFragment.FEEDBACK_FOOTER_FRAGMENT_TAG) == null) {
            final FeedbackFooterFragment footerFragment = FeedbackFooterFragment
                    .newInstance(brandDataProvider.isSupportChatEnabled());

            getChildFragmentManager().beginTransaction()
                    .add(R.id.footer_fragment, footerFragment, FeedbackFooterFragment.FEEDBACK_FOOTER_FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    public void feedbackFooterFinished(boolean requestChat) {
        closeFragment(requestChat);
    }
}
