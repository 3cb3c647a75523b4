/*
 * Implements the SDK's UIHandler with plain Android dialogs. Prompts are AlertDialogs built on the
 * Context of a root view from the shared hosting context. Each click listener completes a
 * PromiseFuture, which the method returns at once, before the user answers. Factory methods build
 * session objects bound to that root view, and several features throw
 * UnsupportedOperationException. Shared state is the lazily created singleton, its hosting context
 * and the single progress dialog reference, so static helpers and interface methods see the same
 * hosting context only when both go through getInstance().
 */
package com.ts.mobile.sdk.util.defaults;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.mobile.sdk.AudioAcquisitionStepDescription;
import com.ts.mobile.sdk.AudioInputResponse;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationOption;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorFallbackAction;
import com.ts.mobile.sdk.AuthenticatorSelectionResult;
import com.ts.mobile.sdk.CameraAcquisitionStepDescription;
import com.ts.mobile.sdk.CameraInputResponse;
import com.ts.mobile.sdk.ConfirmationInput;
import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.DeviceBiometricsInput;
import com.ts.mobile.sdk.Fido2InputResponse;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.JsonDataProcessingResult;
import com.ts.mobile.sdk.NativeFaceInput;
import com.ts.mobile.sdk.OtpTarget;
import com.ts.mobile.sdk.PasswordInput;
import com.ts.mobile.sdk.PatternInput;
import com.ts.mobile.sdk.PinInput;
import com.ts.mobile.sdk.PlaceholderInputResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectResponseType;
import com.ts.mobile.sdk.RedirectType;
import com.ts.mobile.sdk.ScanQrSession;
import com.ts.mobile.sdk.SecurityQuestionInputResponse;
import com.ts.mobile.sdk.SecurityQuestionStepDescription;
import com.ts.mobile.sdk.StartActivityReason;
import com.ts.mobile.sdk.UIApprovalsSession;
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove;
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp;
import com.ts.mobile.sdk.UIAuthenticatorSessionTotp;
import com.ts.mobile.sdk.UIDeviceManagementSession;
import com.ts.mobile.sdk.UIFormSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.UIMultiInputAuthenticationSession;
import com.ts.mobile.sdk.UIPromotionSession;
import com.ts.mobile.sdk.UITicketWaitSession;
import com.ts.mobile.sdk.UITotpGenerationSession;
import com.ts.mobile.sdk.UnregistrationInput;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.defaults.authsessions.DeviceBiometricsSession;
import com.ts.mobile.sdk.util.defaults.authsessions.FaceAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.Fido2AuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.FingerprintAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.FingerprintPromptControllerImpl;
import com.ts.mobile.sdk.util.defaults.authsessions.OTPAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.PasswordAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.PatternAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.PinAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.SecurityQuestionsAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.TotpAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.authsessions.VoiceAuthenticatorSession;
import com.ts.mobile.sdk.util.defaults.sessions.ApprovalsSession;
import com.ts.mobile.sdk.util.defaults.sessions.AuthenticatorConfigurationMenuSession;
import com.ts.mobile.sdk.util.defaults.sessions.DeviceManagementSession;
import com.ts.mobile.sdk.util.defaults.sessions.PromotionSession;
import com.ts.mobile.sdk.util.defaults.sessions.ScanQrSessionImpl;
import com.ts.mobile.sdk.util.defaults.sessions.TotpGenerationSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Default implementation of {@link UIHandler}.
 */
@Deprecated
public class DefaultUIHandler implements UIHandler {

    /**
     * Obtains an instance of Default Ui Handler.
     */
    public static DefaultUIHandler getInstance() {
        // The first call creates the handler and later calls return that same object, so every
        // static helper below reaches one mHostingContext.
        if (instance == null) {
            instance = new DefaultUIHandler();
        }
        return instance;
    }

    @NonNull
    @Deprecated
    public static Map<String, Object> createClientContextForPresentingActivity(Activity activity) {
        // Delegates to the singleton's hosting context, so the map is made by the same context
        // object that handler methods later consult through getRootView(clientContext).
        return getInstance().mHostingContext.createClientContextForActivity(activity);
    }

    @NonNull
    @Deprecated
    public static Map<String, Object> createClientContextForPresentingView(ViewGroup viewGroup) {
        // Same as the activity variant, but the hosting context builds the map from a ViewGroup.
        return getInstance().mHostingContext.createClientContextForView(viewGroup);
    }

    @NonNull
    @Deprecated
    public static DefaultUIHandlerHostingContext hostingContextFromClientContext() {
        // Takes no argument and reads no client context; it returns the singleton's hosting
        // context itself.
        return getInstance().mHostingContext;
    }

    /**
     * No-op: the default handler shows nothing when a flow starts.
     */
    @Override
    public void controlFlowStarting(@Nullable Map<String, Object> clientContext) {
    }

    /**
     * No-op: the outcome and any error are not shown to the user.
     */
    @Override
    public void controlFlowEnded(@Nullable AuthenticationError authenticationError, @Nullable Map<String, Object> clientContext) {
    }

    @Override
    public void controlFlowCancelled(@Nullable Map<String, Object> clientContext) {
        // Show alert dialog to explain what happened.
        final Context context = mHostingContext.getRootView(clientContext).getContext();
        // The Context comes from the root view resolved through clientContext. The OK button has a
        // null listener, so clicking it only dismisses the dialog, and setCancelable(false) makes
        // that button the only way to close it. No result is reported back.
        new AlertDialog.Builder(context)
                .setTitle("Authentication canceled")
                .setMessage("The current authentication session was canceled")
                .setPositiveButton(android.R.string.ok, null)
                .setCancelable(false)
                .show();
    }

    /**
     * No-op on action start.
     */
    @Override
    public void controlFlowActionStarting(@Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
    }

    /**
     * No-op on action end; the error argument is not inspected.
     */
    @Override
    public void controlFlowActionEnded(@Nullable AuthenticationError authenticationError, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
    }

    @Override
    public PromiseFuture<AuthenticatorSelectionResult, Void> selectAuthenticator(@NonNull final List<AuthenticationOption> authenticationOptions, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        final PromiseFuture<AuthenticatorSelectionResult, Void> future = new PromiseFuture<>();
        // Bridges the callback dialog to a future: picking a row completes with a selection
        // request for that authenticator, and Cancel completes with an abort request. Only the
        // option list is used; action and clientContext are ignored.
        showAuthenticatorSelectionDialog(authenticationOptions, new AuthenticatorSelectionCallback() {
            @Override
            public void onAuthenticatorSelected(AuthenticatorDescription selectedAuthenticator) {
                future.complete(AuthenticatorSelectionResult.createSelectionRequest(selectedAuthenticator));
            }

            @Override
            public void onCancelSelected() {
                future.complete(AuthenticatorSelectionResult.createAbortRequest());
            }
        });
        return future;
    }

    @Override
    public PromiseFuture<AuthenticatorFallbackAction, Void> selectAuthenticatorFallbackAction(@NonNull List<AuthenticatorFallbackAction> availableActions, @Nullable AuthenticatorDescription fallbackAuthenticator, @NonNull UIAuthenticatorSession<InputResponseType> session, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Only the action list and fallback authenticator are used; session, action and
        // clientContext are not read.
        return showFallbackActionDialog(availableActions, fallbackAuthenticator);
    }

    @Override
    public PromiseFuture<ControlRequest, Void> controlOptionForCancellationRequestInSession(@NonNull List<ControlRequestType> controlRequestTypes, @NonNull UIAuthenticatorSession<InputResponseType> session) {
        // The session argument is ignored; only the offered request types shape the dialog.
        return showCancellationOptionsDialog(controlRequestTypes);
    }

    @Override
    public void startActivityIndicator(@Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Keeps at most one indicator on screen: a new dialog is shown only when none exists yet
        // or the previous one is no longer showing.
        if (progressDialog == null || !progressDialog.isShowing()) {
            try {
                // The arguments give no title, no indeterminate flag and a non-cancelable dialog.
                // Any Throwable, including one from resolving the root view, is swallowed, so no
                // indicator appears and progressDialog keeps its previous value.
                progressDialog = ProgressDialog.show(mHostingContext.getRootView(clientContext).getContext(), null, "Authenticating...", false, false);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void endActivityIndicator(@Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Dismisses only a showing dialog. The reference is kept, and since it then reports not
        // showing, the next start call creates a fresh one.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public PromiseFuture<ConfirmationInput, Void> getConfirmationInput(@NonNull String title, @NonNull String message, @NonNull String cancelTitle, @NonNull String submitTitle, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        final PromiseFuture<ConfirmationInput, Void> future = new PromiseFuture<>();
        final Context context = mHostingContext.getRootView(clientContext).getContext();
        // The positive button carries cancelTitle and completes with 0. The negative button
        // carries submitTitle and completes with 1. Because the dialog is non-cancelable, one of
        // these two clicks is the only way the future completes.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(cancelTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        future.complete(ConfirmationInput.create(0));
                    }
                })
                .setNegativeButton(submitTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        future.complete(ConfirmationInput.create(1));
                    }
                })
                .setCancelable(false)
                .show();

        return future;
    }

    @Override
    public PromiseFuture<ConfirmationInput, Void> getInformationResponse(@NonNull String title, @NonNull String message, @NonNull String okTitle, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        final PromiseFuture<ConfirmationInput, Void> future = new PromiseFuture<>();
        final Context context = mHostingContext.getRootView(clientContext).getContext();
        // One button only: clicking okTitle completes the future with -1. No other value is
        // produced.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        future.complete(ConfirmationInput.create(-1));
                    }
                })
                .setCancelable(false)
                .show();
        return future;
    }

    @Override
    public PromiseFuture<UnregistrationInput, Void> handleAuthenticatorUnregistration(@NonNull AuthenticatorDescription authenticator, @NonNull Boolean promptForServerUnregistration, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        final PromiseFuture<UnregistrationInput, Void> future = new PromiseFuture<>();

        Context context = mHostingContext.getRootView(clientContext).getContext();
        // The title is the authenticator id. "Unregister" completes with 0 and "cancel" with 1.
        // promptForServerUnregistration, action and clientContext are not used.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(authenticator.getAuthenticatorId());
        builder.setPositiveButton("Unregister", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                future.complete(UnregistrationInput.create(0));
            }
        });
        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                future.complete(UnregistrationInput.create(1));
            }
        });
        builder.show();

        return future;
    }

    @Override
    public PromiseFuture<RedirectInput, Void> handlePolicyRedirect(@NonNull RedirectType type, @Nullable String redirectUrl, @Nullable String targetUsername, @Nullable JSONObject fallbackParameters, @Nullable Map<String, Object> clientContext) {
        final PromiseFuture<RedirectInput, Void> future = new PromiseFuture<>();

        final Context context = mHostingContext.getRootView(clientContext).getContext();
        // Offers every RedirectResponseType as a list row, whatever the redirect type, URL or
        // fallback parameters.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A null targetUsername is formatted by String.format as the text "null".
        builder.setTitle(String.format("Redirect '%s' with user '%s'", type.name(), targetUsername));
        builder.setCancelable(false);

        // Cached once so the adapter's count and items and the click handler all index the same
        // array.
        final RedirectResponseType[] types = RedirectResponseType.values();
        builder.setAdapter(new BaseAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list supplies one; otherwise it inflates the
                // platform's single-line list item layout.
                TextView view = (convertView != null) ? (TextView) convertView : (TextView) LayoutInflater.from(parent.getContext()).inflate(
                        android.R.layout.simple_list_item_1, parent, false);
                // Calls values() again instead of the cached array. Enum values() keeps
                // declaration order, so the label at each position matches types[position].
                view.setText(RedirectResponseType.values()[position].name());
                return view;
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public Object getItem(int position) {
                return types[position];
            }

            @Override
            public long getItemId(int position) {
                // Row id is simply the position.
                return position;
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the adapter position, so types[which] is the type whose name was shown.
                // The dialog is dismissed after the future completes.
                future.complete(RedirectInput.create(types[which]));
                dialog.dismiss();
            }
        });
        builder.create().show();

        return future;
    }

    @Override
    public void startActivity(@NonNull Intent intent, @NonNull StartActivityReason reason, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Resolves the root view without the clientContext argument and launches the intent from
        // its Context; reason and action are not used.
        final Context context = mHostingContext.getRootView().getContext();
        context.startActivity(intent);
    }

    @Override
    public ScanQrSession createScanQrSession(@Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // A new scan session is returned per call with no view or context attached.
        return new ScanQrSessionImpl();
    }

    @Override
    public UIMultiInputAuthenticationSession<SecurityQuestionInputResponse, SecurityQuestionStepDescription> createSecurityQuestionAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        // This and the following session factories each create a new session bound to the root
        // view resolved without any client context; sessionId and localizedPrompt are not passed
        // on.
        return new SecurityQuestionsAuthenticatorSession(mHostingContext.getRootView());
    }

    @Override
    public UIMultiInputAuthenticationSession<CameraInputResponse, CameraAcquisitionStepDescription> createFaceAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        return new FaceAuthenticatorSession(mHostingContext.getRootView());
    }

    @Override
    public UITotpGenerationSession createTotpGenerationSession(@NonNull String initializationKey, @Nullable String nonStandardAlgorithm) {
        // initializationKey and nonStandardAlgorithm are not forwarded; the session receives only
        // the root view.
        return new TotpGenerationSession(mHostingContext.getRootView());
    }

    @Override
    public UIAuthenticatorSession<DeviceBiometricsInput> createDeviceBiometricsAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        return new DeviceBiometricsSession(mHostingContext.getRootView());
    }

    @Override
    public UIMultiInputAuthenticationSession<AudioInputResponse, AudioAcquisitionStepDescription> createVoiceAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        return new VoiceAuthenticatorSession(mHostingContext.getRootView());
    }

    @Override
    public UIAuthenticatorSession<Fido2InputResponse> createFido2AuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        return new Fido2AuthenticatorSession(mHostingContext.getRootView());
    }

    @Override
    public UIAuthenticatorSession<PlaceholderInputResponse> createPlaceholderAuthSession(@NonNull String sessionId, @NonNull String handlerId, @NonNull String localizedPrompt, @NonNull String shortPrompt, @NonNull String nonlocalizedPrompt, @NonNull String submitTitle) {
        // Placeholder sessions are not provided here; callers get an UnsupportedOperationException
        // at once.
        throw new UnsupportedOperationException("Not supported in Default UIHandler");
    }

    @Override
    public UIAuthenticatorSession<FingerprintInput> createFingerprintAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        return new FingerprintAuthenticatorSession(mHostingContext.getRootView());
    }

    @Override
    public FingerprintPromptController createFingerprintPromptController(@NonNull UIAuthenticatorSession<FingerprintInput> session) {
        // Receives only the root view's Context; the session argument is not forwarded.
        return new FingerprintPromptControllerImpl(mHostingContext.getRootView().getContext());
    }

    @Override
    public UIAuthenticatorSession<NativeFaceInput> createNativeFaceAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        // Throws every time on this platform.
        throw new UnsupportedOperationException("Not supported on Android");
    }

    @Override
    public UIAuthenticatorSessionMobileApprove createMobileApproveAuthSession(@NonNull String sessionId, @NonNull final String localizedPrompt, @NonNull String transactionId) {
        // Throws every time; no mobile-approve session is created.
        throw new UnsupportedOperationException("Not supported yet");
    }

    @Override
    public Boolean shouldIncludeDisabledAuthenticatorsInMenu(@Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Returns FALSE whatever action or clientContext is given.
        return Boolean.FALSE;
    }

    @Override
    public UIFormSession createFormSession(@NonNull String sessionId, @NonNull JSONObject formDescription) {
        // Form sessions are not provided and the call always throws.
        throw new UnsupportedOperationException("Not supported in Default UIHandler");
    }

    @Override
    public PromiseFuture<JsonDataProcessingResult, Void> processJsonData(@NonNull JSONObject data, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Throws before any future is created, so callers get an exception rather than a pending
        // future.
        throw new UnsupportedOperationException("Not supported in Default UIHandler");
    }

    @Override
    public UITicketWaitSession createTicketWaitSession(@Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Always throws.
        throw new UnsupportedOperationException("Not supported on mobile");
    }

    @Override
    public UIAuthenticatorSessionTotp createTotpAuthSession(@NonNull String sessionId, @NonNull String localizedPrompt) {
        // A TOTP session bound to the root view; sessionId and prompt are dropped.
        return new TotpAuthenticatorSession(mHostingContext.getRootView());
    }

    @Override
    public UIAuthenticatorSessionOtp createOtpAuthSession(@NonNull String otpTarget, @NonNull String lastOtpTarget, @NonNull List<OtpTarget> otpTargets, @Nullable OtpTarget fallbackTarget) {
        // Only the otpTargets list is forwarded. otpTarget, lastOtpTarget and fallbackTarget do
        // not reach the session.
        return new OTPAuthenticatorSession(mHostingContext.getRootView(), otpTargets);
    }

    @Override
    public UIAuthenticatorSession<PasswordInput> createPasswordAuthSession(@NonNull String localizedPrompt, @NonNull String shortPrompt, @NonNull Boolean oldPasswordRequired) {
        // oldPasswordRequired is forwarded so the session can decide whether to ask for the old
        // password as well.
        return new PasswordAuthenticatorSession(mHostingContext.getRootView(), oldPasswordRequired);
    }

    @Override
    public UIAuthenticatorSession<PatternInput> createPatternAuthSession(@NonNull String localizedPrompt, @NonNull String shortPrompt, @NonNull Integer patternLength, @NonNull Integer maxRetries) {
        // patternLength and maxRetries are forwarded unchanged; both prompts are dropped.
        return new PatternAuthenticatorSession(mHostingContext.getRootView(), patternLength, maxRetries);
    }

    @Override
    public UIAuthenticatorSession<PinInput> createPinAuthSession(@NonNull String localizedPrompt, @NonNull String shortPrompt, @NonNull Integer pinLength) {
        // Only pinLength is forwarded besides the root view.
        return new PinAuthenticatorSession(mHostingContext.getRootView(), pinLength);
    }

    @Override
    public UIPromotionSession createRegistrationPromotionSession(@NonNull String resourceClass, @Nullable PolicyAction action) {
        // Built without a root view; resourceClass and action are ignored. The next three
        // factories do the same.
        return new PromotionSession();
    }

    @Override
    public UIDeviceManagementSession createDeviceManagementSession(@NonNull String resourceClass) {
        return new DeviceManagementSession();
    }

    @Override
    public UIApprovalsSession createApprovalsSession(@NonNull String resourceClass) {
        return new ApprovalsSession();
    }

    @Override
    public UIAuthenticationConfigurationSession createAuthenticationConfigurationSession(@NonNull String resourceClass) {
        return new AuthenticatorConfigurationMenuSession();
    }

    @Override
    public PromiseFuture<Boolean, Void> localAuthenticatorInvalidated(@NonNull AuthenticatorDescription authenticator, @Nullable Map<String, Object> clientContext) {
        // Completes with TRUE before returning and shows no UI, so callers see an already resolved
        // future.
        final PromiseFuture<Boolean, Void> future = new PromiseFuture<>();
        future.complete(Boolean.TRUE);
        return future;
    }

    @Override
    public PromiseFuture<ConfirmationInput, Void> handlePolicyRejection(@Nullable String caption, @Nullable String subtitle, @Nullable String rejectTitle, @Nullable JSONObject data, @Nullable PolicyAction action, @Nullable Map<String, Object> clientContext) {
        // Completes at once with -1. Caption, subtitle, rejectTitle and data are never shown.
        final PromiseFuture<ConfirmationInput, Void> future = new PromiseFuture<>();
        future.complete(ConfirmationInput.create(-1));
        return future;
    }

    /**
     * Singleton slot filled by getInstance(). It is public and non-final, so anything assigning it
     * changes which handler the static helpers use.
     */
    public static DefaultUIHandler instance = null;
    /**
     * One hosting context per handler instance. It is shared by every dialog and session factory
     * on that instance and by the static helpers through the singleton.
     */
    public final DefaultUIHandlerHostingContext mHostingContext = new DefaultUIHandlerHostingContext();
    /**
     * Most recent dialog created by startActivityIndicator; null until the first successful show.
     */
    public ProgressDialog progressDialog;

    /**
     * Authenticator selection callback interface.
     */
    public interface AuthenticatorSelectionCallback {
        /**
         * Authenticator selected.
         *
         * @param authenticator the authenticator description
         */
        void onAuthenticatorSelected(AuthenticatorDescription authenticator);

        /**
         * Cancel selected.
         */
        void onCancelSelected();
    }

    /**
     * Builds one label per option at the same index, so the clicked row index maps straight back
     * into authenticationOptions. For a default, locked authenticator with id X and status name S,
     * the label is "* X [ S, locked ]".
     */
    public final void showAuthenticatorSelectionDialog(@NonNull final List<AuthenticationOption> authenticationOptions, final AuthenticatorSelectionCallback callback) {
        // Populate items array.
        final CharSequence[] items = new CharSequence[authenticationOptions.size()];
        // An empty list gives a dialog with no rows, so only Cancel can complete the selection.
        for (int i = 0; i < authenticationOptions.size(); i++) {
            AuthenticatorDescription authenticator = authenticationOptions.get(i).getAuthenticator();
            StringBuilder builder = new StringBuilder();
            // The default marker prefix is added only for the default authenticator.
            builder.append(authenticator.getDefaultAuthenticator() ? "* " : "")
                    .append(authenticator.getAuthenticatorId())
                    .append(" [ ")
                    .append(authenticator.getRegistrationStatus().name());
            // Flags are appended in a fixed order, locked before expired, each with its leading
            // comma.
            if (authenticator.getLocked()) {
                builder.append(", locked");
            }
            if (authenticator.getExpired()) {
                builder.append(", expired");
            }
            builder.append(" ]");
            items[i] = builder.toString();
        }

        // Show the dialog.
        final Context context = mHostingContext.getRootView().getContext();
        // Resolves the root view without a client context. The dialog is non-cancelable, so the
        // callback fires once, either from a row tap, which closes an item dialog, or from Cancel.
        new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index and matches the option index built above.
                        callback.onAuthenticatorSelected(authenticationOptions.get(which).getAuthenticator());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reports cancellation. The caller turns it into an abort request.
                        callback.onCancelSelected();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Lists the offered control requests as tappable rows. At most one of SelectMethod or
     * ChangeMethod is shown, at the end of the list.
     */
    public final PromiseFuture<ControlRequest, Void> showCancellationOptionsDialog(@NonNull final List<ControlRequestType> controlRequestTypes) {
        final PromiseFuture<ControlRequest, Void> future = new PromiseFuture<>();
        Context context = null;
        // If no activity is found, the exception is swallowed and context stays null, which the
        // next check turns into an abort.
        try {
            context = mHostingContext.getRootView().getContext();
        } catch (DefaultUIHandlerHostingContext.ActivityNotFoundException e) {
        }

        // Without a Context no dialog can be shown, so the future completes with
        // AbortAuthentication right away and the offered types are ignored.
        if (context == null) {
            future.complete(ControlRequest.create(ControlRequestType.AbortAuthentication));
            return future;
        }

        final List<Pair<String, ControlRequestType>> items = new ArrayList<>();

        Pair<String, ControlRequestType> selectMethodItem = null;
        Pair<String, ControlRequestType> changeMethodItem = null;
        // ChangeMethod and SelectMethod are held back and every other type is appended in input
        // order. A repeated ChangeMethod or SelectMethod keeps only its last occurrence, while
        // other repeats stay as separate rows.
        for (final ControlRequestType controlRequestType : controlRequestTypes) {
            String name = controlRequestType.name();
            switch (controlRequestType) {
                case ChangeMethod: {
                    changeMethodItem = new Pair<>(name, controlRequestType);
                    break;
                }
                case SelectMethod: {
                    selectMethodItem = new Pair<>(name, controlRequestType);
                    break;
                }
                default: {
                    items.add(new Pair<>(name, controlRequestType));
                }
            }
        }

        // SelectMethod wins over ChangeMethod. For example, [ChangeMethod, AbortAuthentication,
        // SelectMethod] becomes rows [AbortAuthentication, SelectMethod].
        if (selectMethodItem != null) {
            items.add(selectMethodItem);
        } else if (changeMethodItem != null) {
            items.add(changeMethodItem);
        }

        // A custom ListView is used instead of setItems so that each row can keep its
        // ControlRequestType alongside its label.
        final ListView listView = new ListView(context);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a row only when none is recycled; the label is the pair's name string.
                if (convertView == null) {
                    convertView = LayoutInflater.from(listView.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                ((TextView) convertView.findViewById(android.R.id.text1)).setText(items.get(position).first);
                return convertView;
            }
        });

        // No buttons and non-cancelable, so a row tap is the only way out of this dialog and the
        // only path that completes the future.
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Authenticator canceled")
                .setView(listView)
                .setCancelable(false)
                .show();

        // Registered after show() because the listener dismisses this dialog and needs the
        // reference. The tapped position indexes the same items list the adapter displays.
        InstrumentationCallbacks.setOnItemClickListenerCalled(listView, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Completes with the type stored in the pair, not with its display name.
                future.complete(ControlRequest.create(items.get(position).second));
                dialog.dismiss();
            }
        });

        return future;
    }

    public final PromiseFuture<AuthenticatorFallbackAction, Void> showFallbackActionDialog(@NonNull List<AuthenticatorFallbackAction> availableActions, @Nullable AuthenticatorDescription fallbackAuthenticator) {
        final PromiseFuture<AuthenticatorFallbackAction, Void> future = new PromiseFuture<>();

        // Labels are the enum names, kept parallel to availableActions so a row index maps back to
        // its action.
        CharSequence[] names = new CharSequence[availableActions.size()];
        for (int i = 0; i < availableActions.size(); i++) {
            names[i] = availableActions.get(i).name();
        }

        // Final alias read by the click listener.
        final List<AuthenticatorFallbackAction> actions = availableActions;

        final Context context = mHostingContext.getRootView().getContext();
        // Non-cancelable with no buttons, so only choosing a row completes the future. An empty
        // action list therefore leaves it pending.
        new AlertDialog.Builder(context)
                .setTitle((fallbackAuthenticator != null) ? "Fallback to: " + fallbackAuthenticator.getName() : "Fallback")
                .setItems(names, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row index, matching the action at the same position.
                        future.complete(actions.get(which));
                    }
                })
                .setCancelable(false)
                .show();

        return future;
    }
}
