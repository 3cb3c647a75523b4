/*
 * Builds the editors for a regression channel: extension settings and a mode spinner first. Next
 * come the price spinner and the start and end time sections inherited from the regression line
 * adapter. A deviation-curves button, the main curve section and the footer follow. It calls the
 * generic base fillProperties, not the Impl variant, so the extension section and footer are added
 * here, once.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor.EditorDividerType;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;

import java.util.List;

public class RegressionChannelPropertiesAdapter extends RegressionLinePropertiesAdapter<RegressionChannelDrawingAdapter> {

    public RegressionChannelPropertiesAdapter(RegressionChannelDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        addExtensionSection(getDataAdapter().getModel(), EditorDividerType.THIN_DIVIDER);
        List<NamedValue<Integer>> modeType = getModeValues();
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_regression_mode,
                NamedSpinnerPropertyEditor.findNamedValue(dataAdapter.getModel().getMode(), modeType), modeType, EditorDividerType.THIN_DIVIDER, this::applyPrice));
        // Adds the inherited price spinner (main chart only) and the start and end time sections
        // after the mode spinner.
        super.fillProperties();
        // The curves button comes before the main curve section, and the footer is added last.
        addCurvesPropertiesButton(R.string.drawing_deviation_curve_properties);
        addCurveEditor();
        addFooter();
    }

    /**
     * Drawings on the main chart get the full mode list; any other drawing key gets the base list,
     * so the spinner's choices depend on where the drawing sits.
     */
    private List<NamedValue<Integer>> getModeValues() {
        List<NamedValue<Integer>> modeType;
        if(DrawingsManager.isMainChartDrawing((DrawingDataKey) dataAdapter.getDataKey())) {
            modeType = DrawingPropertiesValuesHelper.REGRESSION_CHANNEL_FULL_MODE;
        } else {
            modeType = DrawingPropertiesValuesHelper.REGRESSION_CHANNEL_BASE_MODE;
        }
        return modeType;
    }

    /**
     * This handler casts the selected value to Integer and stores it as the model's mode; the
     * position is not used.
     */
    private void applyPrice(NamedValue value, int position) {
        dataAdapter.getModel().setMode((Integer) value.getValue());
    }
}
