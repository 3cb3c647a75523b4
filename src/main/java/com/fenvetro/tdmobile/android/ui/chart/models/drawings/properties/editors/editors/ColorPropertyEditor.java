/*
 * Edits a drawing color by letting the user pick an item from a palette. onCreateView chooses the
 * palette from the drawing type found through the editor context and the palette kind of the
 * current color data. The color is shown, saved and restored as its index in that palette. Picking
 * an item in the ColorValueHolder calls selectColor, which turns the index back into a
 * DrawingColorTO, refreshes the view and informs the change listener. palette and colorHolder
 * exist only between onCreateView and onDestroyView, so every index-based method needs a live
 * view.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.ChartPalettesProvider;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsPalette;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.PropertyEditorVisitor;
import com.fenvetro.tdmobile.android.ui.misc.spinners.ColorValueHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPaletteEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

/**
 * Color property editor.
 */
public class ColorPropertyEditor extends PropertyEditor<DrawingColorTO> {

    public ColorValueHolder colorHolder;

    public DrawingsPalette palette;

    public final ColorPropertyChangeListener changeListener;

    public ColorPropertyEditor(@StringRes int propertyNameId,
                               final DrawingColorTO props,
                               @NonNull EditorDividerType dividerType,
                               @NonNull PropertyEditorContext editorContext,
                               @Nullable final ColorPropertyChangeListener changeListener) {

        super(propertyNameId, props,  R.layout.color_value_item, dividerType, editorContext);
        this.changeListener = changeListener;
    }

    @Override
    public void accept(@NonNull PropertyEditorVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Falls back to SIMPLE when there is no color data or the data carries no palette.
     */
    public final DrawingPaletteEnum getPaletteEnum() {
        if (getPropertyData() == null || getPropertyData().getPalette() == null) {
            return DrawingPaletteEnum.SIMPLE;
        }
        return getPropertyData().getPalette();
    }

    /**
     * Without an editor context the type is UNDEFINED, and that value still goes to the palette
     * provider.
     */
    public final DrawingTypeEnum getDrawingType() {
        if (getEditorContext() != null) {
            return getEditorContext().getDrawingModel().getDrawingTO().getType();
        }
        return DrawingTypeEnum.UNDEFINED;
    }

    public final void selectColor(int item) {
        // item is a palette index reported by the color holder; the data is replaced before
        // updateData so that the holder shows the new pick.
        setPropertyData(palette.getDrawingColorTO(item));
        updateData();
        if (changeListener != null) {
            changeListener.onColorPropertyChanged(getPropertyData());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup parent,
                             @Nullable Bundle savedState,
                             @Nullable String screenId) {

        View view = super.onCreateView(inflater, parent, savedState, screenId);
        // The palette must exist before the holder is built and before state is restored, because
        // both use it.
        palette = new ChartPalettesProvider(view.getContext()).getDrawingPalette(getDrawingType(), getPaletteEnum());

        View clickArea = view.findViewById(R.id.click_area);
        UiUtils.setClickableViewBackground(clickArea);
        colorHolder = new ColorValueHolder(clickArea, palette.getColorsResourceId(), this::selectColor);
        // The holder id is the hash of the composed editor id, so a recreated view of the same
        // editor on the same screen gets the same id.
        colorHolder.setHolderId(composeEditorId(screenId).hashCode());
        colorHolder.onResume();
        // Restore runs after the palette is set because saved state is an index into it;
        // updateData then shows either the restored color or the constructor color.
        onRestoreInstanceState(screenId, savedState);
        updateData();
        return view;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Pauses the holder before dropping it, pairing with the onResume call in onCreateView.
        colorHolder.onPause();
        colorHolder = null;
        palette = null;
        super.onDestroyView();
    }

    @Override
    public void onRestoreInstanceState(@Nullable String screenId, @Nullable Bundle savedState) {
        if (savedState == null) {
            return;
        }

        String editorId = composeEditorId(screenId);
        if (!savedState.containsKey(editorId)) {
            return;
        }

        int savedItem = savedState.getInt(editorId);
        setPropertyData(palette.getDrawingColorTO(savedItem));
    }

    @Override
    public void onSaveInstanceState(@Nullable String screenId, @NonNull Bundle outState) {
        // Saves the palette index of the current color rather than the color object; restore maps
        // the index back through the recreated view's palette.
        outState.putInt(composeEditorId(screenId), palette.getDrawingColor(getPropertyData()));
    }

    @Override
    public void updateData() {
        colorHolder.setLabel(getPropertyName());
        colorHolder.setData(palette.getDrawingColor(getPropertyData()));
    }

    public interface ColorPropertyChangeListener {
        void onColorPropertyChanged(@NonNull DrawingColorTO props);
    }
}
