/*
 * Shows promotion prompts as non-cancelable dialogs and returns a PromiseFuture at once, which a
 * button or item tap completes with the user's choice. startSession must run first, since both
 * prompts build their dialogs from the root view it stores. promptIntroduction maps its three
 * buttons to Continue, Skip and Abort control responses. setPromotedAuthenticators lists the
 * unregistered authenticators to pick from, alongside Skip and Abort buttons.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.PromotionControlRequest;
import com.ts.mobile.sdk.PromotionInput;
import com.ts.mobile.sdk.UIPromotionSession;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.RootViewDetectionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PromotionSession implements UIPromotionSession {

    private ViewGroup rootView;

    @Override
    public void startSession(@Nullable Map<String, Object> data, @NonNull PolicyAction action) {
        // The view is read from the session data and used only as the context for later dialogs.
        rootView = RootViewDetectionHelper.getRootView(data);
    }

    @Override
    public void endSession() {

    }

    /**
     * The positive button maps to Continue and the negative button to Skip, both using the
     * caller's texts. The fixed "Never (custom)" button maps to Abort. Because the dialog cannot
     * be cancelled, one of the three buttons completes the future.
     */
    @Override
    public PromiseFuture<PromotionInput, Void> promptIntroduction(
            @NonNull String title,
            @NonNull String message,
            @NonNull String positiveText,
            @NonNull String negativeText) {
        final PromiseFuture<PromotionInput, Void> future = new PromiseFuture<>();
        final AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext()).setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final PromotionInput promotionInput = PromotionInput.createControlResponse(PromotionControlRequest.Continue);
                future.complete(promotionInput);
            }
        });
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final PromotionInput promotionInput = PromotionInput.createControlResponse(PromotionControlRequest.Skip);
                future.complete(promotionInput);
            }
        });
        builder.setNeutralButton("Never (custom)", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final PromotionInput promotionInput = PromotionInput.createControlResponse(PromotionControlRequest.Abort);
                future.complete(promotionInput);
            }
        });
        builder.show();

        return future;
    }

    /**
     * Only unregistered authenticators become selectable items. Registered ones are not offered
     * and only change the title. If every description is registered, the dialog shows just the
     * Skip and Cancel policy buttons.
     */
    @Override
    public PromiseFuture<PromotionInput, Void> setPromotedAuthenticators(
            @NonNull List<AuthenticatorDescription> descriptions) {
        final PromiseFuture<PromotionInput, Void> future = new PromiseFuture<>();
        // This dialog is non-cancelable, so a button or item tap must complete the returned
        // future.
        final AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext()).setCancelable(false);
        builder.setTitle("Choose authenticator");
        builder.setNegativeButton("Cancel policy", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                future.complete(PromotionInput.createControlResponse(PromotionControlRequest.Abort));
            }
        });
        builder.setNeutralButton("Skip", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                future.complete(PromotionInput.createControlResponse(PromotionControlRequest.Skip));
            }
        });
        // notRegistered and names are filled in step, so item index i in the dialog is the i-th
        // unregistered description.
        final ArrayList<AuthenticatorDescription> notRegistered = new ArrayList<>();
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<AuthenticatorDescription> registered = new ArrayList<>();
        for(int i = 0; i < descriptions.size(); ++i) {
            AuthenticatorDescription descr = descriptions.get(i);
            if(!descr.getRegistered()) {
                notRegistered.add(descr);
                names.add(descr.getName());
            } else {
                registered.add(descr);
            }
        }
        // The "Choose authenticator" title is overwritten with the registered list's toString
        // whenever at least one registered description exists.
        if(registered.size() > 0) {
            builder.setTitle("Unsupported: " + registered.toString());
        }
        final String[] items = new String[names.size()];
        names.toArray(items);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int index) {
                // For example, with [A registered, B unregistered, C unregistered] the items are
                // B's and C's names, and tapping index 1 completes the future with C.
                AuthenticatorDescription chosen = notRegistered.get(index);
                future.complete(PromotionInput.createAuthenticatorDescription(chosen));
            }
        });
        builder.show();
        return future;
    }
}
