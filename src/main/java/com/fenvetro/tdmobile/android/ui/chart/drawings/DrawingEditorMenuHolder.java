/*
 * Binds the cancel, properties, undo and done buttons of the drawing controls panel to a drawing
 * editor and the current symbol's drawings model, and drives a hint view that shows the drawing
 * type's icon and point count. Buttons are looked up through the controller's panel, not the
 * holder's own view, so the controller must already supply that panel at construction. Clicks undo
 * one step, roll back everything and stop editing, finish editing, or publish an event that opens
 * the properties editor for the symbol stored by setSymbol. Showing or restoring the panel
 * refreshes the enabled state of the undo, done and properties buttons.
 */
package com.fenvetro.tdmobile.android.ui.chart.drawings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.drawings.DrawingEditor;
import com.fenvetro.dxmobchart.drawings.DrawingEditorState;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.drawings.DrawingType;
import com.fenvetro.tdmobile.chart.events.ShowDrawingPropertiesEditorEvent;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;

public class DrawingEditorMenuHolder extends GenericViewHolder<Void> implements View.OnClickListener {

    public final DrawingEditor editor;
    public final DrawingEditorController controller;
    public final RxSymbolDrawingsModel drawingsModel;
    public final View undoButton;
    public final View doneButton;
    public final View propertiesButton;
    public final DrawingHintView hintView;
    /**
     * Set only through setSymbol; stays null until then and is passed as is to the properties
     * event.
     */
    public String symbol;

    public DrawingEditorMenuHolder(DrawingEditorController controller, DrawingEditor editor, View view) {
        super(view.getContext());
        this.editor = editor;
        this.controller = controller;
        hintView = new DrawingHintView(view);
        // The controller must be assigned above, because findAndBindButton reads it to find the
        // panel; the cancel button is only bound, never stored.
        findAndBindButton(R.id.cancel);
        propertiesButton = findAndBindButton(R.id.properties);
        undoButton = findAndBindButton(R.id.undo);
        doneButton = findAndBindButton(R.id.done);
        drawingsModel = getApplication().getChartContext().getSymbolDrawingsModel();
    }

    /**
     * Finds the id inside the controller's panel and makes this holder its click listener; if the
     * panel lacks the id, findViewById returns null and setOnClickListener throws.
     */
    public final View findAndBindButton(int buttonId) {
        View view = controller.getDrawingControlsPanel().findViewById(buttonId);
        view.setOnClickListener(this);
        return view;
    }

    /**
     * Undo is enabled only while the undo stack can undo; done and properties are both tied to
     * whether the editor can stop editing the current drawing.
     */
    public void checkMenuItemsEnabled() {
        undoButton.setEnabled(drawingsModel.getUndoStack().canUndo());
        doneButton.setEnabled(editor.canStopEditDrawing());
        propertiesButton.setEnabled(editor.canStopEditDrawing());
    }

    public void hideDrawingEditorMenu() {
        controller.setDrawingControlsPanelVisible(false, true);
        QuoteDetailsHelpAssistance.Companion.getInstance().drawingEditorMenuHide(true);
    }

    public void hideDrawingHint() {
        DrawingHintView.hideHint(hintView);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.undo) {
            // One step is popped, so the stack may now be empty and the buttons are re-evaluated
            // right away.
            drawingsModel.getUndoStack().popUndo();
            checkMenuItemsEnabled();
        } else if (id == R.id.cancel) {
            // Cancel rolls back every recorded step before editing stops, whereas done stops
            // editing and keeps the changes.
            drawingsModel.getUndoStack().undoAll();
            hideDrawingHint();
            editor.stopEditDrawing();
        } else if (id == R.id.done) {
            hideDrawingHint();
            editor.stopEditDrawing();
        } else if (id == R.id.properties) {
            // The symbol may be null if setSymbol was never called.
            UiEvent showDrawingActivityEvent = ShowDrawingPropertiesEditorEvent
                    .showDrawingPropertiesActivityEvent(null, symbol, false);
            getApplication().getUiEventBus().publishEvent(showDrawingActivityEvent);
        }
    }

    /**
     * Rebuilds the hint and panel from a saved editor state. With a state, the hint is visible
     * only when a new drawing is being created, and the panel is shown when creating or editing.
     * For example, a state that is editing an existing drawing gives a hidden hint, a shown panel
     * and refreshed buttons. With no state, the hint and panel are both restored hidden and the
     * button states are left untouched.
     */
    public void restoreDrawingControlsPanel(@Nullable DrawingEditorState drawingEditorState) {
        if (drawingEditorState != null) {
            DrawingType drawingType = drawingsModel.getEditDrawingType();
            if (drawingType != null) {
                DrawingHintView.updateHint(hintView, drawingType, drawingEditorState.isCreateNewDrawing());
            } else {
                // Without a drawing type there is nothing to bind, and passing false keeps the
                // hint hidden even if a new drawing is being created.
                DrawingHintView.updateHint(hintView, null, false);
            }
            boolean shouldBeShown = drawingEditorState.isCreateNewDrawing() || drawingEditorState.isEditingDrawing();
            controller.restoreDrawingControlsPanel(shouldBeShown);
            checkMenuItemsEnabled();
        } else {
            DrawingHintView.updateHint(hintView, null, false);
            controller.restoreDrawingControlsPanel(false);
        }
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void showDrawingEditorMenu() {
        checkMenuItemsEnabled();
        controller.setDrawingControlsPanelVisible(true, true);
        QuoteDetailsHelpAssistance.Companion.getInstance().drawingEditorMenuShown(true);
    }

    public void showDrawingHint(DrawingType drawingType) {
        DrawingHintView.showHint(hintView, drawingType);
    }

    /**
     * Wraps the hint layout's title text and icon; the static helpers only delegate to the
     * matching instance methods.
     */
    public static class DrawingHintView {

        public final View view;
        public final TextView titleText;
        public final ImageView iconView;

        public DrawingHintView(View view) {
            this.view = view;
            titleText = (TextView) view.findViewById(android.R.id.text1);
            iconView = (ImageView) view.findViewById(R.id.hint_icon);
        }

        public static void hideHint(DrawingHintView hintView) {
            hintView.hideView();
        }

        public static void updateHint(DrawingHintView hintView, DrawingType drawingType, boolean isCreate) {
            hintView.updateView(drawingType, isCreate);
        }

        public static void showHint(DrawingHintView hintView, DrawingType drawingType) {
            hintView.showView(drawingType);
        }

        public final void hideView() {
            UiUtils.hideAnimated(view);
        }

        /**
         * A null type skips binding, so the icon and text from the previous binding stay.
         * Visibility then follows isCreate through changeVisibility, while showView and hideView
         * use the animated helpers instead.
         */
        public final void updateView(DrawingType drawingType, boolean isCreate) {
            if (drawingType != null) {
                bindIconAndText(drawingType);
            }
            UiUtils.changeVisibility(view, isCreate);
        }

        /**
         * The drawing type must not be null here, because bindIconAndText dereferences it.
         */
        public final void showView(DrawingType drawingType) {
            bindIconAndText(drawingType);
            UiUtils.showAnimated(view);
        }

        /**
         * Sets the type's icon, tinted with the theme's inverse primary text colour, and formats
         * the hint string with the type's point count; for a type with 3 points, the count 3 fills
         * the format's placeholder.
         */
        public final void bindIconAndText(DrawingType drawingType) {
            iconView.setImageDrawable(drawingType.getIcon(iconView.getContext()));
            UiUtils.tintImageView(iconView, android.R.attr.textColorPrimaryInverse);
            String tapToStartDrawingString = view.getResources()
                    .getString(R.string.tap_to_start_drawing_hint_format);
            String hintString = String.format(tapToStartDrawingString, drawingType.getPointCount());
            titleText.setText(hintString);
        }
    }
}
