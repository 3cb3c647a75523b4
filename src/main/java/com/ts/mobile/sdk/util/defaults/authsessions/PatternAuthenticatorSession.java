package com.ts.mobile.sdk.util.defaults.authsessions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PatternInput;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.control.PatternInputView;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.sdk.R;

import java.util.List;
import java.util.Map;

/**
 * Pattern authenticator session.
 *
 * This class is used to represent an authenticator session requiring a pattern input by the
 * user. This input is made on a grid of dots that the user has to touch to form a pattern. This input
 * is captured by the PatternInputView class.
 * This class extends the AAuthenticatorSessionBase<PatternInput>
 * and implements the PatternInputView.Listener methods.
 *
 * This implements 'promiseInput()' of AAuthenticatorSessionBase: the purpose of this method
 * is to ask the user for an input and wait for it.
 * The promiseInput() method returns a promise for the user input.
 *
 */
public class PatternAuthenticatorSession extends AAuthenticatorSessionBase<PatternInput> implements PatternInputView.Listener {
    private static final String TAG = PatternAuthenticatorSession.class.getCanonicalName();

    private PatternInputView patternInputView;
    private View contentView;
    private Integer dotsVertical;
    private Integer dotsHorizontal;

    private PromiseFuture pendingPromise;

    /**
     * Pattern authenticator session constructor.
     *
     * This initialises the classic pattern authenticator UI and sets OnClickListener to its 'Cancel'
     * button. This OnClickListener will in facts cancel the authentication.
     *
     * @param parentView the ViewGroup on which the UI is drawn.
     * @param dotsHorizontal number of dots in the grid horizontally.
     * @param dotsVertical number of dots in the grid vertically.
     */
    public PatternAuthenticatorSession(ViewGroup parentView, @NonNull Integer dotsHorizontal, @NonNull Integer dotsVertical) {
        // The parent view is only used here to inflate and to read resources; the content is
        // attached to it later, in startSession().
        super(parentView);

        this.dotsVertical = dotsVertical;
        this.dotsHorizontal = dotsHorizontal;

        LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // Inflated without a parent so it stays detached until startSession() adds it, and
        // endSession() can remove it again.
        contentView = inflater.inflate(R.layout.uihandler_pattern_auth, null);
        patternInputView = contentView.findViewById(R.id.pattern_input_view);

        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completePendingInput(InputOrControlResponse.createControlResponse(ControlRequest.create(ControlRequestType.CancelAuthenticator)));
            }
        });

        LinearLayout container = contentView.findViewById(R.id.pattern_container_view);
        if (container != null) {
            // The format arguments are passed vertical first, then horizontal, so the string
            // resource must expect them in that order.
            String descriptionPrototype = parentView.getContext().getString(R.string.ts_authenticator_pattern_accessibility_description, dotsVertical, dotsHorizontal);
            container.setContentDescription(descriptionPrototype);
        }
    }

    /*
     * Completes the pending input promise on the UI thread with the given response (the user action taken).
     * Returns false if no input is pending.
     *
     */
    private boolean completePendingInput(final InputOrControlResponse response) {
        if (pendingPromise != null) {
            // The field is cleared before posting, so a second tap or drawing before the runnable
            // runs finds no pending promise and is ignored. This keeps each promise completed at
            // most once.
            final PromiseFuture promise = pendingPromise;
            pendingPromise = null;

            // Completion is posted to the content view's message queue rather than run inline, so
            // listeners on the promise run after the current click or touch callback returns.
            contentView.post(new Runnable() {
                @Override
                public void run() {
                    promise.complete(response);
                }
            });
            return true;
        } else {
            Log.d(TAG, "complete() stopped due to promise being null.");
        }
        return false;
    }

    @Override
    public void onStartedPattern(PatternInputView patternView) {
        //NOP
    }

    /*
     * On completion of the pattern by the user, this method will be called by the PatternInputView.Listener,
     * triggering the completion of the pending InputOrCOntrol response.
     *
     * In his way, the promiseInput() method which is waiting for completion will provide a result allowing
     * the input to be sent and further processed.
     *
     * It will also update the display mode of the pattern input view to show the pattern as 'Correct'.
     *
     */
    @Override
    public void onDrawingComplete(PatternInputView patternView, PatternInputView.Result result) {
        // The display mode is only set to Correct when a promise was actually waiting; a pattern
        // drawn with no pending input changes nothing.
        if (completePendingInput(InputOrControlResponse.createInputResponse(PatternInput.create(result.getPattern())))) {
            patternInputView.setDisplayMode(PatternInputView.DisplayMode.Correct);
        }
    }

    /*
     * For an error with the 'InvalidInput' code, the pattern input view is shown as 'Wrong' and the
     * recommended recovery passed as the last argument is returned in a promise.
     *
     * Any other error is handled by the base class.
     *
     */
    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull AuthenticationError error, @NonNull List<AuthenticationErrorRecovery> recoveryCategory, @NonNull AuthenticationErrorRecovery recommendedRecovery) {
        AuthenticationErrorCode errorCode = error.getErrorCode();

        if (errorCode == AuthenticationErrorCode.InvalidInput) {
            // A fresh promise that is already completed before it is returned, so the caller gets
            // the recommended recovery with no user interaction.
            PromiseFuture<AuthenticationErrorRecovery, Void> promise = new PromiseFuture<>();
            //Note that we call promise.complete with recommended recovery, but it is
            //up to UI handler to select the appropriate recovery and call promise.complete with it.
            //The recommended recovery is passed in this method as an argument.
            patternInputView.setDisplayMode(PatternInputView.DisplayMode.Wrong);
            promise.complete(recommendedRecovery);
            return promise;
        }

        // Every error code other than InvalidInput falls through to the base class unchanged.
        return super.promiseRecoveryForError(error, recoveryCategory, recommendedRecovery);
    }

    /*
     * Method that starts the input from the user.
     *
     * This generates a promise to receive the result pending the user input.
     *
     */
    @Override
    public PromiseFuture<InputOrControlResponse<PatternInput>, Void> promiseInput() {
        // Replaces any earlier pending promise without completing it, so only the most recent
        // caller is answered by the next drawing or cancel.
        pendingPromise = new PromiseFuture<>();
        return pendingPromise;
    }

    @Override
    public void startSession(@NonNull AuthenticatorDescription authenticator, @NonNull AuthenticatorSessionMode sessionMode, @Nullable PolicyAction currentPolicyAction, @Nullable Map<String, Object> hints) {
        super.startSession(authenticator, sessionMode, currentPolicyAction, hints);

        // Added before the grid is built, so the pattern view is attached when build() runs.
        getView().addView(contentView);

        patternInputView.setDotsVertical(dotsVertical);
        patternInputView.setDotsHorizontal(dotsHorizontal);
        patternInputView.setListener(this);
        // Dimensions and listener must be set before build(), since build() is what lays out the
        // grid with them.
        patternInputView.build();
    }

    /**
     * End the authentication session after removing the authenticator's frame from ViewGroup.
     *
     */
    @Override
    public void endSession() {
        super.endSession();

        // Guarded so endSession() can be called when the view was never added or was already
        // removed.
        if (contentView.getParent() != null)
            getView().removeView(contentView);
    }
}
