/*
 * Shows the analyze screen's price slices as a table with a synchronized header and scrolling
 * rows, and runs editing of a slice's price or offset. The presenter pushes data into updateView,
 * which refills the row list behind the recycler adapter. Taps on row titles go to startEdit or
 * stopEdit, and AnalyzeSlicesEditManager tracks the one cell being edited. In portrait, editing
 * shows a numpad and locks horizontal scrolling; in landscape it also opens the slice in the
 * parent editor and shows slice properties in the HUD. The edit manager's callbacks turn the typed
 * text into presenter calls and then end the edit.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainerWrapper;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.GenericViewHandler;
import com.fenvetro.tdmobile.android.ui.misc.spinners.BondPriceScanner;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract.AnalyzeSliceTabViewHandlerPresenter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract.AnalyzeSlicesViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.EditCell;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter.OffsetMode;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSlicesUidModel.UniqueId;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder.EventHandler.Field;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSlicesColumnModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSlicesScrollableRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSlicesScrollableRowView;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.NumpadViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.NumpadViewHandler.Mode;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.widget.MaskView;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class AnalyzeSlicesViewHandlerImpl
        extends GenericViewHandler<AnalyzeSliceTabViewHandlerPresenter>
        implements AnalyzeSlicesViewHandler {

    private static final String LOG_TAG = "SlicesViewHandler";

    private final AnalyzeHudHolder hudHolder;
    private final AnalyzeViewModel viewModel;
    private final NumpadViewHandler numpadHandler;
    private AnalyzeSlicesEditManager editManager;

    private ScrollableListHeader header;
    private SyncScrollRecyclerView rowsView;
    private TextView emptyView;
    private MaskView maskOverlay;
    ViewGroup slicesSection;

    private View changeColumnsButton;

    private AnalyzeSlicesColumnModel columnModel;
    private ColumnsSyncHelper columnsSyncHelper;
    private ViewGroup numpadContainer;
    private AnalyzeSlicesScrollableRecyclerAdapter adapter;

    /**
     * Field initializers such as editListener, priceSlices and touchInterceptor run after
     * super(view) and before this body, so they are ready when the edit manager and table are
     * built here.
     */
    public AnalyzeSlicesViewHandlerImpl(@NonNull View view,
                                        @NonNull AnalyzeHudHolder hudHolder,
                                        AnalyzeViewModel viewModel) {
        super(view);
        bindViews(view);
        this.hudHolder = hudHolder;
        this.viewModel = viewModel;
        // bindViews must run first: the numpad handler takes numpadContainer and maskOverlay, and
        // setupTable uses header, rowsView and emptyView.
        this.numpadHandler = new NumpadViewHandler(numpadContainer, maskOverlay);
        this.editManager = new AnalyzeSlicesEditManager(viewModel, editListener);

        changeColumnsButton.setOnClickListener(this::onChangeColumnsButtonClick);

        setupTable();
    }

    private void onChangeColumnsButtonClick(View view) {
        openColumnsConfig();
    }

    private void bindViews(View view) {
        emptyView = view.findViewById(R.id.slices_empty);
        header = view.findViewById(R.id.slices_table_header);
        rowsView = view.findViewById(R.id.slices_table_rows);
        changeColumnsButton = view.findViewById(R.id.analyze_header_change_columns_btn);
        numpadContainer = view.findViewById(R.id.analyze_numpad);
        maskOverlay = view.findViewById(R.id.mask_overlay);
        slicesSection = view.findViewById(R.id.slices_section);
    }

    private void unbindViews() {
        emptyView = null;
        header = null;
        rowsView = null;
        changeColumnsButton = null;
        numpadContainer = null;
        maskOverlay = null;
        slicesSection = null;
    }

    /**
     * Removes the row touch listener before unbindViews clears rowsView, so destroy must not be
     * called twice.
     */
    @Override
    public void destroy() {
        rowsView.removeOnItemTouchListener(touchInterceptor);
        unbindViews();
    }

    @Override
    public AnalyzeSlicesEditManager getEditManager() {
        return editManager;
    }

    @Override
    public AnalyzeSlicesScrollableRecyclerAdapter getSlicesAdapter() {
        return adapter;
    }

    @Override
    public boolean isEditing() {
        return editManager.isEditing();
    }

    /**
     * Column syncing is turned off while paused and back on in resume; the helper was built in
     * setupTable, so neither may run before the constructor finishes.
     */
    @Override
    public void pause() {
        columnsSyncHelper.disableColumnsSync();
    }

    @Override
    public void reloadColumnModel() {
        columnModel.reload();
        header.setColumns(columnModel.getSelectedColumns());
    }

    @Override
    public void resume() {
        columnsSyncHelper.enableColumnsSync();
    }

    private void showSliceProperties() {
        hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_PROPERTIES);
    }

    /**
     * Ends the current edit, if any: scrolling is re-enabled, the edited row's title holder gets
     * its row position and the slice's current data, the numpad is hidden, and the edit manager is
     * cleared last.
     */
    @Override
    public void stopEdit() {
        rowsView.getScrollManager().enable();

        EditCell editCell = editManager.getCurEditingCell();
        if (editCell != null) {
            UniqueId sliceId = editCell.getSliceId();
            PriceSliceAdapter adapter = viewModel.getData().getValue().getPriceSliceById(sliceId);
            // Gives -1 when the slice id is no longer in the adapter.
            int position = findPositionById(sliceId.asLong());

            // Has no holder when the row is off screen, and then only the numpad and manager are
            // reset.
            ViewHolder viewHolder = rowsView.findViewHolderForItemId(sliceId.asLong());
            if (viewHolder != null) {
                AnalyzeSlicesScrollableRowView rowView = ((AnalyzeSlicesScrollableRowView) viewHolder.itemView);
                AnalyzeSliceTitleViewHolder titleViewHolder = rowView.getTitleViewHolder();
                titleViewHolder.onStopEdit(position, adapter);
            }
        }

        numpadHandler.hideNumPad();
        editManager.stopEdit();
    }

    /**
     * Refills priceSlices in place rather than replacing it, because the ListContainerWrapper
     * built in setupTable holds this same list instance.
     */
    @Override
    public void updateView(@NonNull AnalyzeDataSource uiData) {
        List<PriceSliceAdapter> data = uiData.getPriceSlices();
        priceSlices.clear();
        priceSlices.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void openColumnsConfig() {
        getPresenter().onSlicesConfigColumnsClick();
    }

    /**
     * Null when nothing is being edited; otherwise the offset mode of the cell being edited.
     */
    private OffsetMode getCurrentOffsetMode() {
        OffsetMode mode = null;
        if (isEditing()) {
            mode = editManager.getCurEditingCell().getCurOffsetMode();
        }
        return mode;
    }

    /**
     * The header and the rows share one SynchronizedScrollContainer, so a horizontal scroll of
     * either moves both, starting at the column model's first visible column offset.
     */
    private void setupTable() {
        columnModel = new AnalyzeSlicesColumnModel();
        columnsSyncHelper = new ColumnsSyncHelper(columnModel);
        header.setColumns(columnModel.getSelectedColumns());
        header.setHandleTouches(true);

        SynchronizedScrollContainer scrollManager = rowsView.getScrollManager();
        scrollManager.setFirstColumn(columnModel.getFirstVisibleColumnOffset());
        scrollManager.addScrollable(header);
        header.setScrollManager(scrollManager);

        ListContainerWrapper<PriceSliceAdapter> dataContainer = new ListContainerWrapper<>(priceSlices);
        adapter = new AnalyzeSlicesScrollableRecyclerAdapter(scrollManager, columnModel, dataContainer, slicesListener,
                numpadHandler, this);
        rowsView.setEmptyView(emptyView);
        rowsView.setAdapter(adapter);

        rowsView.setOnScrollChangeListener(this::onScrollChanged);

        // Catches taps on empty space under the rows; see SlicesTouchInterceptor.
        rowsView.addOnItemTouchListener(touchInterceptor);

        slicesSection.setOnClickListener(this::onHudClick);

        // If editing still enabled -> disable
        if (editManager.isEditing()) {
            editManager.stopEdit();
        }
    }

    /**
     * While the mask overlay is active it is refreshed on every scroll change of the rows.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (maskOverlay.isActive()) {
            maskOverlay.refresh();
        }
    }

    private void onHudClick(View v) {
        toggleHud();
    }

    /**
     * Linear scan of adapter item ids. For ids [7, 12, 30] and sliceId 12 the result is 1; an id
     * that is missing gives -1.
     */
    private int findPositionById(long sliceId) {
        int position = -1;
        Adapter<ViewHolder> adapter = rowsView.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemId(i) == sliceId) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Portrait only: switches the HUD between NONE and SLICES_MENU and ends any edit in progress;
     * in landscape it does nothing.
     */
    private void toggleHud() {
        if (UiUtils.isPortrait(getContext())) {
            if (hudHolder.isShowing()) hudHolder.setHudMode(AnalyzeHudHandler.Mode.NONE);
            else hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICES_MENU);
            stopEdit();
        }
    }

    /**
     * Scrolling is frozen in portrait so the edited row stays put under the numpad; stopEdit turns
     * it back on.
     */
    private void startEdit(UniqueId sliceId, Field field, AnalyzeSliceTitleViewHolder holder) {
        if (UiUtils.isPortrait(getContext())) rowsView.getScrollManager().disable();
        // If editing is enabled
        if (editManager.isEditing()) {
            EditCell editCell = editManager.getCurEditingCell();
            UniqueId curId = editCell.getSliceId();
            Field curField = editCell.getField();

            // Tapping the cell already being edited keeps the current edit; any other cell ends it
            // before the new edit starts.
            if (curId == sliceId && curField == field)
                return; // Avoid editing of already edited field
            stopEdit(); // Else switch off editing
        }

        // Initialize manager and start editing
        editManager.startEdit(field, sliceId, holder);
        // The position is looked up after editManager.startEdit, so getCurrentOffsetMode below
        // reads the offset mode of the newly edited cell.
        int position = findPositionById(sliceId.asLong());
        holder.onStartEdit(editManager, position);
        if (UiUtils.isPortrait(getContext())) {
            Mode mode = field == Field.PRICE ? Mode.PRICE : Mode.OFFSET;
            AnalyzeDataSource data = viewModel.getData().getValue();
            PriceSliceAdapter priceSlice = data.getPriceSliceById(sliceId);
            // Fractional input only for a price that is not 'X10'
            boolean fractionalPrice = priceSlice.getBetaFractionalType() != FractionalTypeEnum.X10 && mode == Mode.PRICE;
            EditText editView = holder.getEditView(field);
            // The numpad gets the field's mode, the edit text, the offset mode, whether fractional
            // price entry is allowed, and the slice's lock state.
            numpadHandler.initializeNumPad(mode, editView, getCurrentOffsetMode(), editManager, fractionalPrice, priceSlice.isLocked());
            numpadHandler.showNumPad();
            hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_NUMPAD);
        }
    }

    /**
     * Closes any slice open in the parent editor before opening this one. Showing the properties
     * HUD is posted to the view's message queue, so it runs after the current event has been
     * handled.
     */
    private void beginSliceEdit(UniqueId sliceId) {
        getPresenter().finishEditPriceSlice();
        getPresenter().startEditPriceSlice(sliceId);
        getView().post(this::showSliceProperties);
    }

    private void updateCursor(int position) {
        if (editManager.isEditing()) {
            EditCell curEditingCell = editManager.getCurEditingCell();
            curEditingCell.updateCursor(position);
        }
    }

    private final SlicesTouchInterceptor touchInterceptor = new SlicesTouchInterceptor();

    /**
     * onSingleTapUp returns true, so the detector reports true on the up event of a single tap.
     * Because of the short-circuit test, the detector only sees events that fall where no row is
     * under the touch; a tap there toggles the HUD and is consumed.
     */
    private class SlicesTouchInterceptor extends RecyclerView.SimpleOnItemTouchListener {
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }
                });

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (rv.findChildViewUnder(e.getX(), e.getY()) == null && gestureDetector.onTouchEvent(e)) {
                toggleHud();
                return true;
            }
            return super.onInterceptTouchEvent(rv, e);
        }
    }

    private final List<PriceSliceAdapter> priceSlices = new ArrayList<>();
    /**
     * Called by the edit manager when the user deletes, cancels, confirms, locks or unlocks the
     * slice in the edited cell; each path ends with stopEdit.
     */
    private final AnalyzeSlicesEditManager.Listener editListener = new AnalyzeSlicesEditManager.Listener() {
        @Override
        public void onDeleteSlice(UniqueId sliceId) {
            stopEdit();
            AnalyzeSliceTabViewHandlerPresenter presenter = getPresenter();
            presenter.deletePriceSlice(sliceId);
        }

        @Override
        public void onCancel() {
            hudHolder.hideHud();
            hideProperties();
            stopEdit();
            adapter.notifyDataSetChanged();
        }

        // Parses the edited text and sends it to the presenter, then always hides the HUD and ends
        // the edit. A NumberFormatException from parsing leaves the value unchanged and sets
        // success to false, and the extra notifyDataSetChanged then redraws the rows from the
        // model.
        @Override
        public void onDone() {
            boolean success = true;

            EditCell editCell = editManager.getCurEditingCell();
            Field field = editCell.getField();

            switch (field) {
                case PRICE:
                    try {
                        double p;
                        FractionalTypeEnum curFractionalType = editCell.getBetaFractionalType();
                        // X10 prices are plain decimals; any other fractional type is read by
                        // BondPriceScanner with that type.
                        if (curFractionalType == FractionalTypeEnum.X10)
                            p = Double.parseDouble(editCell.getCurText());
                        else
                            p = BondPriceScanner.parse(editCell.getCurText(), curFractionalType);
                        UniqueId sliceId = editCell.getSliceId();
                        getPresenter().setPrice(sliceId, p);
                        adapter.notifyDataSetChanged();
                    } catch (NumberFormatException e) {
                        success = false;
                    }

                    break;

                case OFFSET:
                    try {
                        double v = Double.parseDouble(editCell.getCurText());
                        // The offset is applied in the cell's current offset mode.
                        getPresenter().setOffset(editCell.getSliceId(), v, editCell.getCurOffsetMode());
                        adapter.notifyDataSetChanged();
                    } catch (NumberFormatException e) {
                        success = false;
                    }
                    break;

                // Only PRICE and OFFSET are editable, so any other field here, such as NONE,
                // throws.
                default:
                    throw new IllegalStateException();
            }

            hudHolder.hideHud();
            stopEdit();
            if (!success)
                adapter.notifyDataSetChanged();
        }

        @Override
        public void onLock(UniqueId sliceId) {
            getPresenter().lockSlice(sliceId);
            stopEdit();
        }

        @Override
        public void onUnlock(UniqueId sliceId) {
            getPresenter().unlockSlice(sliceId);
            stopEdit();
        }
    };

    /**
     * Row taps toggle the HUD; title taps drive editing as below.
     */
    private final AnalyzeSlicesScrollableRecyclerAdapter.Listener slicesListener = new AnalyzeSlicesScrollableRecyclerAdapter.Listener() {
        @Override
        public void onClick(UniqueId sliceId, View view) {
            toggleHud();
        }

        @Override
        public void onTitleClick(UniqueId sliceId, AnalyzeSliceTitleViewHolder.EventHandler.Field field,
                                 AnalyzeSliceTitleViewHolder holder, int position) {
            // In landscape, title clicks are ignored while a slice is selected
            if (UiUtils.isLandscape(getContext()) && viewModel.getSelectedPriceSlice() != null) {
                return;
            }


            // NONE ends editing, and in landscape also closes the slice in the parent editor.
            if (field == AnalyzeSliceTitleViewHolder.EventHandler.Field.NONE) {
                if (UiUtils.isLandscape(getContext())) hideProperties();
                stopEdit();
            } else {
                // With no edit open, landscape first opens the slice in the parent editor, then
                // both orientations start the cell edit.
                if (!editManager.isEditing()) {
                    if (UiUtils.isLandscape(getContext())) beginSliceEdit(sliceId);
                    startEdit(sliceId, field, holder);
                } else {
                    // During an edit, landscape restarts on the tapped slice, while portrait only
                    // passes the tapped position to the current cell's cursor.
                    if (UiUtils.isLandscape(getContext())) {
                        stopEdit();
                        beginSliceEdit(sliceId);
                        startEdit(sliceId, field, holder);
                    } else {
                        updateCursor(position);
                    }
                }
            }
        }
    };

    /**
     * Closes the slice in the parent editor; editListener.onCancel and landscape title taps use
     * this.
     */
    public void hideProperties(){
        getPresenter().finishEditPriceSlice();
    }

}
