/*
 * Lists the drawings of one drawing set, with controls to rename the set, delete it, delete all of
 * its drawings, save it as a new set, or open the list of all sets. preInitialize points the
 * shared symbol drawings model at the set guid and at the current chart style's range and
 * aggregation. onResume registers listeners on the symbol and set models and sends a request; the
 * list refreshes only once the symbol model reports it is up to date. Both deletions are confirmed
 * through dialogs whose results arrive on the UI event bus while the fragment is resumed. The
 * default set cannot be renamed or deleted.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxChartContext;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxDrawingSetsModel;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleConfirmationDialog;
import com.fenvetro.tdmobile.android.ui.generic.EditableListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.EditableListWithCreateButtonFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.events.ShowDrawingPropertiesEditorEvent;
import com.fenvetro.tdmobile.chart.events.ShowDrawingSetEditorEvent;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModel;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

public class DrawingSetEditorFragment extends EditableListWithCreateButtonFragment<DrawingTO> {
    /**
     * Request codes matched in onScreenResult to decide between deleting the set and clearing its
     * drawings.
     */
    private static final int REQUEST_CODE_DELETE = 1;
    private static final int REQUEST_CODE_DELETE_ALL = 2;

    /**
     * Guid from the arguments. It selects both the set shown by the sets model and the drawings
     * loaded by the symbol model.
     */
    public String drawingSetGuid;
    public RxDrawingSetsModel drawingSetsModel;
    public RxSymbolDrawingsModel symbolDrawingsModel;

    public TextView setNameView;
    public View listHeader;
    public View allDrawingSetsButton;
    public View deleteSetButton;
    public View deleteAllButton;

    /**
     * The application chart context supplies both models used by this screen.
     */
    public final RxChartContext getChartContext() {
        return getApplication().getChartContext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.drawings_list_fragment;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.edit_drawing_set);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.edit_drawing_set);
    }

    @Override
    public String getCreateButtonName() {
        return getString(R.string.save_as_new_drawing_set);
    }

    /**
     * Configures the shared symbol drawings model for this set and for the chart's current
     * timeframe, so later requests and the list container follow these settings.
     */
    @Override
    public void preInitialize() {
        super.preInitialize();

        drawingSetGuid = ChartPropertiesMarshaller.unpackDrawingSetGuid(getArguments());
        drawingSetsModel = getChartContext().getDrawingSetsModel();
        symbolDrawingsModel = getChartContext().getSymbolDrawingsModel();
        symbolDrawingsModel.setDrawingSetGuid(drawingSetGuid);
        ChartTimeFrame timeFrame = getApplication().getChartStyleModel().getCurrentStyle().getTimeframe();
        symbolDrawingsModel.setRange(timeFrame.getRange());
        symbolDrawingsModel.setAggregation(timeFrame.getAggregationPeriod());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = super.onCreateView(inflater, container, savedInstanceState);

        // Adjust-nothing keeps the window from resizing when the keyboard appears over this
        // screen.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        listHeader = mainView.findViewById(R.id.list_header);

        allDrawingSetsButton = mainView.findViewById(R.id.all_drawing_sets);
        allDrawingSetsButton.setOnClickListener(allSetsClickListener);

        setNameView = mainView.findViewById(R.id.drawing_set_name);
        setNameView.setOnClickListener(renameClickListener);
        // For the default set, the name label is disabled and the delete-set button is hidden,
        // because isDefaultSet is checked once when the view is created.
        setNameView.setEnabled(!isDefaultSet());

        deleteSetButton = mainView.findViewById(R.id.delete_drawing_set_button);
        deleteAllButton = mainView.findViewById(R.id.delete_all_button);
        deleteAllButton.setOnClickListener(deleteAllClickListener);
        deleteSetButton.setOnClickListener(deleteSetClickListener);
        UiUtils.changeVisibility(deleteSetButton, !isDefaultSet());

        return mainView;
    }

    @Override
    public void onDestroyView() {
        listHeader = null;
        // Click listeners are cleared before the views are dropped so they no longer reference
        // this fragment.
        allDrawingSetsButton.setOnClickListener(null);
        allDrawingSetsButton = null;
        setNameView.setOnClickListener(null);
        setNameView = null;
        deleteSetButton.setOnClickListener(null);
        deleteSetButton = null;
        deleteAllButton.setOnClickListener(null);
        deleteAllButton = null;
        super.onDestroyView();
    }

    @Override
    public void onItemsInserted(int positionStart, int positionEnd) {
        super.onItemsInserted(positionStart, positionEnd);
        // Keeps the delete-all button's enabled state in line with the list size after items are
        // inserted or removed.
        updateDeleteAllButton();
    }

    @Override
    public void onItemsRemoved(int positionStart, int positionEnd) {
        super.onItemsRemoved(positionStart, positionEnd);
        updateDeleteAllButton();
    }

    @Override
    public void onPause() {
        // Model listeners are removed while paused, so model changes do not touch views until the
        // next resume.
        super.onPause();
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, resultListener);
        drawingSetsModel.removeListener(drawingSetsListener);
        symbolDrawingsModel.removeListener(symbolDrawingsListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        symbolDrawingsModel.addListener(symbolDrawingsListener);
        drawingSetsModel.addListener(drawingSetsListener);
        // The request is sent on each resume. If data is already up to date the list refreshes at
        // once; otherwise symbolDrawingsListener refreshes it when the model changes and becomes
        // up to date.
        symbolDrawingsModel.sendRequest();
        updateSetName();
        if (symbolDrawingsModel.isUpToDate()) {
            refreshDrawings();
        }

        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, resultListener);
    }

    @Override
    public int countListHeight() {
        // Space left for the list after the buttons and header; for example, 1000 minus 80, 80 and
        // 40 gives 800 pixels.
        return super.countListHeight()
                - deleteSetButton.getHeight()
                - deleteAllButton.getHeight()
                - listHeader.getHeight();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3 with RESULT_OK finishes the host activity; every other result is
        // ignored here.
        if (requestCode == 3
                && resultCode == Activity.RESULT_OK) {
            getActivity().finish();
        }
    }

    @Override
    public EditableListContainer<DrawingTO> getListContainer(boolean transactionMode) {
        // A new container over the symbol drawings model is built on each call, whatever the
        // transaction mode.
        return new DrawingsListContainer(symbolDrawingsModel);
    }

    @Override
    public EditableListAdapter<DrawingTO> getListAdapter(SelectionModeHelper helper,
            SelectableContainer<DrawingTO> container) {
        return new DrawingSetListAdapter(getContext(), helper, container);
    }

    @Override
    public void onCreateButtonClick() {
        // The fragment manager can be null once the fragment is detached, in which case nothing is
        // shown.
        final FragmentManager fm = getFragmentManager();

        if (fm != null) {
            EditDrawingSetNameDialog.createNewDrawingSet(fm, drawingSetGuid, this);
        }
    }

    /**
     * Returns false when no set matches the guid.
     */
    public final boolean isDefaultSet() {
        final DrawingSetTO set = getCurrentDrawingSet();
        return set != null && set.isDefaultSet();
    }

    /**
     * OK on the set deletion removes the set and closes the screen. OK on the delete-all dialog
     * clears the list container with true. Any other event returns false.
     */
    public final boolean onScreenResult(ScreenResultEvent event) {
        if (SimpleConfirmationDialog.isOkPressed(event, REQUEST_CODE_DELETE)) {
            drawingSetsModel.removeDrawingSet(drawingSetGuid);
            onCloseClick();
            return true;
        } else if (SimpleConfirmationDialog.isOkPressed(event, REQUEST_CODE_DELETE_ALL)) {
            getEditableListContainer().clear(true);
            return true;
        }
        return false;
    }

    public final void onAllSetsClick(View v) {
        selectionModeHelper.finishSelectionMode();
        getUiEventBus().publishEvent(ShowDrawingSetEditorEvent.showDrawingSetsInFragmentEvent(symbol));
    }

    /**
     * The confirmation text uses an empty name when the set cannot be found.
     */
    private void onDeleteSetClick(View button) {
        final DrawingSetTO currentSet = getCurrentDrawingSet();
        String message = getContext().getString(
                R.string.drawing_set_deletion_confirmation_dialog_text_pattern,
                currentSet == null ? "" : currentSet.getName());
        SimpleConfirmationDialog.showDialog(getContext(),
                getContext().getString(R.string.confirmation),
                message, REQUEST_CODE_DELETE);
    }

    private void onDeleteAllClick(View button) {
        final DrawingSetTO currentSet = getCurrentDrawingSet();
        String message = getContext().getString(
                R.string.drawings_all_deletion_confirmation_dialog_text_pattern,
                currentSet == null ? "" : currentSet.getName());
        SimpleConfirmationDialog.showDialog(getContext(),
                getContext().getString(R.string.confirmation),
                message, REQUEST_CODE_DELETE_ALL);
    }

    /**
     * Reloads the container from the model, updates the delete-all button and redraws the list.
     * The progress indicator is hidden only after the next layout pass.
     */
    private void refreshDrawings() {
        ((DrawingsListContainer) getEditableListContainer()).updateData();
        updateDeleteAllButton();
        listAdapter.notifyDataSetChanged();
        UiUtils.executeOnLayout(getContentView(), () -> {
            onLayoutReady();
        });
    }

    public final void onLayoutReady() {
        recyclerView.requestLayout();
        hideProgress();
    }

    public final void updateDeleteAllButton() {
        // The button is enabled only when the set holds at least one drawing.
        deleteAllButton.setEnabled(getEditableListContainer().size() > 0);
    }

    public final void updateSetName() {
        final DrawingSetTO currentSet = getCurrentDrawingSet();

        // The text is set only when the name differs, and nothing changes when the set is unknown.
        if (currentSet != null && !currentSet.getName().equals(setNameView.getText().toString())) {
            setNameView.setText(currentSet.getName());
        }
    }

    /**
     * Refreshes the list on drawing changes, but only once the model reports it is up to date, so
     * partial data is not shown.
     */
    public final DrawingSetModelListenerTemplate symbolDrawingsListener = new DrawingSetModelListenerTemplate() {
        @Override
        public void onDrawingModelChanged(DrawingsModel model, Object oldData) {
            if (symbolDrawingsModel.isUpToDate()) {
                refreshDrawings();
            }
        }
    };

    /**
     * Any change in the sets model re-syncs the displayed set name.
     */
    public final DrawingSetModelListenerTemplate drawingSetsListener = new DrawingSetModelListenerTemplate() {
        @Override
        public void onDrawingModelChanged(DrawingsModel model, Object oldData) {
            updateSetName();
        }
    };

    public final UiEventListener resultListener = (UiEventListener<ScreenResultEvent>)
            event -> onScreenResult(event);

    public final View.OnClickListener deleteSetClickListener = button -> onDeleteSetClick(button);

    public final View.OnClickListener deleteAllClickListener = button -> onDeleteAllClick(button);

    /**
     * For the default set, a toast explains that it cannot be edited; otherwise the rename dialog
     * opens when a fragment manager is available.
     */
    public final View.OnClickListener renameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isDefaultSet()) {
                Toast.makeText(getContext(), R.string.drawing_set_default_cant_edit,
                        Toast.LENGTH_LONG).show();
            } else {
                final FragmentManager fragmentManager = getFragmentManager();

                if (fragmentManager != null) {
                    EditDrawingSetNameDialog.editDrawingSetName(fragmentManager, drawingSetGuid);
                }
            }
        }
    };

    public final View.OnClickListener allSetsClickListener = button -> onAllSetsClick(button);

    /**
     * Callers treat a null result as an unknown set.
     */
    public final DrawingSetTO getCurrentDrawingSet() {
        return drawingSetsModel.getByGuid(drawingSetGuid);
    }

    /**
     * Row adapter with dragging and dropping disabled, using the non-draggable item layout.
     */
    public class DrawingSetListAdapter extends EditableListAdapter<DrawingTO> {
        public DrawingSetListAdapter(Context context, SelectionModeHelper helper,
                SelectableContainer<DrawingTO> container) {
            super(context, container);
            setSelectionModeHelper(helper);
        }

        @Override
        public BaseRecyclerAdapter.BaseRecyclerHolder<DrawingTO> createHolder(View v, int viewType) {
            return new DrawingSetViewHolder(v);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.editable_nondragable_list_item;
        }

        @Override
        public boolean canDrop(int dragPosition, int dropPosition) {
            return false;
        }

        @Override
        public boolean canDrag(int position) {
            return false;
        }

        public class DrawingSetViewHolder extends EditableListItemViewHolder {

            public DrawingSetViewHolder(View view) {
                super(view);
            }

            /**
             * Tapping a drawing publishes an event that opens its properties editor, passing the
             * drawing guid, the symbol and true.
             */
            @Override
            public void onItemClicked(int itemPosition) {
                final String guid = getData().getGuid();
                getUiEventBus().publishEvent(ShowDrawingPropertiesEditorEvent.showDrawingPropertiesFragmentEvent(
                        guid, symbol, true));
            }

            @Override
            public CharSequence getTitle(@NonNull DrawingTO data) {
                // The drawing's name is the row title.
                return data.getName();
            }
        }
    }

}
