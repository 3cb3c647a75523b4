/*
 * Builds the curve editing sheet for a Gann fan drawing, where each ratio curve gets a numerator
 * spinner and a denominator spinner. Curves are gathered from the model through
 * curvesEditorVisitor, edited in place, and written back to the model's ratioCurves on save. Each
 * spinner change recomputes the curve's decimalCoeff from numerator over denominator before the
 * section refreshes. A nested section editor shows the ratio as text, and a nested update visitor
 * reloads the spinners from the curve's current values.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.curves

import android.content.Context
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.GannFannCurveColorProvider
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.GannFanDrawingAdapter
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.CurveSectionPropertyEditor
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.SectionPropertyEditor
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.CurvePropertyUpdateVisitor
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingCurvesEditorVisitor
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum

class CurvesGannFanPropertiesAdapter(context: Context, dataAdapter: GannFanDrawingAdapter) : CurvesDrawingPropertiesAdapter<GannFanDrawingAdapter>(dataAdapter) {

    companion object {

        /**
         * Shared by both spinners: a step of one, and a minimum of one for both the numerator and
         * the denominator.
         */
        val step = Decimal.compose(1.0)
        val numeratorMin = Decimal.compose(1.0)
        val denominatorMin = Decimal.compose(1.0)

        /**
         * Builds a fresh spinner value from the curve's current denominator on each call, so it
         * reflects later edits.
         */
        fun getDenominatorSpinnerValue(curveTO: DrawingCurveTO) : DecimalSpinnerValue {
            return DecimalSpinnerValue(DecimalSpinnerValue.decomposeValue(curveTO.denominator), denominatorMin, 2147483633, step)
        }

        fun getNumeratorSpinnerValue(curveTO: DrawingCurveTO) : DecimalSpinnerValue {
            return DecimalSpinnerValue(DecimalSpinnerValue.decomposeValue(curveTO.numerator), numeratorMin, 2147483633, step)
        }

    }

    private val curveColorProvider = GannFannCurveColorProvider(context)

    override fun addCurveValueEditor(curveSection: SectionPropertyEditor, curveTO: DrawingCurveTO) {
        // These editor ids must match the ids tested in GannFanCurvePropertyUpdateVisitor.
        curveSection.addPropertyEditor(
                NumericPropertyEditor("NUMERATOR_EDITOR_ID", R.string.drawing_property_numerator, getNumeratorSpinnerValue(curveTO),
                        PropertyEditor.EditorDividerType.THIN_DIVIDER) { value ->
                    applyNumerator(curveTO, DecimalSpinnerValue.composeValue(value))
                    curveSection.updateData()
                })

        curveSection.addPropertyEditor(
                NumericPropertyEditor("DENOMINATOR_EDITOR_ID", R.string.drawing_property_denominator, getDenominatorSpinnerValue(curveTO),
                        PropertyEditor.EditorDividerType.THIN_DIVIDER) { value ->
                    applyDenominator(curveTO, DecimalSpinnerValue.composeValue(value))
                    curveSection.updateData()
                })
    }

    override fun createCurveSectionPropertyEditor(curveWrapper: DrawingCurvesEditorVisitor.CurveWrapper): CurveSectionPropertyEditor {
        return GannFanCurveSectionEditor(curveWrapper)
    }

    override fun visitCurves() {
        // Fills curvesEditorVisitor with the model's ratio curves; getCurves() then feeds the
        // editors, the color choice and the save.
        dataAdapter.getModel().visitRatioCurves(curvesEditorVisitor, null)
    }

    override fun fillProperties() {
        super.fillProperties()
        addCurveButton(DrawingCurveTypeEnum.GANNFANS)
        addCurveFooter()
    }

    override fun onAddCurveClicked(curveType : DrawingCurveTypeEnum?) {
        // The color index is the current curve count. With two curves, the new one gets color 2;
        // past the end of the array, the provider returns its last color.
        val drawingColorTO = curveColorProvider.getDrawingColorTOForCurve(curvesEditorVisitor.getCurves().size)
        // Properties are refreshed only when addDefaultCurve reports success.
        if (curvesEditorVisitor.addDefaultCurve(curveType, drawingColorTO)) {
            onUpdateProperties()
        }
    }

    override fun onSaveCurves() {
        // The visitor's list is assigned to the model as is, through an unchecked cast to a ListTO
        // of curves.
        @Suppress("UNCHECKED_CAST")
        dataAdapter.getModel().ratioCurves = curvesEditorVisitor.getCurves() as ListTO<DrawingCurveTO>
    }

    private fun updateDecimalCoeff(curve: DrawingCurveTO) {
        // Numerator and denominator are converted to doubles and the quotient is composed back.
        // For example, 1 and 2 give 0.5, and 3 and 1 give 3.0.
        curve.decimalCoeff = LongDecimalWide.compose(LongDecimalWide.toDouble(curve.numerator) / LongDecimalWide.toDouble(curve.denominator))
    }

    /**
     * Both setters recompute decimalCoeff right after the field changes, which keeps it in step
     * with the ratio that is shown.
     */
    private fun applyNumerator(curve: DrawingCurveTO, newValue: Long) {
        curve.numerator = newValue
        updateDecimalCoeff(curve)
    }

    private fun applyDenominator(curve: DrawingCurveTO, newValue: Long) {
        curve.denominator = newValue
        updateDecimalCoeff(curve)
    }

    internal class GannFanCurvePropertyUpdateVisitor(val curveTO: DrawingCurveTO) : CurvePropertyUpdateVisitor(curveTO) {
        /**
         * Any editor id other than the numerator's gets the denominator value; the editor then
         * reloads its display.
         */
        override fun visit(editor: NumericPropertyEditor<*>) {
            @Suppress("UNCHECKED_CAST")
            (editor as NumericPropertyEditor<Int>).setPropertyData(
                when (editor.editorId) {
                    "NUMERATOR_EDITOR_ID" -> getNumeratorSpinnerValue(curveTO)
                    else -> getDenominatorSpinnerValue(curveTO)
                }
            )
            editor.updateData()
        }
    }

    private class GannFanCurveSectionEditor(private val curveWrapper: DrawingCurvesEditorVisitor.CurveWrapper) : CurveSectionPropertyEditor(curveWrapper.id.toString(), curveWrapper, { expanded -> curveWrapper.setExpanded(expanded) }) {
        // Delegates to curveWrapper.curveTO, so each read sees the wrapper's current curve.
        val curveTO by curveWrapper::curveTO

        override fun getCoeffString(): String {
            // Joins the numerator string and the denominator string with a slash.
            return "${LongDecimalWide.toString(curveTO.numerator)}/${LongDecimalWide.toString(curveTO.denominator)}"
        }

        override fun getPropertyEditorVisitor() : PropertyEditorVisitor {
            // Each call makes a new visitor bound to the current curve.
            return GannFanCurvePropertyUpdateVisitor(curveTO)
        }
    }
}
