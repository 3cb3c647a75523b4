/*
 * Drives an on-screen numeric keypad by binding its key views and turning each click into either a
 * Button value or a digit int passed to a Listener. initializeNumPad must run before the keys mean
 * anything: it installs the listener, records the tick and locked flags that onButtonViewClicked
 * reads later, wires the MaskView, and sets which rows and keys are visible for the given Mode.
 * The four offset toggles (EPR, dollar, percent, sigma) are kept mutually exclusive, and only the
 * checked one is painted in the active color. showNumPad and hideNumPad change the keypad's
 * visibility and the mask's active state together.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter.OffsetMode;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.widget.MaskView;

import javax.annotation.Nonnull;

public class NumpadViewHandler {
    public static final String LOG_TAG = "NumpadViewHandler";

    public final ViewGroup numpadView;
    public final MaskView maskView;

    public View symbolsRow;
    public View lockButton;
    public View signButton;
    public TextView utilityText;

    public ToggleButton eprButton;
    public ToggleButton dollarButton;
    public ToggleButton percentButton;
    public ToggleButton sigmaButton;

    /**
     * Starts as a no-op listener, so clicks that arrive before initializeNumPad are silently
     * dropped.
     */
    public @NonNull Listener listener = new Listener() {};
    public int activeColor;
    public int textColor;

    /**
     * Read on each utility-key click to report TICK instead of PERIOD; it is only set by
     * initializeNumPad.
     */
    public boolean tickMode;
    /**
     * Chooses between reporting UNLOCK and LOCK; clicking the lock key does not flip it, so it
     * holds until the next initializeNumPad.
     */
    public boolean lockedMode;

    /**
     * Every callback defaults to a no-op; this class itself only calls onButtonClicked and
     * onDigitButtonClicked.
     */
    public interface Listener {
        default void onCancel() {
        }

        default void onTextChanged(@NonNull Editable editable) {
        }

        default void onButtonClicked(@Nonnull Button button) {
        }

        default void onDigitButtonClicked(int number) {
        }
    }

    /**
     * Both colors are resolved once here: activeColor for the checked offset toggle, and
     * textColor, taken from the theme's primary text attribute, for the unchecked ones.
     */
    public NumpadViewHandler(@NonNull ViewGroup numpadView, @NonNull MaskView maskView) {
        bindViews(numpadView);
        this.numpadView = numpadView;
        this.maskView = maskView;
        final Context context = numpadView.getContext();
        activeColor = context.getResources().getColor(R.color.tda_green_32);
        textColor = context.getResources().getColor(ThemeManager.getRes(context, R.attr.primaryTextColor));
    }

    public final void attachMask(View editView) {
        maskView.setEditView(editView);
        maskView.setNumpad(numpadView);
        maskView.setColor(maskView.getResources().getColor(
                ThemeManager.getRes(maskView.getContext(), R.attr.analyzeMaskviewBackground)));
        // Closing through the mask is reported as Button.DONE, the same as pressing the done key.
        maskView.setCloseListener(this::onCloseRequested);
    }

    public final void onCloseRequested() {
        listener.onButtonClicked(Button.DONE);
    }

    /**
     * Caches the key views and routes clicks to the two handlers below; the same handler serves
     * all listed non-digit keys and tells them apart by view id.
     */
    public final void bindViews(View view) {
        symbolsRow = view.findViewById(R.id.symbols_row);

        lockButton = view.findViewById(R.id.lock);
        signButton = view.findViewById(R.id.sign);
        utilityText = view.findViewById(R.id.utility);

        eprButton = view.findViewById(R.id.epr);
        dollarButton = view.findViewById(R.id.dollar);
        percentButton = view.findViewById(R.id.percent);
        sigmaButton = view.findViewById(R.id.sigma);

        final int[] buttonIds = {
                R.id.delete,
                R.id.backspace,
                R.id.dollar,
                R.id.percent,
                R.id.sigma,
                R.id.epr,
                R.id.done,
                R.id.sign,
                R.id.utility,
                R.id.lock
        };
        final int[] digitIds = {
                R.id.digit_0,
                R.id.digit_1,
                R.id.digit_2,
                R.id.digit_3,
                R.id.digit_4,
                R.id.digit_5,
                R.id.digit_6,
                R.id.digit_7,
                R.id.digit_8,
                R.id.digit_9,
        };

        for (int id : buttonIds) {
            View buttonView = view.findViewById(id);
            // Keys missing from this layout are skipped, so a layout may leave some keys out.
            if (buttonView == null) continue;
            buttonView.setOnClickListener(this::onButtonViewClicked);
        }
        for (int id : digitIds) {
            View buttonView = view.findViewById(id);
            if (buttonView == null) continue;
            buttonView.setOnClickListener(this::onDigitClicked);
        }
    }

    /**
     * Steps run in order: listener and flags first, so handlers triggered afterwards see the new
     * state; then the mask; then the toggle selection, which throws for an offsetMode outside the
     * four known ones; and finally the visibility of rows and keys for the mode.
     */
    public void initializeNumPad(@NonNull Mode mode,
                                 View editView,
                                 OffsetMode offsetMode,
                                 @NonNull Listener listener,
                                 boolean isTickMode,
                                 boolean isLocked) {
        this.listener = listener;
        this.tickMode = isTickMode;
        this.lockedMode = isLocked;
        attachMask(editView);
        selectOffsetMode(offsetMode);
        updateSymbolsRow(mode);
        updateSignAndLock(mode, isLocked);
        utilityText.setText(isTickMode ? R.string.analyze_tick : R.string.analyze_period);
    }

    /**
     * Offset keys update the toggle highlight before notifying the listener, so the UI already
     * shows the new mode inside the callback; an unrecognised id maps to null and triggers no
     * callback.
     */
    public final void onButtonViewClicked(View buttonView) {
        final Button button;

        final int id = buttonView.getId();
        if (id == R.id.delete) {
            button = Button.DELETE_SLICE;
        } else if (id == R.id.backspace) {
            button = Button.BACKSPACE;
        } else if (id == R.id.utility) {
            // With tickMode true the utility key reports TICK, otherwise PERIOD, matching the
            // label set in initializeNumPad.
            button = tickMode ? Button.TICK : Button.PERIOD;
        } else if (id == R.id.percent) {
            button = Button.PERCENT;
            selectOffsetMode(OffsetMode.PERCENT);
        } else if (id == R.id.dollar) {
            button = Button.DOLLAR;
            selectOffsetMode(OffsetMode.DOLLAR);
        } else if (id == R.id.epr) {
            button = Button.EPR;
            selectOffsetMode(OffsetMode.EPR);
        } else if (id == R.id.sigma) {
            button = Button.SIGMA;
            selectOffsetMode(OffsetMode.SIGMA);
        } else if (id == R.id.sign) {
            button = Button.SIGN;
        } else if (id == R.id.done) {
            button = Button.DONE;
        } else if (id == R.id.lock) {
            // With lockedMode true the key reports UNLOCK, so the listener receives the action
            // that reverses the current state.
            button = lockedMode ? Button.UNLOCK : Button.LOCK;
        } else {
            button = null;
        }
        if (button != null) {
            listener.onButtonClicked(button);
        }
    }

    /**
     * The digit comes from the key's label text, so a key labelled "7" reports 7; a label that is
     * not a plain integer would make Integer.valueOf throw.
     */
    public final void onDigitClicked(View digitView) {
        final TextView textView = (TextView) digitView;
        final String numberString = textView.getText().toString();
        listener.onDigitButtonClicked(Integer.valueOf(numberString));
    }

    /**
     * Clearing all four toggles before checking one leaves exactly one checked and highlighted.
     */
    public final void selectOffsetMode(OffsetMode offsetMode) {
        final ToggleButton modeButton = findDataTypeButton(offsetMode);
        resetToggles();
        modeButton.setChecked(true);
        modeButton.setTextColor(activeColor);
    }

    private ToggleButton findDataTypeButton(OffsetMode offsetMode) {
        switch (offsetMode) {
            case EPR:
                return eprButton;
            case DOLLAR:
                return dollarButton;
            case PERCENT:
                return percentButton;
            case SIGMA:
                return sigmaButton;
            default:
                // An OffsetMode constant other than these four is rejected rather than leaving no
                // toggle selected.
                throw new IllegalStateException(offsetMode.name());
        }
    }

    public final void resetToggles() {
        eprButton.setChecked(false);
        dollarButton.setChecked(false);
        percentButton.setChecked(false);
        sigmaButton.setChecked(false);
        eprButton.setTextColor(textColor);
        dollarButton.setTextColor(textColor);
        percentButton.setTextColor(textColor);
        sigmaButton.setTextColor(textColor);
    }

    /**
     * Deactivates the mask together with the keypad so the two stay in step.
     */
    public void hideNumPad() {
        numpadView.setVisibility(View.GONE);
        maskView.setActive(false);
    }

    public void showNumPad() {
        numpadView.setVisibility(View.VISIBLE);
        maskView.setActive(true);
    }

    public final void updateSymbolsRow(Mode mode) {
        // The symbols row with the offset toggles appears only in OFFSET mode.
        int offsetVisibility = mode == Mode.OFFSET ? View.VISIBLE : View.GONE;
        symbolsRow.setVisibility(offsetVisibility);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden key's space, so the key grid does not shift
     * between modes; the lock state is shown through the selected flag only in PRICE mode.
     */
    public final void updateSignAndLock(Mode mode, boolean locked) {
        if (mode == Mode.OFFSET) {
            signButton.setVisibility(View.VISIBLE);
            lockButton.setVisibility(View.INVISIBLE);
        } else {
            signButton.setVisibility(View.INVISIBLE);
            lockButton.setVisibility(View.VISIBLE);
            lockButton.setSelected(locked);
        }
    }


    public enum Mode {
        PRICE,
        OFFSET;

        /**
         * Builds a new array on each call, listing the constants in declaration order.
         */
        public static Mode[] getAllModes() {
            return new Mode[] {
                    PRICE,
                    OFFSET
            };
        }
    }

    public enum Button {
        EPR,
        DOLLAR,
        PERCENT,
        PERIOD,
        SIGMA,
        SIGN,
        DONE,
        LOCK,
        UNLOCK,
        DELETE_SLICE,
        BACKSPACE,
        TICK;

        /**
         * Builds a new array on each call, listing all twelve constants in declaration order.
         */
        public static Button[] getAllButtons() {
            return new Button[] {
                    EPR,
                    DOLLAR,
                    PERCENT,
                    PERIOD,
                    SIGMA,
                    SIGN,
                    DONE,
                    LOCK,
                    UNLOCK,
                    DELETE_SLICE,
                    BACKSPACE,
                    TICK,
            };
        }
    }
}
