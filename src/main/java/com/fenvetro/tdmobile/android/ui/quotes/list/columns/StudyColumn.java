/*
 * A watchlist column that shows one study's output for each quote row, sorts rows locally or on
 * the server by that study, and persists the study's parameter values. Each row's value is found
 * by the study's name: a non-NaN number is formatted, otherwise non-empty text is shown, and the
 * view falls back to "-". Parameter values live in a DataStorage under keys built from the study
 * and parameter names. loadProperties replaces the held study with the result of change(), fills
 * its parameters from storage and then calls setReadOnly. saveProperties and clearProperties write
 * or remove the same keys for the current parameters.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumn;
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumnViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.ScriptDataTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

public class StudyColumn extends SortableColumn<WLQuoteItemData> implements SimpleTextColumn<WLQuoteItemData>, ServerSortableColumn<WLQuoteItemData> {

    /**
     * Not final: changeStudy and loadProperties reassign it, and equals and hashCode delegate to
     * it, so reassigning it changes the column's identity.
     */
    public StudyTO study;
    public final int studyIndex;

    /**
     * position goes to the superclass; index is kept only to be returned by getStudyIndex.
     */
    public StudyColumn(StudyTO study, int index, int position) {
        super(0, position);
        this.study = study;
        this.studyIndex = index;
    }

    /**
     * Checks hasValue before removing, so only keys that were saved are touched.
     */
    public final void removeStoredParameter(DataStorage store, StudyParameterTO parameter) {
        if (store.hasValue(getStorageKey(parameter))) {
            store.remove(getStorageKey(parameter));
        }
    }

    /**
     * Example: a study named "RSI" with a parameter "length" maps to "RSI.length.value". Two
     * studies with the same name therefore share stored values.
     */
    public final String getStorageKey(StudyParameterTO parameter) {
        return String.format("%s.%s.value", study.getName(), parameter.getName());
    }

    /**
     * When no value is stored, the parameter keeps whatever value it already had.
     */
    public final void loadParameter(DataStorage store, StudyParameterTO parameter) {
        if (store.hasValue(getStorageKey(parameter))) {
            parameter.setValue(store.getString(getStorageKey(parameter)));
        }
    }

    /**
     * Later calls to getStudy, getText and equals all use the returned study.
     */
    public StudyTO changeStudy() {
        study = study.change();
        return study;
    }

    @Override
    public void clearProperties(DataStorage store) {
        // Only keys for the parameters the study has now are removed. Keys saved for parameters it
        // no longer has stay in storage.
        for (int i = 0, n = study.getParametersCount(); i < n; i++) {
            removeStoredParameter(store, study.getParameter(i));
        }
    }

    @Override
    public void configureRequest(ColumnsRequestBuilder builder) {
        builder.addStudyColumn(study);
    }

    @Override
    public void configureSortCriteria(ColumnsRequestBuilder builder) {
        builder.setSortedStudyColumn(study);
    }

    @Override
    public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View cell) {
        return new SimpleTextColumnViewHolder<>(cell, this);
    }

    @Override
    public int getColumnId() {
        return R.id.text;
    }

    @Override
    public String getColumnId(Context context) {
        return getTitle(context);
    }

    @Override
    public int getColumnViewLayoutId(boolean editable) {
        return R.layout.multiline_font_fit_data_cell;
    }

    public StudyTO getStudy() {
        return study;
    }

    @Override
    public int getSign(WLQuoteItemData data) {
        return 0;
    }

    /**
     * Each row's data is looked up by study name. Null data and ordering are handled by
     * ColumnsUtils.compareScriptData, with true for ascending and false for descending.
     */
    @Override
    public int compareAscending(WLQuoteItemData element1, WLQuoteItemData element2) {

        return ColumnsUtils.compareScriptData(element1.getStudyDataByName(study.getName()), element2.getStudyDataByName(study.getName()), true);
    }

    @Override
    public int compareDescending(WLQuoteItemData element1, WLQuoteItemData element2) {
        return ColumnsUtils.compareScriptData(element1.getStudyDataByName(study.getName()), element2.getStudyDataByName(study.getName()), false);
    }

    public int getStudyIndex() {
        return studyIndex;
    }

    /**
     * Returns null in two cases: the row has no data for this study, or the value is NaN and the
     * text is empty. The number is formatted with 28 as the format argument.
     */
    @Override
    public String getText(WLQuoteItemData data) {
        ScriptDataTO studyData = data.getStudyDataByName(study.getName());
        if (studyData != null) {
            if (!LongDecimalWide.isNaN(studyData.getValue())) {
                return FormatHelper.formatLongDecimalNumber(studyData.getValue(), 28);
            } else if (!TextUtils.isEmpty(studyData.getText())) {
                return studyData.getText();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Turns both null and "" from getText into "-", so a cell is never blank.
     */
    @Override
    public String getViewText(WLQuoteItemData data) {
        String text = getText(data);
        return TextUtils.isEmpty(text) ? "-" : text;
    }

    @Override
    public String getTitle(Context context) {
        return study.getName();
    }

    @Override
    public int hashCode() {
        return study.hashCode();
    }

    /**
     * Two columns are equal when their studies are equal, whatever their index or position.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StudyColumn)) {
            return false;
        }

        StudyColumn other = (StudyColumn) obj;

        return study.equals(other.study);
    }

    /**
     * Only a study with at least one parameter can be edited.
     */
    @Override
    public boolean isEditable() {

        return study.getParametersCount() > 0;
    }

    /**
     * Parameters are edited through changeParameter on the study returned by change(). setReadOnly
     * is called only after every stored value has been applied.
     */
    @Override
    public void loadProperties(DataStorage store) {
        study = study.change();
        for (int i = 0, n = study.getParametersCount(); i < n; i++) {
            loadParameter(store, study.changeParameter(i));
        }
        study.setReadOnly();
    }

    /**
     * Writes unconditionally, overwriting any earlier value under the same key.
     */
    public final void saveParameter(DataStorage store, StudyParameterTO parameter) {
        store.setString(getStorageKey(parameter), parameter.getValue());
    }

    /**
     * Reads parameters through getParameter, so saving does not alter the study.
     */
    @Override
    public void saveProperties(DataStorage store) {
        for (int i = 0, n = study.getParametersCount(); i < n; i++) {
            saveParameter(store, study.getParameter(i));
        }
    }
}
