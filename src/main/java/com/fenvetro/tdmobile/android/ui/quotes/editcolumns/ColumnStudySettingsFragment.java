/*
 * Edits the parameters of a single study column. onCreate picks a column model from the
 * editor-type argument and gets the StudyColumn from the view model, which calls back
 * createStudyColumn only the first time. onViewCreated sets settingsContainer. Each onResume then
 * rebuilds one row per study parameter, choosing the row kind from the parameter's type code. Row
 * listeners write each change straight into the study's parameter objects, and onPause passes the
 * column to the model's saveColumnProperties. These steps must run in order: onCreate, then
 * onViewCreated, then onResume.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.BundleStorage;
import com.fenvetro.tdmobile.android.ui.chart.prefs.studies.StudiesDataProvider;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListTOContainer;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.positions.PositionColumnWrapModel;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.quotes.list.DataPointsModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.StudyColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.chart.settings.StudySettingsMarshaller;
import com.fenvetro.tosmobile.api.study.StudyParameterEnumValueTO;
import com.fenvetro.tosmobile.api.study.StudyParameterTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import org.jetbrains.annotations.NotNull;

public class ColumnStudySettingsFragment extends GenericFragment {

    /**
     * Argument key that onCreate reads to choose the column model. Its value is one of the three
     * editor constants below, and QUOTE_COLUMN_EDITOR applies when the key is absent.
     */
    public static final String DATA_POINTS_EDITOR_KEY = "data_points_editor_key";
    public static final int DATA_POINTS_EDITOR = 1;
    public static final int QUOTE_COLUMN_EDITOR = 2;
    public static final int POSITIONS_EDITOR = 3;
    /**
     * Bounds for decimal parameter spinners, built with Decimal.compose so they match the values
     * that Decimal.parse gives in addDecimalParameter. Integer parameters use the plain bounds
     * -2000 to 2000 instead.
     */
    public static final int minValue = Decimal.compose(-2000.0);
    public static final int maxValue = Decimal.compose(2000.0);

    /**
     * Parent of the parameter rows. It is assigned in onViewCreated and is emptied and refilled on
     * every onResume.
     */
    public ViewGroup settingsContainer;
    public ColumnModel columnModel;
    public StudiesDataProvider studiesProvider;
    /**
     * Obtained from the view model, so the same instance and its unsaved parameter edits survive
     * recreation of the fragment.
     */
    public StudyColumn studyColumn;
    public ColumnStudySettingsViewModel viewModel;

    @Override
    public CharSequence getActionBarTitle() {
        // Uses the base title while no study column is set.
        return studyColumn == null ? super.getActionBarTitle() : studyColumn.getStudy().getName();
    }

    @Override
    public String getScreenName() {
        return "ColumnsStudySettings";
    }

    /**
     * Linear scan by exact name. It returns 0 when nothing matches or the list is empty, so the
     * spinner then selects its first entry. For example, names [open, high, close] with "close"
     * give 2, and "vwap" gives 0.
     */
    public final int indexOfNamedItem(ListTO<? extends NamedItem> namedItemListTO, String name) {
        for (int i = 0; i < namedItemListTO.size(); i++) {
            if (namedItemListTO.get(i).getName().equals(name)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Compares each enum value's string with the parameter's current value. It uses the same
     * fallback to 0 when nothing matches.
     */
    public final int indexOfEnumValue(StudyParameterTO studyParameterTO) {
        ListTO<StudyParameterEnumValueTO> studyParameterEnumValueTO = studyParameterTO.getEnumValues();
        for (int i = 0; i < studyParameterEnumValueTO.size(); i++) {
            if (studyParameterEnumValueTO.get(i).getValue().equals(studyParameterTO.getValue())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studiesProvider = getProvidersCache().get(StudiesDataProvider.class);
        // The editor type decides which model's columns are searched in createStudyColumn and
        // which model saves them in onPause.
        int columnEditorType = getArguments().getInt(DATA_POINTS_EDITOR_KEY,QUOTE_COLUMN_EDITOR);
        if (columnEditorType == DATA_POINTS_EDITOR){
            columnModel = new DataPointsModel(getContext(), 0);
        }else if (columnEditorType == POSITIONS_EDITOR){
            columnModel = new PositionColumnWrapModel(getContext());
        }else{
            columnModel = new QuoteColumnModel(getContext());
        }
        // The view model is scoped to this fragment. getStudyColumn calls createStudyColumn, which
        // needs studiesProvider and columnModel, so both must be set before this line.
        viewModel = new ViewModelProvider(this).get(ColumnStudySettingsViewModel.class);
        studyColumn = viewModel.getStudyColumn(this);

    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_preferences_fragment, container, false);
    }

    @Override
    public void onPause() {
        // Save properties to previously created StudyColumn instance.
        columnModel.saveColumnProperties(studyColumn);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs again after every pause, so the old rows are removed first to avoid
        // duplicates. The new rows read the study's current values, which keeps earlier edits
        // visible.
        settingsContainer.removeAllViews();
        addStudyParameterViews();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned here because onResume, which runs after onViewCreated, adds rows to it.
        settingsContainer = view.findViewById(R.id.study_preferences_container);
        hideProgressImmediate();
    }

    public final int getStudyIndex() {
        // The index is read from the arguments with StudySettingsMarshaller. getStudyName turns it
        // into the study's name through the provider, and that name serves as the column id in
        // createStudyColumn.
        return StudySettingsMarshaller.unpackStudyIndex(getArguments());
    }

    public final String getStudyName() {
        return studiesProvider.get(getStudyIndex()).getName();
    }

    /**
     * Inflates the row detached so the row itself is returned, then attaches it to parent. The
     * caller wraps the returned view in a spinner holder.
     */
    public View addEditableSpinner(LayoutInflater inflater, ViewGroup parent) {
        View child = inflater.inflate(R.layout.editable_spinner, parent, false);
        parent.addView(child);
        return child;
    }

    public View addSpinner(LayoutInflater inflater, ViewGroup parent) {
        View child = inflater.inflate(R.layout.labeled_spinner, parent, false);
        parent.addView(child);
        return child;
    }

    /**
     * Looks up the column whose id is the study name. In the positions model the column is wrapped
     * in a PositionSortableColumnDecorator, so the inner column is taken out. If a column is
     * found, its saved properties are loaded from the arguments bundle. A null result is returned
     * as is.
     */
    @Nullable
    public StudyColumn createStudyColumn() {
        StudyColumn column;
        if (columnModel instanceof PositionColumnWrapModel){
            column = (StudyColumn)((PositionSortableColumnDecorator) columnModel.findColumnById(getStudyName())).getWlQuoteItemColumn();
        }else{
            column = (StudyColumn)columnModel.findColumnById(getStudyName());
        }
        if (column != null) {
            column.loadProperties(new BundleStorage(getArguments()));
        }
        return column;
    }

    public final void addStudyParameterViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each row receives only the parameter index, and the row and its listener fetch the
        // parameter again by that position from changeStudy.
        StudyTO study = studyColumn.changeStudy();
        for (int i = 0; i < study.getParametersCount(); i++) {
            StudyParameterTO parameter = study.changeParameter(i);
            // Type codes that are not listed get a read-only row showing the parameter's name and
            // value.
            switch (parameter.getType()) {
                case 1: // integer
                    addIntegerParameter(i, inflater);
                    break;
                case 2: // decimal
                    addDecimalParameter(i, inflater);
                    break;
                case 3: // price field
                    addPriceFieldParameter(i, inflater);
                    break;
                case 5: // enum
                    addEnumParameter(i, inflater);
                    break;
                default:
                    addDefaultParameter(i, inflater);
                    break;
            }
        }
    }

    public final void addDecimalParameter(int parameterIndex, LayoutInflater inflater) {
        // The row is attached to settingsContainer before its holder is configured.
        View child = addEditableSpinner(inflater, settingsContainer);
        EditableSpinnerHolder<Integer> editableSpinnerHolder =
                new EditableSpinnerHolder<>(child, DecimalSpinnerValue.EMPTY);
        StudyParameterTO studyParameter = studyColumn.changeStudy().changeParameter(parameterIndex);
        // The parameter string is converted with Decimal.parse and shown in a spinner from
        // minValue to maxValue. The step is one unit, composed the same way. setDecimalValue turns
        // the spinner value back into a string with Decimal.toString.
        int time = Decimal.parse(studyParameter.getValue());
        int composedStep = Decimal.compose(1.0);
        editableSpinnerHolder.setData(new DecimalSpinnerValue(time, minValue, maxValue, composedStep));
        editableSpinnerHolder.setLabel(studyParameter.getLabel());
        editableSpinnerHolder.setOnValueChangeListener(value -> setDecimalValue(parameterIndex, value));
    }

    public final void addDefaultParameter(int parameterIndex, LayoutInflater inflater) {
        // Inflated detached, then added to settingsContainer as a read-only row.
        View child = inflater.inflate(R.layout.default_study_parameter, settingsContainer, false);
        settingsContainer.addView(child);
        StudyParameterTO studyParameter = studyColumn.changeStudy().changeParameter(parameterIndex);
        ((TextView) child.findViewById(android.R.id.title)).setText(studyParameter.getName());
        ((TextView) child.findViewById(android.R.id.text1)).setText(studyParameter.getValue());
    }

    @SuppressLint("PrivateResource")
    @Override
    public void setActionBarState() {
        super.setActionBarState();
        // Replaces the up arrow with the drawable from the theme's homeAsUpIndicator attribute for
        // the current activity.
        getActionBar().setHomeAsUpIndicator(ThemeManager.getRes(getActivity(), androidx.appcompat.R.attr.homeAsUpIndicator));
    }

    public final void addEnumParameter(int parameterIndex, LayoutInflater inflater) {
        View child = addSpinner(inflater, settingsContainer);
        StudyParameterTO studyParameter = studyColumn.changeStudy().changeParameter(parameterIndex);
        LabeledSpinnerHolder<StudyParameterEnumValueTO> labeledSpinnerHolder = new LabeledSpinnerHolder<>(child);
        // The choices are the parameter's own enum values, shown by their value strings. The
        // initial selection is the entry whose value equals the current one, or entry 0.
        labeledSpinnerHolder.setItems(new ListTOContainer<>(studyParameter.getEnumValues()));
        labeledSpinnerHolder.setItemsMapper(StudyParameterEnumValueTO::getValue);
        labeledSpinnerHolder.setSelection(indexOfEnumValue(studyParameter));
        labeledSpinnerHolder.setLabel(studyParameter.getLabel());
        labeledSpinnerHolder.setOnItemSelectedListener((value, position) -> setEnumValue(parameterIndex, value, position));
    }

    public final void addIntegerParameter(int parameterIndex, LayoutInflater inflater) {
        StudyParameterTO studyParameter = studyColumn.changeStudy().changeParameter(parameterIndex);
        View child = addEditableSpinner(inflater, settingsContainer);
        EditableSpinnerHolder<Integer> editableSpinnerHolder =
                new EditableSpinnerHolder<>(child, IntegerSpinnerValue.EMPTY);
        // The stored value must be a base-10 integer string, such as "14", for parseInt. The
        // spinner runs from -2000 to 2000 in steps of 1.
        int time = Integer.parseInt(studyParameter.getValue());
        editableSpinnerHolder.setData(new IntegerSpinnerValue(time, -2000, 2000, 1));
        editableSpinnerHolder.setLabel(studyParameter.getLabel());
        editableSpinnerHolder.setOnValueChangeListener(value -> setIntegerValue(parameterIndex, value));
    }

    public final void addPriceFieldParameter(int parameterIndex, LayoutInflater inflater) {
        View child = addSpinner(inflater, settingsContainer);
        StudyParameterTO parameter = studyColumn.changeStudy().changeParameter(parameterIndex);
        LabeledSpinnerHolder<NamedItem> labeledSpinnerHolder = new LabeledSpinnerHolder<>(child);
        // Price-field choices come from the studies provider, not from the parameter. The current
        // value is matched against their names, and this row is labelled with getName where the
        // other rows use getLabel.
        labeledSpinnerHolder.setItems(new ListTOContainer<>(studiesProvider.getPriceFields()));
        labeledSpinnerHolder.setItemsMapper(NamedItem::getName);
        labeledSpinnerHolder.setSelection(indexOfNamedItem(studiesProvider.getPriceFields(), parameter.getValue()));
        labeledSpinnerHolder.setLabel(parameter.getName());
        labeledSpinnerHolder.setOnItemSelectedListener((value, position) -> setPriceFieldValue(parameterIndex, value,
                position));
    }

    public final void setPriceFieldValue(int parameterIndex, NamedItem item, int position) {
        StudyParameterTO parameter = studyColumn.changeStudy().changeParameter(parameterIndex);
        // Stores the item's name, the same string that indexOfNamedItem matches when the rows are
        // rebuilt.
        parameter.setValue(item.getName());
    }
    public final void setDecimalValue(int parameterIndex, Integer value) {
        // Reverses the Decimal.parse done in addDecimalParameter, so the parameter keeps its
        // string form.
        String strValue = Decimal.toString(value);
        studyColumn.changeStudy().changeParameter(parameterIndex).setValue(strValue);
    }

    public final void setEnumValue(int parameterIndex, StudyParameterEnumValueTO value, int position) {
        studyColumn.changeStudy().changeParameter(parameterIndex).setValue(value.getValue());
    }

    public final void setIntegerValue(int parameterIndex, Integer value) {
        // For example, 14 is stored as "14", which Integer.parseInt reads back on the next
        // rebuild.
        studyColumn.changeStudy().changeParameter(parameterIndex).setValue(value.toString());
    }
}
