/*
 * Builds the list of editors for a three-point Fibonacci extensions drawing. Its own rows come
 * first: the extension section, then two label placement spinners that write PlacementEnum values
 * for the coefficient and price labels into the model. After them come the inherited three-point
 * editors, a button for the Fibonacci curve properties, and two curve sections for the extension
 * curve and the trendline curve, followed by the footer.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.TerPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;

public class FibonacciExtensionsPropertiesAdapter
    extends TerPointedDrawingPropertiesAdapter<FibonacciExtensionsDrawingAdapter> {

  public FibonacciExtensionsPropertiesAdapter(FibonacciExtensionsDrawingAdapter drawingAdapter) {
    super(drawingAdapter);
  }

  @Override
  public void fillProperties() {
    // The model is read once here for the extension section. Later calls fetch it again through
    // dataAdapter or getDataAdapter().
    FibonacciExtensionsDrawingModel model = getDataAdapter().getModel();
    addExtensionSection(model, PropertyEditor.EditorDividerType.THIN_DIVIDER);

    // The coefficient label row starts from getCoeffStyle(). Selecting an entry stores that
    // entry's PlacementEnum through setCoeffStyle.
    addHorizontalLabelPositionEditor(R.string.drawing_property_show_coeff,
        dataAdapter.getModel().getCoeffStyle(),
        PropertyEditor.EditorDividerType.THIN_DIVIDER,
        new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<PlacementEnum>>() {
          private void applyCoeffStyle(NamedValue<PlacementEnum> value,
              int pos) {
            dataAdapter.getModel().setCoeffStyle(value.getValue());
          }

          @Override
          public void onItemSelected(NamedValue<PlacementEnum> value,
              int pos) {
            applyCoeffStyle(value, pos);
          }
        });
    // The price label row follows the same pattern through getPriceStyle and setPriceStyle. Its
    // wide divider closes the label rows before the inherited editors.
    addHorizontalLabelPositionEditor(R.string.drawing_property_show_price,
        dataAdapter.getModel().getPriceStyle(),
        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
        new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<PlacementEnum>>() {
          private void applyPriceStyle(NamedValue<PlacementEnum> value,
              int pos) {
            dataAdapter.getModel().setPriceStyle(value.getValue());
          }

          @Override
          public void onItemSelected(NamedValue<PlacementEnum> value,
              int pos) {
            applyPriceStyle(value, pos);
          }
        });

    // The inherited three-point rows sit between the label spinners and the curve controls, so
    // this call must stay in the middle.
    super.fillProperties();

    addCurvesPropertiesButton(R.string.drawing_fibonacci_curve_properties);
    // Each of the two curve sections starts from change() on its own curve and stores a clone on
    // every edit. As a result, neither the extension curve nor the trendline curve in the model
    // shares an instance with its section.
    addBaseCurveSection(R.string.drawing_property_extension_curve,
        getDataAdapter().getModel().getExtensionCurve().change(),
        PropertyEditor.EditorDividerType.THIN_DIVIDER,
        new BaseDrawingPropertiesAdapter.OnValueChangedListener<DrawingCurveTO>() {
          private void applyExtensionCurve(DrawingCurveTO value) {
            getDataAdapter().getModel().setExtensionCurve((DrawingCurveTO) value.clone());
          }

          @Override
          public void onValueChanged(DrawingCurveTO value) {
            applyExtensionCurve(value);
          }
        });
    // The trendline curve comes second and takes the wide divider, ending the curve group before
    // the footer.
    addBaseCurveSection(R.string.drawing_property_trendline_curve,
        getDataAdapter().getModel().getTrendlineCurve().change(),
        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
        new BaseDrawingPropertiesAdapter.OnValueChangedListener<DrawingCurveTO>() {
          private void applyTrendlineCurve(DrawingCurveTO value) {
            getDataAdapter().getModel().setTrendlineCurve((DrawingCurveTO) value.clone());
          }

          @Override
          public void onValueChanged(DrawingCurveTO value) {
            applyTrendlineCurve(value);
          }
        });

    addFooter();
  }

}
