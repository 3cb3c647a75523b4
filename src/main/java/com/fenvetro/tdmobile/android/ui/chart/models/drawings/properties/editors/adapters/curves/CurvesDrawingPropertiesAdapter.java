/*
 * Builds the property editors for drawings made of several curves, and routes edits to curve
 * objects held by a shared DrawingCurvesEditorVisitor. The constructor calls visitCurves, which
 * each subclass implements to load its model's curves into that visitor. fillProperties then adds
 * one section per curve, and subclasses append an add button and a common-colour footer. Edits
 * change the wrapped DrawingCurveTO objects in place, and onSaveCurves is where a subclass copies
 * the visitor's curves back into its model. Adding or removing a curve changes the visitor's list
 * and then rebuilds every editor through onUpdateProperties.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves;

import android.view.View;
import android.widget.CompoundButton;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.GannFanDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.AddCurveButton;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ArraySpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.BooleanPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ButtonPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.CurveSectionPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.SectionPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingCurvesEditorVisitor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingCurvesEditorVisitor.CurveWrapper;
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingPaletteEnum;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;

import java.util.ArrayList;
import java.util.List;

public abstract class CurvesDrawingPropertiesAdapter<T extends DrawingDataAdapter> extends DrawingPropertiesAdapter<T> {

    /**
     * Working copy of the curves that every section, the add button and the footer read from. It
     * is filled by visitCurves during construction, which works because Java runs field
     * initializers before the constructor body.
     */
    protected final DrawingCurvesEditorVisitor curvesEditorVisitor = new DrawingCurvesEditorVisitor(15);
    /**
     * Colour given to newly added default curves and shown in the footer editor;
     * onCommonColorChanged replaces it.
     */
    public DrawingColorTO curveColor;
    /**
     * Last value applied by setExpandedAll, compared there so a repeated call with the same value
     * leaves the sections alone.
     */
    public boolean expandedAll;
    /**
     * Section editors from the current build. addCurveSection appends to it and onUpdateProperties
     * clears it; it lets colour and expand changes reach the sections without a rebuild.
     */
    public final List<CurveSectionPropertyEditor> curveSections = new ArrayList<>();

    public abstract void visitCurves();

    public abstract void onSaveCurves();

    /**
     * The listener targets are static and take the curve explicitly, so each lambda binds its own
     * DrawingCurveTO; the extra parameters mirror the listener signatures.
     */
    public static void setCurveVisible(final DrawingCurveTO curveTO, final CompoundButton button,
            final boolean isChecked) {

        curveTO.setVisible(isChecked);
    }

    /**
     * After the colour is set the section is refreshed so it shows the change, unlike visibility,
     * style and width, which leave the section as it is.
     */
    public static void setCurveColor(final DrawingCurveTO curveTO, final CurveSectionPropertyEditor editor,
            final DrawingColorTO color) {
        curveTO.setColor(color);
        editor.updateData();
    }

    public static void setCurveStyle(final DrawingCurveTO curveTO, final NamedValue<LineStyleEnum> namedValue,
            final int i) {
        curveTO.setStyle(namedValue.getValue());
    }

    public static void setCurveWidth(final DrawingCurveTO curveTO, final Integer width, final int i) {
        curveTO.setWidth(width);
    }

    /**
     * The spinner works on an integer form of the coefficient. composeValue turns it back into the
     * stored decimal coefficient, mirroring decomposeValue in addCurveValueEditor, and the section
     * is then refreshed.
     */
    public static void setCurveDecimalCoeff(final DrawingCurveTO curveTO, final SectionPropertyEditor editor,
            final Integer coeff) {
        curveTO.setDecimalCoeff(DecimalSpinnerValue.composeValue(coeff));
        editor.updateData();
    }

    public CurvesDrawingPropertiesAdapter(final T dataAdapter) {
        super(dataAdapter);

        // Gann fan curves use the rainbow palette by default
        final DrawingPaletteEnum palette = dataAdapter instanceof GannFanDrawingAdapter ? DrawingPaletteEnum.RAINBOW :
                DrawingPaletteEnum.SIMPLE;
        curveColor = new DrawingColorTO(0x2710, palette);

        // Runs before any subclass constructor body, so overrides may rely only on getDataAdapter
        // and curvesEditorVisitor, not on fields declared in their own class.
        visitCurves();
    }

    /**
     * Footer colour editor bound to curveColor; a pick goes to onCommonColorChanged, which
     * recolours every curve.
     */
    public void addCurveFooter() {
        propertyEditors
                .add(new ColorPropertyEditor(R.string.drawing_property_color_all, curveColor,
                        PropertyEditor.EditorDividerType.NO_DIVIDER, getEditorsContext(),
                        CurvesDrawingPropertiesAdapter.this::onCommonColorChanged));
    }

    /**
     * The limit flag comes from isMaxReached as a plain boolean when the button is built. It only
     * changes when the editors are rebuilt, as onAddCurveClicked does after a successful add.
     */
    public void addCurveButton(final DrawingCurveTypeEnum typeEnum) {
        addPropertyEditor(
                new AddCurveButton(PropertyEditor.EditorDividerType.WIDE_DIVIDER, curvesEditorVisitor.isMaxReached(),
                        v -> CurvesDrawingPropertiesAdapter.this.onAddCurveButtonClick(typeEnum, v)));
    }

    public final void onAddCurveButtonClick(final DrawingCurveTypeEnum typeEnum, final View v) {
        onAddCurveClicked(typeEnum);
    }

    /**
     * Adds sections in the visitor's list order. Each remove listener captures its own wrapper, so
     * a delete request carries that curve's id.
     */
    @Override
    public void fillProperties() {
        for (final CurveWrapper curveWrapper : curvesEditorVisitor.getCurvesList()) {
            addCurveSection(curveWrapper,
                    (v) -> CurvesDrawingPropertiesAdapter.this.onRemoveCurveClick(curveWrapper, v));
        }
    }

    @Override
    public void onUpdateProperties() {
        // addCurveSection appends to curveSections on every call, so the list is emptied first.
        // Otherwise sections from an earlier build would stay in later colour and expand updates.
        curveSections.clear();
        super.onUpdateProperties();
    }

    /**
     * The section title is the wrapper id as text, and toggling the section writes the expand
     * state back into the wrapper through setExpanded.
     */
    public CurveSectionPropertyEditor createCurveSectionPropertyEditor(final CurveWrapper curveWrapper) {
        return new CurveSectionPropertyEditor(Integer.toString(curveWrapper.getId()), curveWrapper, curveWrapper::setExpanded);
    }

    /**
     * Builds one curve's editors in a fixed order: visibility, value, colour, style, width, then
     * the remove button with a wide divider. The section goes both into the adapter's editors and
     * into curveSections.
     */
    public void addCurveSection(final CurveWrapper curveWrapper, final View.OnClickListener removeButtonClickListener) {
        final DrawingCurveTO curveTO = curveWrapper.getCurveTO();
        final CurveSectionPropertyEditor sectionPropertyEditor = createCurveSectionPropertyEditor(curveWrapper);

        sectionPropertyEditor.addPropertyEditor(
                new BooleanPropertyEditor(R.string.drawing_property_visible, curveTO.isVisible(),
                        PropertyEditor.EditorDividerType.THIN_DIVIDER,
                        (button, isChecked) -> setCurveVisible(curveTO, button, isChecked)));

        // Overridable, so a subclass can replace the coefficient editor for its curve type.
        addCurveValueEditor(sectionPropertyEditor, curveTO);

        sectionPropertyEditor.addPropertyEditor(
                new ColorPropertyEditor(R.string.drawing_property_color, curveTO.getColor(),
                        PropertyEditor.EditorDividerType.THIN_DIVIDER, getEditorsContext(),
                        (to) -> setCurveColor(curveTO, sectionPropertyEditor, to)));

        final List<NamedValue<LineStyleEnum>> lineStyles = DrawingPropertiesValuesHelper.LINE_STYLES;
        // findNamedValue picks the LINE_STYLES entry that matches the curve's current style, so
        // the spinner opens on it.
        sectionPropertyEditor.addPropertyEditor(
                new NamedSpinnerPropertyEditor<>(R.string.drawing_property_style,
                        NamedSpinnerPropertyEditor.findNamedValue(curveTO.getStyle(), lineStyles), lineStyles,
                        PropertyEditor.EditorDividerType.THIN_DIVIDER, (namedValue, i) -> setCurveStyle(curveTO, namedValue, i)));

        sectionPropertyEditor.addPropertyEditor(
                new ArraySpinnerPropertyEditor<>(R.string.drawing_property_width, curveTO.getWidth(),
                        DrawingPropertiesValuesHelper.PLOT_WIDTH, PropertyEditor.EditorDividerType.THIN_DIVIDER,
                        (width, i) -> setCurveWidth(curveTO, width, i)));

        sectionPropertyEditor.addPropertyEditor(
                new ButtonPropertyEditor(R.string.drawing_property_remove_curve, R.layout.remove_propetry_button,
                        PropertyEditor.EditorDividerType.WIDE_DIVIDER, removeButtonClickListener));

        addPropertyEditor(sectionPropertyEditor);
        curveSections.add(sectionPropertyEditor);
    }

    /**
     * The stored decimal coefficient is decomposed into the spinner's integer form and stepped by
     * DrawingPropertiesAdapter.STEP within the given bounds. Each change goes through
     * setCurveDecimalCoeff.
     */
    public void addCurveValueEditor(final SectionPropertyEditor sectionPropertyEditor, final DrawingCurveTO curveTO) {
        sectionPropertyEditor
                .addPropertyEditor(new NumericPropertyEditor<>(R.string.drawing_property_coeff,
                        new DecimalSpinnerValue(DecimalSpinnerValue.decomposeValue(curveTO.getDecimalCoeff()),
                                -2147483631, 2147483633, DrawingPropertiesAdapter.STEP),
                        PropertyEditor.EditorDividerType.THIN_DIVIDER, (value) -> {
                    setCurveDecimalCoeff(curveTO, sectionPropertyEditor, value);
                }));
    }

    /**
     * The wrapper id, not a list position, is passed on; removeItem's argument is matched against
     * wrapper ids by findCurveWrapper.
     */
    public final void onRemoveCurveClick(final CurveWrapper curveWrapper, View v) {
        onRequestItemDeleting(v.getContext().getString(R.string.drawing_property_remove_curve_warning), curveWrapper.getId());
    }

    /**
     * Rebuilds the editors only when addDefaultCurve reports success, so a refused add leaves the
     * screen unchanged; the new curve is given the current curveColor.
     */
    public void onAddCurveClicked(final DrawingCurveTypeEnum typeEnum) {
        if (curvesEditorVisitor.addDefaultCurve(typeEnum, curveColor)) {
            onUpdateProperties();
        }
    }

    /**
     * Stores the colour for future default curves, sets it on every existing curve, then refreshes
     * the sections in place instead of rebuilding them.
     */
    public final void onCommonColorChanged(final DrawingColorTO color) {
        curveColor = color;
        for (final CurveWrapper curveWrapper : curvesEditorVisitor.getCurvesList()) {
            curveWrapper.getCurveTO().setColor(color);
        }
        updateCurveSections();
    }

    public void updateCurveSections() {
        for (final CurveSectionPropertyEditor editor : curveSections) {
            editor.updateData();
        }
    }

    public boolean isExpandedAll() {
        return expandedAll;
    }

    /**
     * Expands or collapses every current section. An unchanged value does nothing, so sections the
     * user toggled one by one stay as they are.
     */
    public void setExpandedAll(final boolean expandedAll) {
        if (this.expandedAll != expandedAll) {
            this.expandedAll = expandedAll;
            for (final CurveSectionPropertyEditor propertyEditor : curveSections) {
                propertyEditor.setExpanded(expandedAll);
            }
        }
    }

    /**
     * The argument is treated as a curve id, not a position. The matching wrapper is removed and
     * the editors are rebuilt; if no id matches, removeCurve receives null.
     */
    @Override
    public void removeItem(final int index) {
        curvesEditorVisitor.removeCurve(findCurveWrapper(index));
        onUpdateProperties();
    }

    /**
     * Linear search of the visitor's list by id; returns null when no wrapper has that id.
     */
    public final CurveWrapper findCurveWrapper(final int id) {
        for (final CurveWrapper wrapper : curvesEditorVisitor.getCurvesList()) {
            if (wrapper.getId() == id) {
                return wrapper;
            }
        }
        return null;
    }
}
