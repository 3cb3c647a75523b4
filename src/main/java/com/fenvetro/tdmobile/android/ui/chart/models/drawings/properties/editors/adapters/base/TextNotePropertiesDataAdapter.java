/*
 * Builds the property editors for a text note drawing, and writes each edit straight back to the
 * note's model through private callbacks. fillProperties registers the text, arrow, text-style and
 * alignment editors, then the parent's editors, then a font section with size, bold, italic and
 * color editors, and finally the footer. Each callback reads the model again when it runs. The
 * font callbacks take a copy of the current font with change(), alter one attribute, and set the
 * copy back, so size, bold and italic edits build on each other rather than on the font read when
 * the editors were created.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.base;

import android.widget.CompoundButton;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.DrawingPropertiesValuesHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TextNoteDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.PointedDrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.BooleanPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ColorPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NamedSpinnerPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.NumericPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.SectionPropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.TextPropertyEditor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.NamedValue;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingFontTO;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;

public class TextNotePropertiesDataAdapter extends PointedDrawingPropertiesAdapter<TextNoteDrawingAdapter> {

    public TextNotePropertiesDataAdapter(TextNoteDrawingAdapter dataAdapter) {
        super(dataAdapter);
    }

    @Override
    public void fillProperties() {
        addPropertyEditor(new TextPropertyEditor(R.string.drawing_property_text, dataAdapter.getModel().getText(), PropertyEditor.EditorDividerType.WIDE_DIVIDER, this::applyText));
        addPropertyEditor(new BooleanPropertyEditor(R.string.drawing_property_show_arrow, dataAdapter.getModel().isShowArrow(), PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyShowArrow));
        // Wraps the model's text style in an Integer so it can be matched among the TEXT_STYLE
        // entries, whose values applyTextStyle later casts back to Integer.
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_text_style, NamedSpinnerPropertyEditor.findNamedValue(Integer.valueOf(dataAdapter.getModel().getTextStyle()), DrawingPropertiesValuesHelper.TEXT_STYLE), DrawingPropertiesValuesHelper.TEXT_STYLE, PropertyEditor.EditorDividerType.THIN_DIVIDER, this::applyTextStyle));
        addPropertyEditor(new NamedSpinnerPropertyEditor<>(R.string.drawing_property_text_alignment, NamedSpinnerPropertyEditor.findNamedValue(dataAdapter.getModel().getAlignment(), DrawingPropertiesValuesHelper.TEXT_ALIGNMENT), DrawingPropertiesValuesHelper.TEXT_ALIGNMENT, PropertyEditor.EditorDividerType.WIDE_DIVIDER, this::applyAlignment));
        // Runs after the four text editors and before the font section, so whatever the parent
        // class registers sits between them.
        super.fillProperties();
        final SectionPropertyEditor fontStyleEditor = new SectionPropertyEditor(R.string.drawing_property_font_style, PropertyEditor.EditorDividerType.WIDE_DIVIDER);
        // The font is read once here to seed the initial values of the font editors.
        final DrawingFontTO fontTO = dataAdapter.getModel().getFont();
        // The lambda passes the captured fontTO, but applyFontSize ignores it and reads the
        // model's font again.
        fontStyleEditor.addPropertyEditor(new NumericPropertyEditor<>(R.string.drawing_property_font_size, new IntegerSpinnerValue(DrawingPropertiesValuesHelper.resolveFontSize(fontTO.getSize()), 8, 300, 1), PropertyEditor.EditorDividerType.THIN_DIVIDER,integer -> applyFontSize(fontTO, integer)));
        // Bold and italic start from the same style value, each derived through the helper, so
        // both switches reflect the font as it was when the editors were built.
        fontStyleEditor.addPropertyEditor(new BooleanPropertyEditor(R.string.drawing_property_font_style_bold, DrawingPropertiesValuesHelper.isBold(fontTO.getStyle()), PropertyEditor.EditorDividerType.THIN_DIVIDER,this::applyFontBold));
        fontStyleEditor.addPropertyEditor(new BooleanPropertyEditor(R.string.drawing_property_font_style_italic, DrawingPropertiesValuesHelper.isItalic(fontTO.getStyle()), PropertyEditor.EditorDividerType.THIN_DIVIDER,this::applyFontItalic));
        // The color edited here is the model's own color, not a font attribute, even though it
        // sits in the font section; it is the only editor here given getEditorsContext().
        fontStyleEditor.addPropertyEditor(new ColorPropertyEditor(R.string.drawing_property_color, dataAdapter.getModel().getColor(), PropertyEditor.EditorDividerType.NO_DIVIDER, getEditorsContext(), this::applyColor));
        addPropertyEditor(fontStyleEditor);
        // Comes after the font section is added, so the footer follows every other editor.
        addFooter();
    }

    private void applyText(String text) {
        dataAdapter.getModel().setText(text);
    }

    private void applyShowArrow(CompoundButton view, boolean newShowArrow) {
        dataAdapter.getModel().setShowArrow(newShowArrow);
    }

    private void applyAlignment(NamedValue item, int position) {
        // Relies on every TEXT_ALIGNMENT entry holding a PlacementEnum; any other value type would
        // throw ClassCastException here.
        dataAdapter.getModel().setAlignment((PlacementEnum) item.getValue());
    }

    private void applyTextStyle(NamedValue item, int position) {
        dataAdapter.getModel().setTextStyle((Integer) item.getValue());
    }

    /**
     * Reads the model's current font so bold or italic changes made in the same session are kept
     * when the size changes.
     */
    private void applyFontSize(DrawingFontTO fontTO, Integer fontSize) {
        // Edits a copy from change() and then sets it on the model, so the model's font is not
        // altered in place.
        final DrawingFontTO fontToSet = dataAdapter.getModel().getFont().change();
        fontToSet.setSize(fontSize);

        dataAdapter.getModel().setFont(fontToSet);
    }

    private void applyFontBold(CompoundButton view, boolean isBold) {
        final DrawingFontTO fontToSet = dataAdapter.getModel().getFont().change();
        // Combines the new bold flag with the italic flag read from the copied font, so turning
        // bold on or off keeps the current italic setting.
        fontToSet.setStyle(DrawingPropertiesValuesHelper.getFontStyle(isBold, DrawingPropertiesValuesHelper.isItalic(fontToSet.getStyle())));

        dataAdapter.getModel().setFont(fontToSet);
    }

    private void applyFontItalic(CompoundButton view, boolean isItalic) {
        final DrawingFontTO fontToSet = dataAdapter.getModel().getFont().change();
        // Mirrors applyFontBold: the current bold flag is read from the copy, so only italic
        // changes.
        fontToSet.setStyle(DrawingPropertiesValuesHelper.getFontStyle(DrawingPropertiesValuesHelper.isBold(fontToSet.getStyle()), isItalic));

        dataAdapter.getModel().setFont(fontToSet);
    }

    private void applyColor(DrawingColorTO newColor) {
        dataAdapter.getModel().setColor(newColor);
    }
}
