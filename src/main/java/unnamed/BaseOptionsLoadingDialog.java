/*
 * Shows a progress dialog while the order options of some positions load, then hands the result to
 * the subclass. onStart attaches a listener to the shared PositionRollingLO and sends the request
 * through requestOrderOptionsForArguments. The first data change after that request reads the
 * rolling response. An error becomes a toast; otherwise the number of options picks the empty,
 * single or list hook. The dialog then dismisses itself. onStop detaches the listener, and the
 * positions travel in the arguments written by packArguments and read by unpackPositions.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ScreenshotableDialogFragment;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingResponseTO;
import com.fenvetro.tosmobile.api.rolling.RollingOptionTO;
import com.fenvetro.tosmobile.model.PositionRollingLO;

import java.io.Serializable;

/**
 * Progress dialog shown while the order options (rolling or closing) of the selected positions are
 * loaded. When they arrive it closes and hands them on: no option, exactly one (straight to the
 * order editor) or several (a list to choose from).
 */
public abstract class BaseOptionsLoadingDialog extends ScreenshotableDialogFragment {

    /**
     * Same key the options list fragments read the account from.
     */
    public static final String ACCOUNT_KEY = "account";
    public static final String POSITIONS_KEY = "options_loading.positions";
    public static final String SHOW_RESULT_AS_DIALOG_KEY = "options_loading.show_result_as_dialog";

    private final PositionRollingLO rollingObject = PositionRollingLO.getInstance();
    /**
     * True from sending the request until the first data change. A restart after onStop
     * re-attaches the listener without sending a second request while this stays set.
     */
    private boolean requested;

    private final LiveObjectListenerTemplate optionsListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            // Clearing the flag before the dispatch means only one change per request is handled.
            // Later changes to the shared object are ignored.
            if (requested) {
                requested = false;
                onOptionsReceived(rollingObject.getRollingResponse());
            }
        }
    };

    /**
     * Arguments for the positions whose options are loaded; the account is the first position's.
     */
    public static Bundle packArguments(boolean showResultAsDialog, PositionItemTO... positions) {
        Bundle args = new Bundle();
        args.putSerializable(POSITIONS_KEY, positions);
        args.putBoolean(SHOW_RESULT_AS_DIALOG_KEY, showResultAsDialog);
        // The account is written only when a first, non-null position exists. Null or empty
        // varargs give a bundle with no account key.
        if (positions != null && positions.length > 0 && positions[0] != null) {
            args.putString(ACCOUNT_KEY, positions[0].getAccountCode());
        }
        return args;
    }

    /**
     * The positions packed by {@link #packArguments}, as a list for the options request.
     */
    public static ListTO<PositionItemTO> unpackPositions(Bundle args) {
        ListTO<PositionItemTO> positions = new ListTO<>();
        Serializable packed = args != null ? args.getSerializable(POSITIONS_KEY) : null;
        // Missing arguments, a missing key or a non-array value all fail this check and give an
        // empty list.
        if (packed instanceof Object[]) {
            // The array may come back typed as Object[], so each element is cast.
            for (Object position : (Object[]) packed) {
                positions.add((PositionItemTO) position);
            }
        }
        return positions;
    }

    public abstract void requestOrderOptionsForArguments();

    @StringRes
    public abstract int getProgressTextId();

    public abstract void handleEmptyOptionsResult();

    public abstract void openOrderEditorFor(RollingOptionTO option);

    public abstract void openOrderOptionsFragmentFor(ListTO orderOptions);

    public final boolean getShowResultAsDialogArgument() {
        Bundle args = getArguments();
        return args != null && args.getBoolean(SHOW_RESULT_AS_DIALOG_KEY);
    }

    /**
     * Each element is cast, so an element that is not a RollingOptionTO throws ClassCastException.
     * An empty list gives a zero-length array.
     */
    public final RollingOptionTO[] extractOrderOptionsFrom(ListTO orderOptions) {
        RollingOptionTO[] options = new RollingOptionTO[orderOptions.size()];
        for (int i = 0; i < options.length; i++) {
            options[i] = (RollingOptionTO) orderOptions.get(i);
        }
        return options;
    }

    public final void publishEvent(UiEvent event) {
        TDApplication.get(requireContext()).getUiEventBus().publishEvent(event);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = requireActivity();
        View progressView = activity.getLayoutInflater().inflate(R.layout.progress_dialog, null);
        TextView messageView = progressView.findViewById(R.id.progress_message);
        messageView.setText(getProgressTextId());
        Dialog dialog = new AlertDialog.Builder(activity).setView(progressView).create();
        // Touches outside the progress box do not close it while the request runs.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is attached before the request is sent, so an answer delivered during
        // requestOrderOptionsForArguments is still seen.
        rollingObject.addLiveObjectListener(optionsListener);
        if (!requested) {
            requested = true;
            requestOrderOptionsForArguments();
        }
    }

    @Override
    public void onStop() {
        rollingObject.removeLiveObjectListener(optionsListener);
        super.onStop();
    }

    private void onOptionsReceived(PositionRollingResponseTO response) {
        // A detached fragment drops the response and skips the dismiss.
        if (!isAdded()) {
            return;
        }
        if (response.hasError()) {
            Toast.makeText(requireContext(), response.getError(), Toast.LENGTH_LONG).show();
        } else {
            // Three options, for example, go to openOrderOptionsFragmentFor, and exactly one goes
            // straight to openOrderEditorFor.
            ListTO<RollingOptionTO> options = response.getRollingOptions();
            if (options.isEmpty()) {
                handleEmptyOptionsResult();
            } else if (options.size() == 1) {
                openOrderEditorFor(options.get(0));
            } else {
                openOrderOptionsFragmentFor(options);
            }
        }
        // The state-loss variant lets the dismiss run even when the answer arrives after the
        // fragment's state was saved. Both the error and success branches reach it.
        dismissAllowingStateLoss();
    }
}
