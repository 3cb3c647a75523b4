/*
 * Builds and sends the navigation event that opens the combined positions screen for the order
 * being edited. The symbols and description come from the underlying instrument of the order held
 * by the model provider, and the account comes from the model's selected account passed through
 * the group account resolver. The screen shows as a dialog on tablets and as a regular fragment
 * otherwise.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.positions.combined.ShowCombinedPositionsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.utils.positions.GroupAccountResolverKt;

public class PositionsButtonHelper {
    @NonNull
    public final OrderEntryModelProvider modelProvider;
    @NonNull
    public final Activity activity;

    public PositionsButtonHelper(@NonNull Activity activity, @NonNull OrderEntryModelProvider modelProvider) {
        this.activity = activity;
        this.modelProvider = modelProvider;
    }

    @Nullable
    public final String getSelectedAccount() {
         return modelProvider.getModel().getSelectedAccount();
    }

    @NonNull
    public final String getDescriptionOrSymbol() {
        String description = modelProvider.getOrder().getUnderlyingInstrument().getDescription();
        // An empty instrument description falls back to the root display symbol, so the result is
        // never an empty description unless that symbol is empty too.
        return description.isEmpty() ? getSymbol() : description;
    }

    @NonNull
    public final String getSymbol() {
        return getRootDisplaySymbol();
    }

    @NonNull
    public final String getRootDisplaySymbol() {
        return modelProvider.getOrder().getUnderlyingInstrument().getRootDisplaySymbol();
    }

    @NonNull
    public final String getRootSymbol() {
        String result = "";
        // Any exception while reading the root symbol is reported and leaves the result as the
        // empty string instead of propagating to the click handler.
        try {
            result = modelProvider.getOrder().getUnderlyingInstrument().getRootSymbol();
        } catch (Exception e) {
            e.getMessage();
            DI.getAppComponent().getFirebase().reportError(e);
        }

        // An empty root symbol, whether it was returned or caused by an exception, is passed to
        // the error checker with the model provider so the missing symbol is recorded.
        if ("".equals(result)) {
            PositionsButtonHelperErrorChecker.report(modelProvider, "PositionsButtonHelper");
        }
        return result;
    }

    @Nullable
    public final String getAccount() {
        // May be null; the resolver maps the selected account, which can itself be null, to the
        // account sent with the event.
        return GroupAccountResolverKt.resolveAccount(getSelectedAccount());
    }

    public void onPositionsButtonClick() {
        ShowFragmentEvent event = new ShowCombinedPositionsEvent(
                getRootSymbol(),
                getRootDisplaySymbol(),
                getDescriptionOrSymbol(),
                getAccount()
        );
        // Tablets get the positions screen as a dialog over the editor; phones get a normal
        // fragment.
        event.setShowAsDialog(UiUtils.isTablet(activity));
        ActivityNavigation.navigate(activity, event);
    }
}
