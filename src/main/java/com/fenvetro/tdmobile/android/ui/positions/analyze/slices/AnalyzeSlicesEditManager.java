/*
 * Turns numeric keypad events into edits of one price slice's price or offset field, keeping the
 * on-screen EditText, the view model's current EditCell and the field's error state in step.
 * startEdit must run first: it binds the view holder and stores the starting text in the view
 * model's editing cell. onButtonClicked and onDigitButtonClicked throw IllegalStateException when
 * no cell is being edited. Each text edit is validated through AnalyzeSlicesInputUtils, shown as
 * an error state, saved with its cursor to the cell and counted as an action. DONE and LOCK clamp
 * the value and write it back before telling the listener, and stopEdit clears both the cell and
 * the holder.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.EditCell;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSlicesColumnModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.NumpadViewHandler;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class AnalyzeSlicesEditManager implements NumpadViewHandler.Listener {

    public final Listener listener;
    public final AnalyzeViewModel viewModel;
    public static final int ACCURACY = 2;
    /**
     * View holder whose EditText the keypad edits; set by startEdit or onViewChanged and nulled by
     * stopEdit. It must be set before any keypad event arrives, because the handlers use it
     * without a check.
     */
    public AnalyzeSliceTitleViewHolder viewHolder;

    /**
     * Callbacks for keypad outcomes this class does not handle itself; each has an empty default,
     * so an implementer overrides only the ones it needs.
     */
    public interface Listener {
        default void onDeleteSlice(PriceSlicesUidModel.UniqueId uniqueId) {}

        default void onDone() {}

        default void onCancel() {}

        default void onLock(PriceSlicesUidModel.UniqueId uniqueId) {}

        default void onUnlock(PriceSlicesUidModel.UniqueId uniqueId) {}
    }

    public AnalyzeSlicesEditManager(AnalyzeViewModel viewModel, Listener listener) {
        this.listener = listener;
        this.viewModel = viewModel;
    }

    /**
     * Removes the selected range, if any, and returns its length, so a caller can tell whether the
     * key press was used up by the deletion; with only a cursor the length is 0 and the text is
     * untouched.
     */
    public final int deleteSelection(EditText editText) {
        Editable text = editText.getText();
        int selectionLength = editText.getSelectionEnd() - editText.getSelectionStart();
        if (selectionLength > 0) {
            text.replace(editText.getSelectionStart(), editText.getSelectionEnd(), "");
        }
        return selectionLength;
    }

    /**
     * Handles the four offset mode keys (EPR, PERCENT, SIGMA, DOLLAR). It revalidates the cell's
     * current text against the chosen mode, because a number can be in range for one mode and out
     * of range for another: 50 is within PERCENT (max 125) but above EPR (max 5). It then shows
     * the result and switches the cell's mode. Returns false for any other key, leaving the cell
     * and view unchanged, so the caller treats that key as a text edit.
     */
    public final boolean applyOffsetButton(NumpadViewHandler.Button button,
                                           FractionalTypeEnum betaFractionalType) {
        AnalyzeSliceTitleViewHolder.EventHandler.Field field;
        EditCell editCell = viewModel.getCurEditingCell();
        if (editCell == null) {
            throw new IllegalStateException();
        } else {
            field = editCell.getField();
        }

        PriceSliceAdapter.OffsetMode mode = null;
        boolean retVal = true;
        switch (button) {
            case EPR:
                mode = PriceSliceAdapter.OffsetMode.EPR;
                break;
            case PERCENT:
                mode = PriceSliceAdapter.OffsetMode.PERCENT;
                break;
            case SIGMA:
                mode = PriceSliceAdapter.OffsetMode.SIGMA;
                break;
            case DOLLAR:
                mode = PriceSliceAdapter.OffsetMode.DOLLAR;
                break;
            default:
                retVal = false;
                break;
        }
        if (mode != null) {
            boolean valid = AnalyzeSlicesInputUtils.isInputValid(
                    editCell.getCurText(),
                    field,
                    mode,
                    viewModel.getMarketPrice(),
                    betaFractionalType
            );
            viewHolder.setErrorState(valid, field);
            editCell.updateCurOffset(mode);
        }
        return retVal;
    }

    /**
     * True only when there is a non-empty selection and it contains str; PERIOD and TICK use this
     * to allow typing a separator when the existing one is about to be replaced.
     */
    public final boolean selectionContains(EditText editText, String str) {
        int selectionLength = editText.getSelectionEnd() - editText.getSelectionStart();
        if (selectionLength > 0) {
            String selection = editText.getText().toString()
                    .substring(editText.getSelectionStart(), editText.getSelectionEnd());
            return selection.contains(str);
        } else {
            return false;
        }
    }

    @Nullable
    public EditCell getCurEditingCell() {
        return viewModel.getCurEditingCell();
    }

    public boolean isEditing() {
        return viewModel.isEditing();
    }

    /**
     * Applies a non-digit key to the edited field. Field, mode and type are read from the cell up
     * front, so validation after an edit uses the offset mode that was in force before this key.
     * Text keys (BACKSPACE, PERIOD, TICK, SIGN) set changed and lead to revalidation, saving and
     * counting; the other keys hand off to the listener without touching the counter.
     */
    @Override
    public void onButtonClicked(@NonNull NumpadViewHandler.Button button) {
        EditCell editCell = viewModel.getCurEditingCell();
        if (editCell == null) {
            throw new IllegalStateException();
        }
        AnalyzeSliceTitleViewHolder.EventHandler.Field field = editCell.getField();
        PriceSliceAdapter.OffsetMode currentOffsetMode = editCell.getCurOffsetMode();
        FractionalTypeEnum betaFractionalType = editCell.getBetaFractionalType();
        PriceSlicesUidModel.UniqueId uniqueId = editCell.getSliceId();
        boolean valid = true;
        boolean changed = false;
        if (field == AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET) {
            // offset mode buttons are fully handled here; other buttons go on to the text editing below
            valid = !applyOffsetButton(button, betaFractionalType);
        }
        if (valid) {
            EditText editText = viewHolder.getEditView(field);
            int cursorPosition = editText.getSelectionStart();
            Editable text = editText.getText();
            // Drops any input filters on the Editable so the programmatic inserts and replacements
            // below are applied exactly as written.
            text.setFilters(new InputFilter[0]);

            switch (button) {
                case BACKSPACE:
                    // A selection is deleted as a whole. Only without one does backspace remove
                    // the single character before the cursor; at position 0 nothing happens and
                    // changed stays false.
                    int selectionLength = deleteSelection(editText);
                    if (selectionLength > 0) {
                        changed = true;
                    } else {
                        if (cursorPosition > 0) {
                            text.delete(cursorPosition - 1, cursorPosition);
                            changed = true;
                        }
                    }
                    break;
                case PERIOD:
                    // Allows only one period: it is added only when none exists yet or the
                    // selection holds the existing one. The cursor was read before the selection
                    // was deleted, and deletion starts at that point, so the insert lands where
                    // the selection began. For example, "1.5" with ".5" selected becomes "1" and
                    // then "1.".
                    if (!text.toString().contains(".") || selectionContains(editText, ".")) {
                        deleteSelection(editText);
                        text.insert(cursorPosition, ".");
                        changed = true;
                    }
                    break;
                case TICK:
                    // Same single-separator rule as PERIOD, applied to the tick character.
                    if (!text.toString().contains("'") || selectionContains(editText, "'")) {
                        deleteSelection(editText);
                        text.insert(cursorPosition, "'");
                        changed = true;
                    }
                    break;
                // Cycles the leading sign: "12" becomes "-12", then "+12", then "-12" again. The
                // sign is always at index 0, whatever the cursor position.
                case SIGN:
                    deleteSelection(editText);
                    boolean firstIsMinus = text.length() > 0 && text.charAt(0) == '-';
                    boolean firstIsPlus = text.length() > 0 && text.charAt(0) == '+';
                    if (firstIsMinus) {
                        text.replace(0, 1, "+");
                        changed = true;
                    } else if (firstIsPlus) {
                        text.replace(0, 1, "-");
                        changed = true;
                    } else {
                        text.insert(0, "-");
                        changed = true;
                    }
                    break;
                case DELETE_SLICE:
                    listener.onDeleteSlice(uniqueId);
                    break;
                case LOCK:
                case DONE:
                    // Clamps the typed value into range and writes its formatted form back to both
                    // the view and the cell. An OFFSET field, or any field that has had at least
                    // one edit, finishes with onDone. An untouched field instead reports onLock
                    // for LOCK and onCancel for DONE.
                    try {
                        double sanitizedValue = AnalyzeSlicesInputUtils.getSanitizedValue(
                                text.toString(), field, currentOffsetMode, viewModel.getMarketPrice(),
                                betaFractionalType
                        );
                        String sanitizedString = AnalyzeSlicesInputUtils.getSanitizedString(
                                sanitizedValue, field, betaFractionalType
                        );
                        viewHolder.setSanitizedInput(sanitizedString, field);
                        editCell.updateCurText(sanitizedString, editText.getSelectionStart());

                        if (field == AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET
                                || editCell.getActionCounter() > 0) {
                            listener.onDone();
                        } else {
                            if (button == NumpadViewHandler.Button.LOCK) {
                                listener.onLock(uniqueId);
                            } else {
                                listener.onCancel();
                            }
                        }
                    } catch (NumberFormatException ex) {
                        // Text that cannot be parsed is not saved; the key falls back to locking
                        // or cancelling, just as it does for an untouched field.
                        if (button == NumpadViewHandler.Button.LOCK) {
                            listener.onLock(uniqueId);
                        } else {
                            listener.onCancel();
                        }
                    }
                    break;
                case UNLOCK:
                    listener.onUnlock(editCell.getSliceId());
                    break;
                // Any other key ends up here, including the offset mode keys when the field is not
                // OFFSET, since only that field routes them to applyOffsetButton.
                default:
                    throw new IllegalStateException("button=" + button);
            }

            // Revalidation uses the currentOffsetMode read at the start. incActionCounter is what
            // later lets DONE and LOCK report onDone.
            if (changed) {
                valid = AnalyzeSlicesInputUtils.isInputValid(
                        text.toString(),
                        field,
                        currentOffsetMode,
                        viewModel.getMarketPrice(),
                        betaFractionalType
                );
                viewHolder.setErrorState(valid, field);
                editCell.updateCurText(text.toString(), editText.getSelectionStart());
                editCell.incActionCounter();
            }
        }
    }

    @Override
    public void onCancel() {
        listener.onCancel();
    }

    /**
     * Replaces any selection with the digit, or inserts it at the cursor; after the deletion, the
     * selection start is where the removed range began. The result is validated, shown and saved
     * like other edits, and every digit press counts as an action even when the text becomes
     * invalid.
     */
    @Override
    public void onDigitButtonClicked(int digit) {
        EditCell editCell = viewModel.getCurEditingCell();
        if (editCell == null) {
            throw new IllegalStateException();
        }
        AnalyzeSliceTitleViewHolder.EventHandler.Field field = editCell.getField();
        PriceSliceAdapter.OffsetMode currentOffsetMode = editCell.getCurOffsetMode();
        FractionalTypeEnum betaFractionalType = editCell.getBetaFractionalType();

        EditText editText = viewHolder.getEditView(field);
        Editable text = editText.getText();
        deleteSelection(editText);
        text.insert(editText.getSelectionStart(), Integer.toString(digit));
        boolean valid = AnalyzeSlicesInputUtils.isInputValid(
                text.toString(),
                field,
                currentOffsetMode,
                viewModel.getMarketPrice(),
                betaFractionalType
        );
        viewHolder.setErrorState(valid, field);
        editCell.updateCurText(text.toString(), editText.getSelectionStart());
        editCell.incActionCounter();
    }

    /**
     * Saves text typed outside the keypad and places the cursor at its end. Unlike the key
     * handlers, it does not validate or count an action, and it reads the cell without a null
     * check.
     */
    @Override
    public void onTextChanged(@NonNull Editable editable) {
        EditCell editCell = viewModel.getCurEditingCell();
        editCell.updateCurText(editable.toString(), editable.length());
    }

    /**
     * Points later keypad edits at a different view holder without touching the cell being edited.
     */
    public void onViewChanged(AnalyzeSliceTitleViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Begins editing: binds the holder, reads the slice from the current data, builds its starting
     * text and stores it as the view model's editing cell, which the keypad handlers then read.
     * The slice's current offset mode and fractional type are stored in the cell as well.
     */
    public EditCell startEdit(
            AnalyzeSliceTitleViewHolder.EventHandler.Field field,
            PriceSlicesUidModel.UniqueId sliceId,
            AnalyzeSliceTitleViewHolder viewHolder
    ) {
        this.viewHolder = viewHolder;
        AnalyzeDataSource dataSource = viewModel.getData().getValue();
        PriceSliceAdapter slice = dataSource.getPriceSliceById(sliceId);

        PriceSliceAdapter.OffsetMode offsetMode = slice.getOffsetMode();
        AnalyzeSlicesColumnModel.NumericFormatter formatter =
                new AnalyzeSlicesColumnModel.NumericFormatter(ACCURACY, "-");
        String value = "";
        // Price text that is not a usable value is blanked so editing starts empty. This covers
        // any result containing NaN, Infinity, N/A or a minus sign, and so negative prices too.
        if (field == AnalyzeSliceTitleViewHolder.EventHandler.Field.PRICE) {
            value = formatter.format(slice.getPriceAsDecimal(), slice.getBetaFractionalType());
            if (value.contains("NaN")) {
                value = "";
            }
            if (value.contains("-Infinity")) {
                value = "";
            }
            if (value.contains("Infinity")) {
                value = "";
            }
            if (value.contains("-")) {
                value = "";
            }
            if (value.contains("N/A")) {
                value = "";
            }
        } else {
            // Offsets are shown in plain Double.toString form, so 1.5 appears as "1.5"; NaN or
            // infinite offsets leave the text empty.
            Double offset = slice.getOffset();
            if (!offset.isInfinite() && !offset.isNaN()) {
                value = offset.toString();
            }
        }

        return viewModel.setCurEditingCell(
                sliceId, field, value, Integer.MAX_VALUE, offsetMode, slice.getBetaFractionalType()
        );
    }

    /**
     * After this, onButtonClicked and onDigitButtonClicked throw IllegalStateException until
     * startEdit runs again.
     */
    public void stopEdit() {
        viewModel.clearCurEditingCell();
        this.viewHolder = null;
    }
}
