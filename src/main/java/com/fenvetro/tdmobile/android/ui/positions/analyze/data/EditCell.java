/*
 * Holds one in-progress text edit of a price-slice cell: the slice and field, the original and
 * current text and offset mode, the cursor and an action counter. saveState writes it to
 * preferences under keys built from a prefix, and getInstance reads it back from the same keys.
 * The ".editRow" key marks that an edit is saved, so saving null removes only that key, and
 * getInstance then returns null.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder.EventHandler.Field;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class EditCell {
    @NonNull
    public final PriceSlicesUidModel.UniqueId sliceId;
    @NonNull
    public final Field field;
    /**
     * Clamped by updateCurText only; the constructor and updateCursor store the value as given.
     */
    public int cursorIndex;
    @Nullable
    public String curText;
    /**
     * Starts at 0 and grows only through incActionCounter. saveState does not persist it, so a
     * restored cell starts again at 0.
     */
    public int actionCounter;
    public final String orgText;
    @NonNull
    public PriceSliceAdapter.OffsetMode curOffsetMode;
    @NonNull
    public final PriceSliceAdapter.OffsetMode orgOffsetMode;
    @NonNull
    public FractionalTypeEnum betaFractionalType;

    public EditCell(@NonNull final PriceSlicesUidModel.UniqueId uid, @NonNull final Field field,
                    @NonNull final String orgText, int cursorIndex, @NonNull final PriceSliceAdapter.OffsetMode mode,
                    @NonNull FractionalTypeEnum betaFractionalType) {
        sliceId = uid;
        this.field = field;
        this.cursorIndex = cursorIndex;
        this.curText = orgText;
        this.orgText = orgText;
        this.curOffsetMode = mode;
        this.orgOffsetMode = mode;
        this.betaFractionalType = betaFractionalType;
    }

    /**
     * Builds the cell from the original text and mode, then applies the current text and mode
     * through the update methods, so the cursor is clamped against the current text. The stored
     * field and mode names must match enum constants, or Enum.valueOf throws.
     */
    @Nullable
    public static EditCell getInstance(@NonNull final TosSharedPreferences p,
                                       @NonNull final String pfx) {
        EditCell res = null;
        if (p.hasValue(pfx + ".editRow")) {
            final PriceSlicesUidModel.UniqueId uid = new PriceSlicesUidModel.UniqueId(p.getLong(pfx + ".editRow"));
            final int curInx = p.getInt(pfx + ".cursor");
            final String curText = p.getString(pfx + ".curText");
            final String orgText = p.getString(pfx + ".orgText");
            final String curMode = p.getString(pfx + ".curMode");
            final String orgMode = p.getString(pfx + ".orgMode");
            final String field = p.getString(pfx + ".field");
            final String betaFractionalTypeName = p.getString(pfx + ".fractional");

            res = new EditCell(uid, Field.valueOf(field), orgText, curInx,
                    PriceSliceAdapter.OffsetMode.valueOf(orgMode), FractionalTypeEnum.byName(betaFractionalTypeName));
            res.updateCurText(curText, curInx);
            res.updateCurOffset(PriceSliceAdapter.OffsetMode.valueOf(curMode));
        }
        return res;
    }

    /**
     * Clamps to the range 0 to text.length(). Example: for "1.25", -3 becomes 0 and 7 becomes 4.
     */
    public static int sanitizeCursorIndex(@NonNull final String text, int cursorIndex) {
        if (cursorIndex < 0) {
            cursorIndex = 0;
        } else if (cursorIndex > text.length()) {
            cursorIndex = text.length();
        }
        return cursorIndex;
    }

    /**
     * Each save overwrites all eight keys under the prefix. A null cell removes only ".editRow",
     * which is the key getInstance checks first.
     */
    public static void saveState(@NonNull final TosSharedPreferences p,
                                 @NonNull final String pfx,
                                 @Nullable EditCell edit) {
        if (edit != null) {
            "save EditCell: ".concat(edit.toString());
            p.setLong(pfx + ".editRow", edit.sliceId.asLong());
            p.setInt(pfx + ".cursor", edit.cursorIndex);
            p.setString(pfx + ".curText", edit.curText);
            p.setString(pfx + ".orgText", edit.orgText);
            p.setString(pfx + ".curMode", edit.curOffsetMode.name());
            p.setString(pfx + ".orgMode", edit.orgOffsetMode.name());
            p.setString(pfx + ".field", edit.field.name());
            p.setString(pfx + ".fractional", edit.betaFractionalType.name());
        } else {
            p.remove(pfx + ".editRow");
        }

    }

    public int getActionCounter() {
        return this.actionCounter;
    }

    @NonNull
    public FractionalTypeEnum getBetaFractionalType() {
        return betaFractionalType;
    }

    @NonNull
    public PriceSliceAdapter.OffsetMode getCurOffsetMode() {
        return this.curOffsetMode;
    }

    @NonNull
    public String getCurText() {
        return this.curText;
    }

    public int getCursorIndex() {
        return this.cursorIndex;
    }

    @NonNull
    public Field getField() {
        return this.field;
    }

    @NonNull
    public PriceSliceAdapter.OffsetMode getOrgOffsetMode() {
        return this.orgOffsetMode;
    }

    @NonNull
    public String getOrgText() {
        return orgText;
    }

    @NonNull
    public PriceSlicesUidModel.UniqueId getSliceId() {
        return this.sliceId;
    }

    /**
     * Only increments; nothing in this class resets or reads the counter apart from
     * getActionCounter.
     */
    public void incActionCounter() {
        ++this.actionCounter;
    }


    @Override
    @NonNull
    public String toString() {
        return String.format("curText=%s curMode=%s cursor=%d uid=%s field=%s orgText=%s orgMode=%s",
                curText, curOffsetMode.name(), cursorIndex, sliceId.toString(), field.name(), orgText, orgOffsetMode.name());
    }

    public void updateCurOffset(@NonNull PriceSliceAdapter.OffsetMode offsetMode) {
        "updateCurOffset: ".concat(offsetMode.toString());
        this.curOffsetMode = offsetMode;
    }

    public void updateCurText(@NonNull String text, int cursorIndex) {
        "updateCurText: ".concat(cursorIndex + " " + text);
        this.curText = text;
        this.cursorIndex = sanitizeCursorIndex(text, cursorIndex);
    }

    /**
     * Unlike updateCurText, the cursor is not clamped here.
     */
    public void updateCursor(int cursorIndex) {
        "updateCursor: ".concat(String.valueOf(cursorIndex));
        this.cursorIndex = cursorIndex;
    }
}
