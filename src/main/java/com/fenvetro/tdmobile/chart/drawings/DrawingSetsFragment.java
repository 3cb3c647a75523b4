/*
 * Shows the drawing sets in an editable list screen with a create button, using the drawing sets
 * model from the application's chart context. While the fragment is resumed, a model listener
 * refreshes the list and shows or hides the progress indicator. The list container owns the rows
 * and handles removal, and the inner adapter draws rows that cannot be dragged. Clicking a row
 * publishes an event that opens the set editor as an activity. An OK result for request code 3
 * publishes an event that opens the editor as a fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxDrawingSetsModel;
import com.fenvetro.tdmobile.android.ui.generic.EditableListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.EditableListWithCreateButtonFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.SelectionModeHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.SelectableContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.events.ShowDrawingSetEditorEvent;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModel;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModelListener;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;

public class DrawingSetsFragment extends EditableListWithCreateButtonFragment<DrawingSetTO> {
    /**
     * Null until preInitialize assigns it. getListContainer and onResume both use it, so
     * preInitialize has to run before either of them.
     */
    private RxDrawingSetsModel drawingSetsModel;

    /**
     * Added in onResume and removed in onPause, so it only receives changes while the fragment is
     * resumed.
     */
    private final DrawingsModelListener modelListener = new DrawingSetModelListenerTemplate() {

        @Override
        public void onDrawingModelChanged(DrawingsModel model, Object data) {
            // Skips the refresh while the model is not up to date, or while the container is batch
            // removing. During a removal the container ignores updateData and keeps the rows it
            // has already trimmed.
            if (DrawingSetsFragment.this.drawingSetsModel.isUpToDate() && !((DrawingSetsListContainer)getEditableListContainer()).isBatchRemoving()) {
                updateDrawingSets();
            }
        }

        @Override
        public void onDrawingModelCanEditChanged(DrawingsModel model) {
            DrawingSetsListContainer listContainer = (DrawingSetsListContainer)getEditableListContainer();
            // Progress stays visible whenever editing is disabled or a batch removal is pending.
            // It is hidden only when both conditions have cleared.
            if (model.canEditDrawings() && !listContainer.isBatchRemoving()) {
                hideProgressImmediate();
            } else {
                showProgressImmediate();
            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.drawing_sets_fragment;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.drawing_sets);
    }

    @Override
    public String getCreateButtonName() {
        return getString(R.string.new_drawing_set);
    }

    @Override
    public void onCreateButtonClick() {
        FragmentManager fm = getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached, and in that case the
        // click does nothing.
        if (fm != null) {
            EditDrawingSetNameDialog.createNewDrawingSet(fm, null, this);
        }
    }

    @Override
    public String getScreenName() {
        return "Drawing Sets";
    }

    @Override
    public void preInitialize() {
        super.preInitialize();
        drawingSetsModel = getApplication().getChartContext().getDrawingSetsModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // The mode is set on the activity's window as a whole, not only on this fragment's views.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return result;
    }

    @Override
    public EditableListContainer<DrawingSetTO> getListContainer(boolean restoring) {
        // The restoring flag is not used here. A new container is built over the shared model on
        // every call.
        return new DrawingSetsListContainer(getContext(), drawingSetsModel);
    }

    @Override
    public EditableListAdapter<DrawingSetTO> getListAdapter(SelectionModeHelper selectionModeHelper, SelectableContainer<DrawingSetTO> selectableContainer) {
        return new DrawingSetsAdapter(getContext(), selectionModeHelper, selectableContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added before sendRequest, so change notifications caused by the request
        // reach it. If the model is already up to date, the cached sets are shown at once instead
        // of waiting for a notification.
        drawingSetsModel.addListener(modelListener);
        drawingSetsModel.sendRequest();
        if (drawingSetsModel.isUpToDate()) {
            updateDrawingSets();
        }
        if (!drawingSetsModel.canEditDrawings()) {
            showProgress();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // After this point no model changes reach the fragment. onResume sends a new request and
        // refreshes the list.
        drawingSetsModel.removeListener(modelListener);
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown, the container's model handler is detached through
        // clearModelListener.
        super.onDestroy();
        ((DrawingSetsListContainer)getEditableListContainer()).clearModelListener();
    }

    /**
     * The order of steps matters. The selected set for the symbol is updated first, then the
     * container reloads from the model, and only then is the adapter notified, so that it reads
     * the new rows. Progress is hidden after the next layout pass.
     */
    private void updateDrawingSets() {
        drawingSetsModel.updateSelectedDrawingSet(symbol, getContext());
        ((DrawingSetsListContainer)getEditableListContainer()).updateData();
        listAdapter.notifyDataSetChanged();
        UiUtils.executeOnLayout(getContentView(), this::onLayoutExecuted);
    }

    private void onLayoutExecuted() {
        recyclerView.requestLayout();
        hideProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or any result other than OK, is ignored.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The guid comes from the result extras and the symbol comes from the model. Row
            // clicks, by contrast, use the fragment's symbol field.
            UiEvent uiEvent = ShowDrawingSetEditorEvent.showDrawingSetEditorFragmentEvent(
                    ChartPropertiesMarshaller.unpackDrawingSetGuid(data.getExtras()),
                    drawingSetsModel.getSymbol());
            getUiEventBus().publishEvent(uiEvent);
        }
    }

    /**
     * Rows use the non-draggable item layout, and canDrag and canDrop both return false. This
     * matches the container, whose move throws.
     */
    private class DrawingSetsAdapter extends EditableListAdapter<DrawingSetTO> {

        public DrawingSetsAdapter(Context context, SelectionModeHelper selectionModeHelper, SelectableContainer<DrawingSetTO> selectableContainer) {
            super(context, selectableContainer);
            setSelectionModeHelper(selectionModeHelper);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.editable_nondragable_list_item;
        }

        @Override
        public BaseRecyclerHolder createHolder(View itemView, int viewType) {
            return new DrawingSetHolder(itemView);
        }

        @Override
        public boolean canDrag(int position) {
            return false;
        }

        @Override
        public boolean canDrop(int fromPosition, int targetPosition) {
            return false;
        }

        private class DrawingSetHolder extends EditableListItemViewHolder {

            public DrawingSetHolder(View itemView) {
                super(itemView);
            }

            @Override
            public CharSequence getTitle(DrawingSetTO drawingSet) {
                return drawingSet.getName();
            }

            @Override
            public void onItemClicked(int position) {
                // Clicking a row whose guid is empty does nothing.
                if (TextUtils.isEmpty(getData().getGuid())) {
                    return;
                }
                UiEvent uiEvent = ShowDrawingSetEditorEvent.showDrawingSetEditorActivityEvent(getData().getGuid(), symbol);
                getUiEventBus().publishEvent(uiEvent);
            }
        }

    }

}
