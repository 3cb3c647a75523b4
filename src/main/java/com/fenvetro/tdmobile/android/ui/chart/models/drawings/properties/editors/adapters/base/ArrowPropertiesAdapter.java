/*
 * Builds the list of property editors for an arrow drawing. It adds a direction spinner, a size
 * spinner and a colour picker. Each one starts from the arrow model held by the drawing adapter
 * and writes the user's choice straight back to that model through a small apply method. The
 * editors inherited from PointedDrawingPropertiesAdapter come after these three rows, and a footer
 * closes the list.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ArrowDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.PointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;

public class ArrowPropertiesAdapter extends PointedDrawingPropertiesAdapter<ArrowDrawingAdapter> {

    public ArrowPropertiesAdapter(ArrowDrawingAdapter drawingAdapter) {
        super(drawingAdapter);
    }

    /**
     * Spinner callback that takes the PlacementEnum carried by the chosen entry and sets it as the
     * direction on the live arrow model.
     */
    private void applyDirection(NamedValue<PlacementEnum> value, int selectedPos) {
        dataAdapter.getModel().setDirection(value.getValue());
    }

    /**
     * Works the same way for size: the Integer inside the chosen entry becomes the model's size.
     */
    private void applySize(NamedValue<Integer> value, int selectedPos) {
        dataAdapter.getModel().setSize(value.getValue());
    }

    private void applyColor(DrawingColorTO color) {
        dataAdapter.getModel().setColor(color);
    }

    @Override
    public void fillProperties() {
        // findNamedValue picks the entry in ARROW_DIRECTION that matches the model's current
        // direction, so the spinner opens on it. The same list is then passed as the spinner's
        // choices.
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_arrow_direction,
                NamedSpinnerPropertyEditor.findNamedValue(dataAdapter.getModel().getDirection(), DrawingPropertiesValuesHelper.ARROW_DIRECTION),
                DrawingPropertiesValuesHelper.ARROW_DIRECTION,
                PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyDirection));

        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_arrow_size,
                NamedSpinnerPropertyEditor.findNamedValue(dataAdapter.getModel().getSize(), DrawingPropertiesValuesHelper.ARROW_SIZE),
                DrawingPropertiesValuesHelper.ARROW_SIZE,
                PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applySize));

        addPropertyEditor(new ColorPropertyEditor(R.string.drawing_property_color, dataAdapter.getModel().getColor(),
                PropertyEditor.EditorDividerType.WIDE_DIVIDER, getEditorsContext(), this::applyColor));

        // The inherited rows are added after the three arrow rows and before the footer, so moving
        // this call changes the order of the list.
        super.fillProperties();

        addFooter();
    }
}
