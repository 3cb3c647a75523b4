/*
 * Properties screen for a single drawing that adds renaming and confirmation handling to the
 * shared drawing properties fragment. Tapping the name opens a rename dialog whose result arrives
 * in onActivityResult and updates both the shown name and the adapter's model. While resumed, the
 * fragment listens on the UI event bus for confirmation results. These save the drawing as
 * default, reset the type's defaults, or delete the drawing and close.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.ResetToDefaultButton;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.SaveAsDefaultButton;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingBasePropertiesVisitor;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.model.chart.drawings.SymbolDrawingsModel;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

public class DrawingBasePropertiesFragment extends DrawingPropertiesFragment {
    public static final String REQUEST_NAME_KEY = "name_request";
    /**
     * Request code shared by the rename dialog target and the result check in onActivityResult.
     */
    public static final int REQUEST_CODE = 12;

    public String drawingName;
    public TextView nameView;

    @Override
    public DrawingBasePropertiesVisitor getVisitor() {
        return new DrawingBasePropertiesVisitor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.drawing_properties_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            String newName = data.getStringExtra(REQUEST_NAME_KEY);
            // The check runs on the untrimmed text, so a drawing named "A" given "A " still
            // passes, trims back to "A" and rewrites the same name.
            if (!TextUtils.isEmpty(newName) && !newName.equals(drawingName)) {
                drawingName = newName.trim();
                nameView.setText(drawingName);
                // The adapter may not exist yet, in which case only the shown name changes.
                if (propertiesAdapter != null) {
                    propertiesAdapter.getDataAdapter().getModel().setName(drawingName);
                }
            }
        }
    }

    @Override
    public void onCloseClick() {
        if (isEditModeStarted()) {
            // An edit in progress is ended first, then the shared done handling runs.
            symbolDrawingsModel.endEditDrawing(symbolDrawingsModel.getEditingDrawing(), null, false);
        }
        onDoneClick();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Editor mode is turned off on every new view; the name comes from the drawing being
        // edited and stays unset when there is none.
        setEditorModeEnabled(false);
        DrawingTO drawingTO = symbolDrawingsModel.getEditingDrawingTO();
        nameView = result.findViewById(R.id.drawing_set_name);
        nameView.setOnClickListener(nameClickListener);
        if (drawingTO != null) {
            drawingName = drawingTO.getName();
            nameView.setText(drawingName);
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        // Drops the view reference so the destroyed view is not held by the fragment.
        nameView = null;
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        // The subscription exists only between onResume and onPause, so confirmation results
        // arriving while paused are not handled here.
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, confirmationResultListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, confirmationResultListener);
    }

    @Override
    public void startEditDrawing() {
        super.startEditDrawing();
        // Pushes an undo entry once the base edit start has run.
        symbolDrawingsModel.getUndoStack().pushUndo();
    }

    public final View.OnClickListener nameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle arguments = ChartPropertiesMarshaller.packDrawingGuidWithName(drawingGuid, drawingName);
            EditDrawingNameDialog dialog = new EditDrawingNameDialog();
            // Targeting this fragment with REQUEST_CODE routes the dialog's result to
            // onActivityResult.
            dialog.setTargetFragment(DrawingBasePropertiesFragment.this, REQUEST_CODE);
            dialog.setArguments(arguments);
            dialog.show(getFragmentManager(), EditDrawingNameDialog.class.getSimpleName());
        }
    };

    private boolean onScreenResult(ScreenResultEvent event) {
        // Save as default passes a copy made by deepCopyDrawingTO, not the adapter's own object.
        // It does so only when the application is present, the drawing is present and
        // canEditDrawings allows it.
        if (SimpleConfirmationDialog.isOkPressed(event, SaveAsDefaultButton.SAVE_AS_DEFAULT_REQUEST_CODE)) {
            TDApplication application = getApplication();
            DrawingTO drawingTO = propertiesAdapter.getDataAdapter().getModel().getDrawingTO();
            if (application != null && drawingTO != null && application.getChartContext().getDrawingParamsModel().canEditDrawings()) {
                application.getChartContext().getDrawingParamsModel().setParamsDrawing(DrawingsManager.deepCopyDrawingTO(drawingTO));
            }
            return true;
        } else if (SimpleConfirmationDialog.isOkPressed(event, ResetToDefaultButton.DRAWING_RESET_TO_FACTORY_REQUEST_CODE)) {
            TDApplication application = getApplication();
            DrawingTO drawingTO = propertiesAdapter.getDataAdapter().getModel().getDrawingTO();
            if (application != null && drawingTO != null && application.getChartContext().getDrawingParamsModel().canEditDrawings()) {
                application.getChartContext().getDrawingParamsModel().resetParamsDrawing(drawingTO.getType());
            }
            return true;
        } else if (SimpleConfirmationDialog.isOkPressed(event)) {
            SymbolDrawingsModel model = getApplication().getChartContext().getSymbolDrawingsModel();
            // The removal runs inside a transaction, then the screen closes through onCloseClick.
            model.beginTransaction(false);
            model.removeDrawing(drawingGuid);
            model.commitTransaction();
            onCloseClick();
            return true;
        }
        return false;
    }

    /**
     * Returns true when one of the three branches handled the event, false otherwise.
     */
    public final UiEventListener<ScreenResultEvent> confirmationResultListener = event -> onScreenResult(event);
}
