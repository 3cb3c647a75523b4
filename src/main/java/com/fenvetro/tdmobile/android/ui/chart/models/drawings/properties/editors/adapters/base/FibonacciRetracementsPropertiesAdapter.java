/*
 * Builds the list of editors for a two-point Fibonacci retracements drawing. It has the same
 * layout as the extensions variant, but with two points and one curve. The extension section and
 * the coefficient and price label placement spinners come first, then the inherited two-point
 * editors, the Fibonacci curve properties button, a trendline curve section and the footer. Each
 * spinner writes the chosen PlacementEnum straight into the model.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciRetracementsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BaseDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.BiPointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LabeledSpinnerHolder;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;

public class FibonacciRetracementsPropertiesAdapter
    extends BiPointedDrawingPropertiesAdapter<FibonacciRetracementsDrawingAdapter> {

  public FibonacciRetracementsPropertiesAdapter(FibonacciRetracementsDrawingAdapter drawingAdapter) {
    super(drawingAdapter);
  }

  @Override
  public void fillProperties() {
    // The model is held as ExtendedHorizontal, which is all the extension section is given. The
    // label and curve calls below reach the model through the data adapter instead.
    ExtendedHorizontal model = getDataAdapter().getModel();
    addExtensionSection(model, PropertyEditor.EditorDividerType.THIN_DIVIDER);

    // The coefficient row uses a thin divider and the price row below it uses a wide one, so the
    // two label rows sit together ahead of the inherited editors.
    addHorizontalLabelPositionEditor(R.string.drawing_property_show_coeff,
        dataAdapter.getModel().getCoeffStyle(),
        PropertyEditor.EditorDividerType.THIN_DIVIDER,
        new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<PlacementEnum>>() {
          private void applyCoeffStyle(NamedValue<PlacementEnum> value,
              int pos) {
            // Selecting an entry stores that entry's PlacementEnum as the coefficient label
            // placement.
            dataAdapter
                .getModel().setCoeffStyle(value.getValue());
          }

          @Override
          public void onItemSelected(NamedValue<PlacementEnum> value, int pos) {
            applyCoeffStyle(value, pos);
          }
        });
    addHorizontalLabelPositionEditor(R.string.drawing_property_show_price,
        dataAdapter.getModel().getPriceStyle(),
        PropertyEditor.EditorDividerType.WIDE_DIVIDER,
        new LabeledSpinnerHolder.OnItemSelectedListener<NamedValue<PlacementEnum>>() {
          private void applyPriceStyle(NamedValue<PlacementEnum> value,
              int pos) {
            // Selecting an entry stores that entry's PlacementEnum as the price label placement.
            dataAdapter
                .getModel().setPriceStyle(value.getValue());
          }

          @Override
          public void onItemSelected(NamedValue<PlacementEnum> value, int pos) {
            applyPriceStyle(value, pos);
          }
        });

    super.fillProperties();

    addCurvesPropertiesButton(R.string.drawing_fibonacci_curve_properties);
    // Starts from change() on the trendline curve and stores a clone of each edit through
    // setTrendlineCurve, so the model never shares the section's instance.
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
