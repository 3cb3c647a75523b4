/*
 * RecyclerView adapter for the analyze slices table. Each row is an AnalyzeSlicesScrollableRowView
 * with a title area and a horizontal cell area; the cells are driven by the column model and the
 * adapter's scroll manager, which every row shares. Binding attaches a RowEventListener holding
 * the slice's unique id, so both row taps and title-field taps reach the Listener with that id.
 * The edit manager from the coordinator is checked during binding and when the title is filled.
 * The row whose slice is being edited gets the numpad wired to its edit view and, in portrait,
 * shows the edit text and cursor. Item ids come from the slice id.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.orders.ScrollableRowRecyclerHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.EditCell;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.AnalyzeSlicesEditManager;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.ScrollableRowRecyclerAdapter;

import java.util.List;

import javax.annotation.Nonnull;

public class AnalyzeSlicesScrollableRecyclerAdapter extends ScrollableRowRecyclerAdapter<PriceSliceAdapter, AnalyzeSliceColumn> {

    /**
     * Callbacks keyed by slice id. onClick fires for taps on the row content. onTitleClick fires
     * for taps on a title field and passes the field, its holder and the cursor position.
     */
    public interface Listener {
        void onClick(PriceSlicesUidModel.UniqueId sliceUid, View v);

        void onTitleClick(PriceSlicesUidModel.UniqueId sliceUid, AnalyzeSliceTitleViewHolder.EventHandler.Field field, AnalyzeSliceTitleViewHolder titleViewHolder, int cursorIndex);
    }

    public final Listener listener;
    public final AnalyzeSlicesColumnModel columnModel;
    public final AnalyzeSlicesEditManager editManager;
    public final AnalyzeSliceTitleViewHolderFactory titleViewHolderFactory;
    public final NumpadViewHandler numpadHandler;

    public static final String LOG_TAG = "AnalyzeSlicesAdapter";

    public AnalyzeSlicesScrollableRecyclerAdapter(SynchronizedScrollContainer scrollContainer,
                                                  final AnalyzeSlicesColumnModel columnModel,
                                                  ListContainer<PriceSliceAdapter> listContainer,
                                                  Listener listener,
                                                  NumpadViewHandler numpadHandler,
                                                  AnalyzeContract.AnalyzeSlicesViewHandler coordinator) {
        super(scrollContainer, columnModel);

        this.listener = listener;
        this.numpadHandler = numpadHandler;
        this.columnModel = columnModel;
        this.editManager = coordinator.getEditManager();

        // Ids come from getItemId, which uses the slice uid, so a slice keeps the same id as the
        // list changes.
        setHasStableIds(true);
        setListContainer(listContainer);
        // The row view calls this factory from its own constructor, so title holders are inflated
        // with this adapter's inflater.
        titleViewHolderFactory = new AnalyzeSliceTitleViewHolderFactory() {
            @Override
            public AnalyzeSliceTitleViewHolder createTitleView(AnalyzeSlicesScrollableRowView parent) {
                return createTitleViewHolder(parent);
            }
        };
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<PriceSliceAdapter> createHolder(View view, int type) {
        // The slice is read from the holder when the click happens rather than captured at
        // creation, so a reused holder reports the slice it currently shows.
        OnRecyclerItemClickListener<PriceSliceAdapter> onContentClickListener = new OnRecyclerItemClickListener.Template() {
            @Override
            public void onItemClick(View itemView, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
                PriceSliceAdapter priceSliceAdapter = (PriceSliceAdapter) holder.getData();
                PriceSlicesUidModel.UniqueId sliceUid = priceSliceAdapter.getSliceUid();
                listener.onClick(sliceUid, itemView);
            }
        };
        return new SlicesScrollableRowHolder((AnalyzeSlicesScrollableRowView) view, onContentClickListener);
    }

    @Override
    public AnalyzeSlicesScrollableRowView createView(LayoutInflater inflater, ViewGroup parent, int type) {
        // The row is built in code rather than inflated, which is why getItemLayoutId has no
        // layout to return. Every row gets the same scroll manager.
        AnalyzeSlicesScrollableRowView rowView = new AnalyzeSlicesScrollableRowView(getContext(), titleViewHolderFactory);
        rowView.setScrollManager(getScrollManager());
        return rowView;
    }

    @Override
    public int getItemLayoutId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseRecyclerHolder<PriceSliceAdapter> _holder, int position, @NonNull List<Object> payloads) {
        SlicesScrollableRowHolder holder = (SlicesScrollableRowHolder) _holder;
        PriceSliceAdapter priceSliceAdapter = getItem(position);
        final PriceSlicesUidModel.UniqueId sliceId = priceSliceAdapter.getSliceUid();
        holder.setListener(new RowEventListener(sliceId, this.listener));
        holder.setRowBackgroundColor(position);
        updateEditCell(sliceId, holder.getTitleHolder(), priceSliceAdapter.isLocked());

        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onViewRecycled(@NonNull BaseRecyclerAdapter.BaseRecyclerHolder<PriceSliceAdapter> holder) {
        ((SlicesScrollableRowHolder) holder).onViewRecycled();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }


    /**
     * The view is inflated against the row but not attached; the row view adds it itself through
     * addTitle.
     */
    public final AnalyzeSliceTitleViewHolder createTitleViewHolder(AnalyzeSlicesScrollableRowView parent) {
        View view = getInflater().inflate(R.layout.positions_analyze_slices_row_title, parent, false);
        return new AnalyzeSliceTitleViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        PriceSlicesUidModel.UniqueId uniqueId = getItem(position).getSliceUid();
        return uniqueId.asLong();
    }

    /**
     * Acts only while an edit is in progress and this slice is the one in the edited cell. It
     * first points the edit manager at this row's title view, then sets up the numpad. For the
     * PRICE field the numpad uses PRICE mode, and for OFFSET it uses OFFSET mode, both with the
     * cell's current offset mode and the slice's locked flag. Any other field leaves the numpad
     * untouched.
     */
    public final void updateEditCell(PriceSlicesUidModel.UniqueId sliceId, AnalyzeSliceTitleViewHolder titleView, boolean isLocked) {
        if (editManager.isEditing()) {
            EditCell editCell = editManager.getCurEditingCell();
            if (sliceId == editCell.getSliceId()) {
                AnalyzeSliceTitleViewHolder.EventHandler.Field editField = editCell.getField();
                EditText viewToEdit = titleView.getEditView(editField);
                editManager.onViewChanged(titleView);

                boolean editableField = editField == AnalyzeSliceTitleViewHolder.EventHandler.Field.PRICE || editField == AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET;
                // Every field except PRICE maps to OFFSET here, but the mode is only used when
                // editableField is true.
                NumpadViewHandler.Mode numpadMode = editField == AnalyzeSliceTitleViewHolder.EventHandler.Field.PRICE ?
                        NumpadViewHandler.Mode.PRICE :
                        NumpadViewHandler.Mode.OFFSET;
                if (editableField) {
                    numpadHandler.initializeNumPad(numpadMode, viewToEdit, editCell.getCurOffsetMode(), editManager, true, isLocked);
                }
            }
        }
    }

    /**
     * Holds one slice uid and forwards both kinds of click to the Listener with it. A new instance
     * is created on each bind.
     */
    public static class RowEventListener implements View.OnClickListener, AnalyzeSliceTitleViewHolder.EventHandler {

        public @NonNull
        PriceSlicesUidModel.UniqueId sliceUid;
        public @NonNull Listener listener;

        public RowEventListener(@NonNull PriceSlicesUidModel.UniqueId sliceUid, @Nonnull Listener listener) {
            this.sliceUid = sliceUid;
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(sliceUid, v);
        }

        @Override
        public void onClick(Field field, AnalyzeSliceTitleViewHolder titleViewHolder, int cursorIndex) {
            listener.onTitleClick(sliceUid, field, titleViewHolder, cursorIndex);
        }
    }

    /**
     * Row holder built on the adapter's column model and scroll manager, so all rows share one
     * column layout and scroll position.
     */
    public class SlicesScrollableRowHolder extends ScrollableRowRecyclerHolder<PriceSliceAdapter, AnalyzeSliceColumn> {

        public SlicesScrollableRowHolder(AnalyzeSlicesScrollableRowView rowView, OnRecyclerItemClickListener<PriceSliceAdapter> onClickListener) {
            super(rowView, rowView, onClickListener,
                    AnalyzeSlicesScrollableRecyclerAdapter.this.columnModel,
                    AnalyzeSlicesScrollableRecyclerAdapter.this.getScrollManager());
        }

        public final AnalyzeSliceTitleViewHolder getTitleHolder() {
            return ((AnalyzeSlicesScrollableRowView) getScrollingView()).getTitleViewHolder();
        }

        @Override
        public void fillTitle(int columnIndex) {
            AnalyzeSliceTitleViewHolder titleViewHolder = getTitleHolder();

            AnalyzeSlicesEditManager editManager = AnalyzeSlicesScrollableRecyclerAdapter.this.editManager;
            final EditCell editCell = editManager.getCurEditingCell();
            PriceSlicesUidModel.UniqueId sliceId = getSliceId();
            if (editCell != null && editCell.getSliceId().equals(sliceId)) {
                AnalyzeSliceTitleViewHolder.EventHandler.Field field = editCell.getField();
                String curText = editCell.getCurText();
                int cursorIndex = editCell.getCursorIndex();
                PriceSliceAdapter.OffsetMode curOffsetMode = editCell.getCurOffsetMode();
                if (UiUtils.isPortrait(AnalyzeSlicesScrollableRecyclerAdapter.this.context)) {
                    titleViewHolder.setDataInEditMode(getData(), field, curText, cursorIndex, curOffsetMode);
                } else {
                    titleViewHolder.refreshFromAdapter(getData());
                }
            } else {
                titleViewHolder.refreshFromAdapter(getData());
            }
        }

        /**
         * The row listener is removed before the title holder is reset, so events from a recycled
         * view cannot reach the slice it used to show.
         */
        public void onViewRecycled() {
            setListener(null);
            AnalyzeSliceTitleViewHolder titleHolder = getTitleHolder();
            titleHolder.onRecycle();
        }

        public void setListener(RowEventListener listener) {
            AnalyzeSlicesScrollableRowView scrollableRowView = ((AnalyzeSlicesScrollableRowView) getScrollingView());
            scrollableRowView.setListener(listener);
        }

        public void setRowBackgroundColor(int position) {
            // TODO: take selection into account
            boolean selected = false;
            // selected is always false, so the colour depends only on the context and the row
            // position.
            int color = AnalyzeUtils.getSliceTableCellColor(AnalyzeSlicesScrollableRecyclerAdapter.this.context, selected, position);
            ((AnalyzeSlicesScrollableRowView) getScrollingView()).setRowBackgroundColor(color);
        }

        public PriceSlicesUidModel.UniqueId getSliceId() {
            return ((PriceSliceAdapter)getData()).getSliceUid();
        }
    }
}
