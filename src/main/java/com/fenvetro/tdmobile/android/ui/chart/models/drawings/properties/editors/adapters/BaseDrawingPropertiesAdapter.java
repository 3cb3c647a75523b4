/*
 * Supplies builders that subclasses call from fillProperties to add editors to the inherited list.
 * The editors cover curve color, style and width, extension flags, point value and time, label
 * placement, the save and reset footer, and a curves button. The curve and point builders group
 * their editors in a SectionPropertyEditor. Every builder appends with addPropertyEditor, so the
 * order of calls sets the order of rows. User input is routed through private static helpers,
 * which either write straight into the drawing model or pass a cloned or newly built value to the
 * caller's OnValueChangedListener.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.StringRes;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimeCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ArraySpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.BooleanPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ButtonPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.DateTimePropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ResetToDefaultButton;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.SaveAsDefaultButton;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.SectionPropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder.OnItemSelectedListener;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedVertical;

public class BaseDrawingPropertiesAdapter<T extends DrawingDataAdapter>
        extends DrawingPropertiesAdapter<T> {

    /**
     * Bit flags for the sectionBitSet parameter of addPointSection. They use separate bits (1 and
     * 2), so OR-ing them gives 3, which asks for both the value editor and the time editor.
     */
    protected static final int POINT_SECTION_VALUE = 1;
    protected static final int POINT_SECTION_TIME = 1 << 1;

    /**
     * Hands the data adapter to the parent, which also builds the shared PropertyEditorContext
     * from the adapter's model.
     */
    public BaseDrawingPropertiesAdapter(T dataAdapter) {
        super(dataAdapter);
    }

    /**
     * Writes the picked color into the same curve instance the section was built with, then gives
     * the listener curveTO.clone() rather than that instance. Because the instance is kept and
     * mutated, later style or width edits build on this color.
     */
    private static void applyCurveColor(DrawingCurveTO curveTO, OnValueChangedListener<DrawingCurveTO> listener, DrawingColorTO colorTO) {
        curveTO.setColor(colorTO);
        listener.onValueChanged((DrawingCurveTO) curveTO.clone());
    }

    /**
     * Stores the LineStyleEnum held by the chosen NamedValue on the shared curve, then notifies
     * the listener with a clone, as applyCurveColor does.
     */
    private static void applyCurveStyle(DrawingCurveTO curveTO, OnValueChangedListener<DrawingCurveTO> listener, NamedValue<LineStyleEnum> value, int index) {
        curveTO.setStyle(value.getValue());
        listener.onValueChanged((DrawingCurveTO) curveTO.clone());
    }

    /**
     * The width arrives as the Integer picked from PLOT_WIDTH and is set on the shared curve
     * before a clone is sent to the listener.
     */
    private static void applyCurveWidth(DrawingCurveTO curveTO, OnValueChangedListener<DrawingCurveTO> listener, Integer value, int index) {
        curveTO.setWidth(value);
        listener.onValueChanged((DrawingCurveTO) curveTO.clone());
    }

    /**
     * The extension helpers write the checkbox state straight into the model object and notify no
     * OnValueChangedListener, unlike the curve and point helpers.
     */
    private static void applyExtension(FibonacciExtensionsDrawingModel extensionsDrawingModel, CompoundButton buttonView, boolean isChecked) {
        extensionsDrawingModel.setExtension(isChecked);
    }

    private static void applyTopExtended(ExtendedVertical extendedVertical, CompoundButton buttonView, boolean isChecked) {
        extendedVertical.setTopExtended(isChecked);
    }

    private static void applyBottomExtended(ExtendedVertical extendedVertical, CompoundButton buttonView, boolean isChecked) {
        extendedVertical.setBottomExtended(isChecked);
    }

    private static void applyLeftExtended(ExtendedHorizontal extendedHorizontal, CompoundButton buttonView, boolean isChecked) {
        extendedHorizontal.setLeftExtended(isChecked);
    }

    private static void applyRightExtended(ExtendedHorizontal extendedHorizontal, CompoundButton buttonView, boolean isChecked) {
        extendedHorizontal.setRightExtended(isChecked);
    }

    /**
     * Builds a new ValueTimeCoordinates from the edited time and the value of the point that was
     * passed to addPointSection. The other coordinate is therefore the one read when the section
     * was built, not one from an earlier edit.
     */
    private static void notifyTimeEdited(ValueTimePoint point, OnValueChangedListener<ValueTimePoint> listener, long time) {
        listener.onValueChanged(new ValueTimeCoordinates(time, point.getValue()));
    }

    private static void notifyValueEdited(ValueTimePoint point, OnValueChangedListener<ValueTimePoint> listener, Integer value) {
        listener.onValueChanged(new ValueTimeCoordinates(point.getTime(), Decimal.toDouble(value)));
    }

    /*
    Property section builders
     */
    public void addBaseCurveSection(@StringRes int sectionName, DrawingCurveTO drawingCurveTO,
                                    EditorDividerType dividerType,
                                    OnValueChangedListener<DrawingCurveTO> listener) {
        // The section title and divider come from the caller. The children use THIN_DIVIDER
        // between each other and NO_DIVIDER after the last one.
        final SectionPropertyEditor sectionEditor = new SectionPropertyEditor(sectionName, dividerType);

        sectionEditor.addPropertyEditor(new ColorPropertyEditor(
                R.string.drawing_property_color,
                drawingCurveTO.getColor(),
                EditorDividerType.THIN_DIVIDER,
                getEditorsContext(),
                colorTO -> applyCurveColor(drawingCurveTO, listener, colorTO)));

        // The initial selection is found by matching the curve's current style against LINE_STYLES
        // with findNamedValue, and the same array is the spinner's list.
        sectionEditor.addPropertyEditor(new NamedSpinnerPropertyEditor<>(
                R.string.drawing_property_style,
                NamedSpinnerPropertyEditor.findNamedValue(
                        drawingCurveTO.getStyle(),
                        DrawingPropertiesValuesHelper.LINE_STYLES),
                DrawingPropertiesValuesHelper.LINE_STYLES,
                EditorDividerType.THIN_DIVIDER,
                (value, pos) -> applyCurveStyle(drawingCurveTO, listener, value, pos)));

        // Starts at the curve's current width, with PLOT_WIDTH as the choices.
        sectionEditor.addPropertyEditor(new ArraySpinnerPropertyEditor<>(
                R.string.drawing_property_width,
                drawingCurveTO.getWidth(),
                DrawingPropertiesValuesHelper.PLOT_WIDTH,
                EditorDividerType.NO_DIVIDER,
                (value, position) -> applyCurveWidth(drawingCurveTO, listener, value, position)));

        // The section is appended only after all three children are in it, so it enters the
        // adapter's list as one entry after whatever was added before.
        addPropertyEditor(sectionEditor);
    }

    /**
     * Adds two checkbox editors directly to the list, without a section. Top extension gets a thin
     * divider, then bottom extension gets the caller's divider, which closes the pair.
     */
    public void addExtensionSection(ExtendedVertical extendedVertical, EditorDividerType editorDividerType) {
        addPropertyEditor(new BooleanPropertyEditor(
                R.string.drawing_property_up_extension,
                extendedVertical.isTopExtended(),
                EditorDividerType.THIN_DIVIDER,
                (buttonView, isChecked) -> applyTopExtended(extendedVertical, buttonView, isChecked)));

        addPropertyEditor(new BooleanPropertyEditor(
                R.string.drawing_property_down_extension,
                extendedVertical.isBottomExtended(),
                editorDividerType,
                (buttonView, isChecked) -> applyBottomExtended(extendedVertical, buttonView, isChecked)));
    }

    /**
     * Horizontal counterpart of the vertical overload: left gets a thin divider, then right gets
     * the caller's divider. Java picks the overload from the static type of the argument.
     */
    public void addExtensionSection(ExtendedHorizontal extendedHorizontal, EditorDividerType editorDividerType) {
        addPropertyEditor(new BooleanPropertyEditor(
                R.string.drawing_property_left_extension,
                extendedHorizontal.isLeftExtended(),
                EditorDividerType.THIN_DIVIDER,
                (buttonView, isChecked) -> applyLeftExtended(extendedHorizontal, buttonView, isChecked)));

        addPropertyEditor(new BooleanPropertyEditor(
                R.string.drawing_property_right_extension,
                extendedHorizontal.isRightExtended(),
                editorDividerType,
                (buttonView, isChecked) -> applyRightExtended(extendedHorizontal, buttonView, isChecked)));
    }

    /**
     * A single checkbox that toggles the Fibonacci extension flag, using the caller's divider.
     */
    public void addExtensionSection(FibonacciExtensionsDrawingModel fibonacciModel, EditorDividerType dividerType) {
        addPropertyEditor(new BooleanPropertyEditor(
                R.string.drawing_property_extension,
                fibonacciModel.isExtension(),
                dividerType,
                (buttonView, isChecked) -> applyExtension(fibonacciModel, buttonView, isChecked)));
    }

    /**
     * Shows both editors by passing POINT_SECTION_VALUE | POINT_SECTION_TIME, which is 3.
     */
    public void addPointSection(@StringRes int name, ValueTimePoint valueTimePoint,
                                EditorDividerType dividerType,
                                OnValueChangedListener<ValueTimePoint> listener) {
        addPointSection(name, valueTimePoint, dividerType, POINT_SECTION_VALUE | POINT_SECTION_TIME, listener);
    }

    /**
     * Each flag set in sectionBitSet adds its editor in a fixed order: value first, then
     * date-time. Example: passing POINT_SECTION_TIME (2) gives 2 & 1 = 0, so no value editor, and
     * 2 & 2 = 2, so only the date-time editor. Passing 0 still adds an empty section.
     */
    public void addPointSection(@StringRes int name, ValueTimePoint valueTimePoint,
                                EditorDividerType dividerType,
                                int sectionBitSet,
                                OnValueChangedListener<ValueTimePoint> listener) {
        final SectionPropertyEditor sectionEditor = new SectionPropertyEditor(name, dividerType);

        if ((sectionBitSet & POINT_SECTION_VALUE) == POINT_SECTION_VALUE) {
            // The point's double value is composed into Decimal integer form with MIN_PREC and
            // MAX_PREC, then edited in STEP increments between the bounds given here.
            sectionEditor.addPropertyEditor(new NumericPropertyEditor<>(
                    R.string.drawing_property_value,
                    new DecimalSpinnerValue(Decimal.compose(valueTimePoint.getValue(), MIN_PREC, MAX_PREC),
                            -2147483631, 2147483633, STEP),
                    EditorDividerType.THIN_DIVIDER,
                    value -> notifyValueEdited(valueTimePoint, listener, value)));
        }

        if ((sectionBitSet & POINT_SECTION_TIME) == POINT_SECTION_TIME) {
            // The date-time editor is always the last child the section can get, so it uses
            // NO_DIVIDER.
            sectionEditor.addPropertyEditor(new DateTimePropertyEditor(
                    R.string.condition_date,
                    new DateUtils.DateTime(valueTimePoint.getTime()),
                    EditorDividerType.NO_DIVIDER,
                    time -> notifyTimeEdited(valueTimePoint, listener, time)));
        }

        addPropertyEditor(sectionEditor);
    }

    /**
     * Unlike the curve and point builders, the label-position editors pass the caller's listener
     * to the spinner unchanged, so the caller applies the selected PlacementEnum itself. The
     * initial item is found in HORIZONTAL_LABEL_POSITION by the current placement.
     */
    public void addHorizontalLabelPositionEditor(@StringRes int name, PlacementEnum placement,
                                                 EditorDividerType dividerType,
                                                 OnItemSelectedListener<NamedValue<PlacementEnum>> listener) {
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(
                name,
                NamedSpinnerPropertyEditor.findNamedValue(placement, DrawingPropertiesValuesHelper.HORIZONTAL_LABEL_POSITION),
                DrawingPropertiesValuesHelper.HORIZONTAL_LABEL_POSITION,
                dividerType,
                listener));
    }

    /**
     * Same as the horizontal editor, but it looks up and lists VERTICAL_LABEL_POSITION.
     */
    public void addVerticalLabelPositionEditor(@StringRes int name, PlacementEnum placement,
                                               EditorDividerType dividerType,
                                               OnItemSelectedListener<NamedValue<PlacementEnum>> listener) {
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(
                name,
                NamedSpinnerPropertyEditor.findNamedValue(placement, DrawingPropertiesValuesHelper.VERTICAL_LABEL_POSITION),
                DrawingPropertiesValuesHelper.VERTICAL_LABEL_POSITION,
                dividerType,
                listener));
    }

    /**
     * Each button gets its own result of DrawingsManager.deepCopyDrawingTO, taken from the model's
     * drawing when the footer is added. The footer is built again only when onUpdateProperties
     * clears the list and getPropertyEditors refills it.
     */
    public void addFooter() {
        addPropertyEditor(new SaveAsDefaultButton(DrawingsManager.deepCopyDrawingTO(getDataAdapter().getModel().getDrawingTO()),
                EditorDividerType.THIN_DIVIDER));
        addPropertyEditor(new ResetToDefaultButton(DrawingsManager.deepCopyDrawingTO(getDataAdapter().getModel().getDrawingTO()),
                EditorDividerType.NO_DIVIDER));
    }

    /**
     * curveNo is given both to the button editor and to the click callback, which reports it as
     * the element id.
     */
    public void addCurvesPropertiesButton(int curveNo) {
        addPropertyEditor(new ButtonPropertyEditor(
                curveNo, R.layout.curves_drawing_propetry_button, EditorDividerType.WIDE_DIVIDER,
                (view) -> notifyCurvesPropertiesClick(curveNo, view)));
    }

    /**
     * Does nothing when no PropertiesListener is set; otherwise it reports the drawing's guid
     * together with curveNo.
     */
    protected void notifyCurvesPropertiesClick(int curveNo, View view) {
        if (propertiesListener != null) {
            propertiesListener.onCurvesPropertiesClick(getDataAdapter().getModel().getDrawingTO().getGuid(), curveNo);
        }
    }

    /*
    Listeners
     */
    public interface OnValueChangedListener<T> {
        /**
         * Receives the new value after an edit. The curve builders pass a clone of the edited
         * curve, and the point builders pass a new ValueTimeCoordinates.
         */
        void onValueChanged(T value);
    }
}
