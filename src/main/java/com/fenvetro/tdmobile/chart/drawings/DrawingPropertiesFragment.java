/*
 * Shows and edits the properties of one chart drawing, using the drawing that the shared symbol
 * drawings model is currently editing. onCreate reads the drawing guid, symbol and fragment flag
 * from the arguments. onCreateView may start editing that drawing, runs the subclass visitor over
 * the editing drawing's data adapter to get a properties adapter, and inflates one view per
 * property editor, rebuilding them when the adapter reports a change. Removing a curve needs
 * confirmation: the curve id is kept in a field and in saved state, and an OK result for
 * REQUEST_DELETION received while the fragment is resumed performs the removal.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.editors.PropertyEditor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.visitors.DrawingPropertiesVisitor;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.generic.GenericEditorFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.events.ShowDrawingPropertiesEditorEvent;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolBriefQuotesHolder;
import com.fenvetro.tdmobile.ordereditor.confirmation.quotes.SymbolDescriptionBriefQuotesHolder;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

/**
 * Base class for displaying drawing properties editors.
 */
public abstract class DrawingPropertiesFragment extends GenericEditorFragment {
    /**
     * Request code for the curve removal confirmation dialog. onScreenResult matches incoming
     * results against it.
     */
    public static final int REQUEST_DELETION = 3;

    public String symbol;
    protected RxSymbolDrawingsModel symbolDrawingsModel;
    protected String drawingGuid;
    public ViewGroup editorContainer;
    protected DrawingPropertiesAdapter<?> propertiesAdapter;
    /**
     * Curve waiting for the user to confirm its removal, with -1 meaning none is pending. It is
     * saved under REMOVING_CURVE_ID so a dialog answered after recreation still targets the right
     * curve.
     */
    public int removingCurveId = -1;

    /**
     * Created in onCreateView over the collapsed quote summary and cleared in onDestroyView.
     * onPause and onResume dereference it without a check, so it is only valid while a view
     * exists.
     */
    public SymbolBriefQuotesHolder quotesHolder;

    protected boolean editModeStarted;
    /**
     * When true, Close and Done pop the activity's back stack immediately instead of using the
     * base editor behaviour.
     */
    protected boolean asFragment;

    /**
     * Kept in a field so that onPause unsubscribes the same instance that onResume subscribed.
     */
    public final UiEventListener resultListener = (UiEventListener<ScreenResultEvent>)
            event -> onScreenResult(event);

    /**
     * Turns the editing drawing's data adapter into a properties adapter in
     * getDrawingPropertiesAdapter. A null result leaves the editor container empty.
     */
    public abstract DrawingPropertiesVisitor getVisitor();

    public abstract int getLayoutId();

    @Override
    public String getScreenName() {
        return getString(R.string.drawing_properties);
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.drawing_properties);
    }

    public boolean isEditModeStarted() {
        return editModeStarted;
    }

    /**
     * Returns -1 when there is no saved state or the key is absent, for example on first creation.
     */
    public final int readRemovingCurveId(Bundle inState) {
        return inState != null ? inState.getInt("REMOVING_CURVE_ID", -1) : -1;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restores the pending curve id after recreation, so an outstanding confirmation still
        // removes the curve it was shown for.
        removingCurveId = readRemovingCurveId(savedInstanceState);
    }

    @Override
    public void onCloseClick() {
        // Opened inside another screen's fragment stack, so closing just pops this fragment.
        if (asFragment) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onCloseClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The model comes from the application-wide chart context, so editing state is shared with
        // whatever else uses that context.
        symbolDrawingsModel = getApplication().getChartContext().getSymbolDrawingsModel();
        drawingGuid = ChartPropertiesMarshaller.unpackDrawingGuid(getArguments());
        symbol = ChartPropertiesMarshaller.unpackSymbol(getArguments());
        asFragment = ChartPropertiesMarshaller.isFragment(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);

        View quotesSummary = view.findViewById(R.id.quote_summary_collapsed);
        quotesSummary.setBackgroundResource(ThemeManager.getRes(quotesSummary.getContext(), R.attr.backgroundContrast));
        quotesHolder = new SymbolDescriptionBriefQuotesHolder(quotesSummary);

        editorContainer = (ViewGroup) view.findViewById(R.id.container);

        // This runs before the editing adapter is read, because it may put the requested drawing
        // into edit mode first.
        startEditDrawing();
        DrawingDataAdapter adapter = symbolDrawingsModel.getEditingDrawingAdapter();
        // If nothing is being edited, or the visitor yields no properties adapter, the container
        // stays empty and no listeners are attached.
        if (adapter != null) {
            propertiesAdapter = getDrawingPropertiesAdapter(adapter);
            if (propertiesAdapter != null) {
                populateEditors(inflater, container, savedInstanceState);

                // On every property change, all editors are rebuilt from scratch using the
                // inflater, container and saved state captured in this call.
                propertiesAdapter.setPropertiesListener(new DrawingPropertiesAdapter.PropertiesListener() {
                    @Override
                    public void onPropertiesChanged() {
                        populateEditors(inflater, container, savedInstanceState);
                        getView().invalidate();
                    }

                    @Override
                    public void onCurvesPropertiesClick(String guid, int height) {
                        // The curves editor is opened by publishing an event carrying the guid,
                        // symbol and height; this fragment does not navigate by itself.
                        final UiEvent uiEvent = ShowDrawingPropertiesEditorEvent.showDrawingCurvesFragmentEvent(guid, symbol, height);
                        getUiEventBus().publishEvent(uiEvent);
                    }
                });
                // Editors that want to remove a curve are routed through the confirmation dialog
                // instead of removing it directly.
                propertiesAdapter.setPropertyChangingRequester((message, curveId) -> showRemovalConfirmation(message, curveId));
            }
        }
        if (UiUtils.isLargeDarkModeTablet(requireContext())) {
            // The padding values are raw pixels applied to the root view.
            view.setPadding(4,0,4,4);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        quotesHolder = null;
        // Every editor gets its own onDestroyView and onDestroy calls. The listener is detached so
        // a late change cannot repopulate a container that no longer exists.
        if (propertiesAdapter != null) {
            for (PropertyEditor editor : propertiesAdapter.getPropertyEditors()) {
                editor.onDestroyView();
                editor.onDestroy();
            }
            propertiesAdapter.setPropertiesListener(null);
            propertiesAdapter = null;
        }
        editorContainer = null;
        super.onDestroyView();
    }

    @Override
    public void onDoneClick() {
        if (asFragment) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onDoneClick();
        }
    }

    @Override
    public void onPause() {
        // Result listening stops here, so a confirmation result published while paused is not
        // handled by this fragment.
        quotesHolder.onPause();
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, resultListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        quotesHolder.onResume();
        // Quote updates for the symbol are resubscribed on every resume.
        quotesHolder.subscribe(symbol);

        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, resultListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("REMOVING_CURVE_ID", removingCurveId);

        if (propertiesAdapter != null) {
            for (PropertyEditor editor : propertiesAdapter.getPropertyEditors()) {
                // Each editor writes into the same bundle, so their keys must not collide with
                // each other or with REMOVING_CURVE_ID.
                editor.onSaveInstanceState(null, outState);
            }
        }
    }

    /**
     * Dispatches through the data adapter's accept, so the concrete drawing type chooses which
     * visitor method builds the properties adapter.
     */
    public DrawingPropertiesAdapter<?> getDrawingPropertiesAdapter(DrawingDataAdapter drawingDataAdapter) {
        return drawingDataAdapter.accept(getVisitor());
    }

    /**
     * Handles only an OK result for REQUEST_DELETION: it removes the stored curve, clears the
     * pending id back to -1 and returns true. Any other event returns false and changes nothing.
     */
    private boolean onScreenResult(ScreenResultEvent event) {
        if (SimpleConfirmationDialog.isOkPressed(event, REQUEST_DELETION)) {
            propertiesAdapter.removeItem(removingCurveId);
            removingCurveId = -1;
            return true;
        }
        return false;
    }

    /**
     * Starts editing the drawing if start edit mode was requested in the arguments.
     */
    public void startEditDrawing() {
        // Both the start-edit flag in the arguments and a guid are required. A guid with no
        // matching key leaves editModeStarted false.
        if (ChartPropertiesMarshaller.isStartEditMode(getArguments()) && drawingGuid != null) {
            DrawingDataKey key = symbolDrawingsModel.getDrawingDataKeyByGuid(drawingGuid);
            if (key != null) {
                symbolDrawingsModel.startEditDrawing(key);
                editModeStarted = true;
            }
        }
    }

    /**
     * The id is stored before the dialog is shown so that onScreenResult knows which curve to
     * remove.
     */
    public final void showRemovalConfirmation(String text, int id) {
        removingCurveId = id;
        SimpleConfirmationDialog.showDialog(getContext(),
                getContext().getString(R.string.confirmation),
                text, REQUEST_DELETION);
    }

    /**
     * First destroys the editors found as tags on the current children, then empties the
     * container. It then adds each editor's view, tags it with the editor for the next rebuild,
     * and adds an untagged divider when the editor's divider id is non-zero.
     */
    public final void populateEditors(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        for (int i = 0; i < editorContainer.getChildCount(); i++) {
            Object tag = editorContainer.getChildAt(i).getTag();
            if (tag instanceof PropertyEditor) {
                PropertyEditor editor = (PropertyEditor) tag;
                editor.onDestroyView();
                editor.onDestroy();
            }
        }
        editorContainer.removeAllViews();

        for (PropertyEditor editor : propertiesAdapter.getPropertyEditors()) {
            View view = editor.onCreateView(inflater, container, savedInstanceState, null);
            editorContainer.addView(view);
            view.setTag(editor);
            int dividerId = editor.getBottomDividerLayout();
            if (dividerId != 0) {
                editorContainer.addView(inflater.inflate(dividerId, container, false));
            }
        }
    }
}
