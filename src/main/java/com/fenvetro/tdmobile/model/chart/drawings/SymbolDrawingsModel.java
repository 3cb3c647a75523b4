package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.util.ObjectUtils;
import com.fenvetro.tdmobile.model.util.Pair;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingBatchTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsResponseTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;
import com.fenvetro.tosmobile.model.SymbolDrawingsLO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

import unnamed.DrawingsEdit;

/**
 * Model class for managing drawings associated with the specified symbol.
 *
 * This model allows changes grouping and provide Undo support.
 * Drawings are manipulated via following actions:
 * <ul>
 * <li>{@link #createDrawing}
 * <li>{@link #updateDrawing}
 * <li>{@link #removeAll}
 * <li>{@link #removeDrawing(String)}, {@link #removeDrawings(String[])}
 * </ul>
 * All associated edit-actions are grouped in transactions:
 * <pre>
 *     model.beginTransaction(true);
 *     model.createDrawing(indicatorId, drawing);
 *     model.updateDrawing(drawing2);
 *     model.removeDrawing(drawing3.getGuid());
 *     model.commitTransaction();
 * </pre>
 * If something goes wrong during performed actions it's possible to perform roll back:
 * <pre>
 *         model.beginTransaction(true);
 *         model.createDrawing(indicatorId, drawing);
 *         model.updateDrawing(drawing2);
 *         model.removeDrawing(drawing3.getGuid());
 *         model.rollbackTransaction();
 * </pre>
 *
 * Undo actions can be access only for edits that were added with 'record' set to true
 * in {@link #beginTransaction} and in case when model is created with non-zero undoCount.
 *
 * To rebuild the cached drawings from the latest read data
 * the cache cleaning operation should be submitted: {@link #clearCache()}
 */
public class SymbolDrawingsModel extends DrawingsModel<SymbolDrawingsLO, Object> {

    public String symbol = ""; // Empty means it isn't set yet.
    public ChartAggregationPeriodEnum aggregation;
    public ChartRangeEnum range;
    public String drawingSetGuid = ""; // Empty means it isn't set yet.

    public final List<DrawingsEdit> pendingEdits = new ArrayList<>();
    public List<DrawingsEdit> sentEdits;

    public final Map<String, IndicatorId> indicatorIdByGuid = new HashMap<>();
    public final Map<String, DrawingTO> drawingByGuid = new HashMap<>();
    public final Map<IndicatorId, List<DrawingTO>> symbolDrawings = new HashMap<>();

    public boolean cacheDirty;

    public boolean recordUndo;
    public final List<DrawingsEdit> transactionUndoEdits = new ArrayList<>();
    public final List<DrawingsEdit> transactionEdits = new ArrayList<>();

    /** Number of operations which can be undone, or 0 if undo is not supported */
    public final int undoCount;
    public final List<DrawingsEdit> undoStack;

    public SymbolDrawingsModel(String symbol) {
        this(symbol, 0);
    }

    public SymbolDrawingsModel(String symbol, int undoCount) {
        // A null symbol is mapped to an empty string only in the LO name. The symbol passed to the
        // superclass stays as given.
        super(SymbolDrawingsLO.getInstance("symbolDrawingsLO_" + ObjectUtils.defaultIfNull(symbol, "")), symbol);
        this.undoCount = undoCount;
        // A null stack marks undo as unsupported. A negative undoCount still creates a stack, but
        // the trim loop in commitTransaction never runs for it.
        this.undoStack = undoCount != 0 ? new ArrayList<DrawingsEdit>() : null;
    }

    private void requireSymbol() {
        if (symbol == null || symbol.isEmpty()) {
            throw new IllegalStateException("Symbol is not set. Cannot request drawing set list.");
        }
    }

    public static String[] toStringArray(List<String> strings) {
        String result[] = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            result[i] = strings.get(i);
        }
        return result;
    }

    @Override
    public void applyEditUpdate(EditDrawingsResponseTO updatedField) {
        // On error the inverses of the edits that failed are taken off the undo stack, so undo
        // cannot reverse something the server never applied. Queued edits are dropped as well.
        // Either way sentEdits is cleared, and flushEdits then sends the next run.
        if (hasEditError()) {
            // remove inverses of failed edits from undoStack
            if (isUndoSupported() && sentEdits != null) {
                for (int i = 0; i < sentEdits.size(); i++) {
                    undoStack.remove(sentEdits.get(i).getInverse());
                }
            }
            pendingEdits.clear();
        }

        sentEdits = null;

        flushEdits();
    }

    public void beginTransaction(boolean record) {
        checkTransaction(false);

        // Whether the inverses of this transaction's edits are kept for undo is decided once per
        // transaction.
        recordUndo = record;
        setEditing(true);
    }

    @Override
    public void clearCache() {
        cacheDirty = true;
    }

    public void commitTransaction() {
        checkTransaction(true);

        // Edits reach the queue only at commit. Those made inside an open transaction stay local,
        // and rollbackTransaction can drop them without anything having been sent.
        pendingEdits.addAll(transactionEdits);
        transactionEdits.clear();

        if (isUndoSupported() && recordUndo) {
            undoStack.addAll(transactionUndoEdits);
            // Trims the oldest entries so that at most undoCount edits can be undone. Example:
            // with undoCount 2 and a stack of 3 after addAll, index 0 is removed once.
            while (undoCount > 0 && undoStack.size() > undoCount) {
                undoStack.remove(0);
            }
        }
        transactionUndoEdits.clear();

        setEditing(false);

        flushEdits();
    }

    public DrawingTO createDrawing(IndicatorId indicatorId, DrawingTO drawing) {
        checkTransaction(true);

        refreshCache();
        // The guid is assigned here by prepareCreate. A caller-supplied guid would bypass the
        // collision check in generateUniqueGuid.
        if (!drawing.getGuid().isEmpty()) {
            throw new IllegalArgumentException("Drawing's guid must be empty to create drawing.");
        }

        Pair<DrawingsEdit, DrawingTO> result = prepareCreate(indicatorId, drawing);

        DrawingsEdit edit = result.getFirst();
        applyEdit(edit);
        transactionUndoEdits.add(edit.getInverse());
        transactionEdits.add(edit);
        return result.getSecond();
    }

    public final void applyEdit(DrawingsEdit edit) {
        if (edit.isRemoval()) {
            removeFromCache(edit.getRemovedGuids());
        } else {
            Map<IndicatorId, List<DrawingTO>> update = edit.getUpdates();
            for (IndicatorId indicatorId : update.keySet()) {
                List<DrawingTO> drawingTOs = update.get(indicatorId);
                for (int i = 0; i < drawingTOs.size(); i++) {
                    DrawingTO drawing = drawingTOs.get(i);
                    cacheDrawing(indicatorId, drawing);
                }
            }
        }
    }

    public final void cacheDrawing(IndicatorId indicatorId, DrawingTO drawing) {
        IndicatorId existId = indicatorIdByGuid.get(drawing.getGuid());
        // A guid stays tied to the indicator it was first cached under. An update that moves it to
        // another indicator is rejected.
        if (existId != null && !existId.equals(indicatorId)) {
            throw new IllegalArgumentException("Drawing's indicator cannot be changed");
        }
        indicatorIdByGuid.put(drawing.getGuid(), indicatorId);
        drawing.setReadOnly();
        drawingByGuid.put(drawing.getGuid(), drawing);

        List<DrawingTO> drawings = symbolDrawings.get(indicatorId);
        if (drawings == null) {
            symbolDrawings.put(indicatorId, drawings = new ArrayList<>());
        }
        // Any older copy with the same guid is dropped before the new one is added, so each guid
        // appears at most once per indicator list. The replaced drawing ends up last.
        for (int i = 0; i < drawings.size(); i++) {
            if (drawings.get(i).getGuid().equals(drawing.getGuid())) {
                drawings.remove(i);
                break;
            }
        }
        drawings.add(drawing);
    }

    public final void removeFromCache(List<String> guids) {
        for (int i = 0; i < guids.size(); i++) {
            String guid = guids.get(i);
            IndicatorId indicatorId = indicatorIdByGuid.remove(guid);
            DrawingTO drawing = drawingByGuid.remove(guid);
            // Guids that are not cached are skipped, so removing the same guid twice is harmless.
            if (indicatorId != null && drawing != null) {
                List<DrawingTO> drawings = symbolDrawings.get(indicatorId);
                if (drawings != null) {
                    drawings.remove(drawing);
                }
            }
        }
    }

    public ChartAggregationPeriodEnum getAggregation() {
        return aggregation;
    }

    public Map<String, DrawingTO> getDrawingByGuid() {
        refreshCache();
        return drawingByGuid;
    }

    public String getDrawingSetGuid() {
        return drawingSetGuid;
    }

    @Nonnull
    @Override
    public String getEditLOSuffix() {
        return "drawings";
    }

    public DrawingsErrorTypeEnum getErrorType() {
        return DrawingsModel.getErrorType(readDrawingsLO.getSymbolDrawings().getErrorType());
    }

    public Map<String, IndicatorId> getIndicatorIdByGuid() {
        refreshCache();
        return indicatorIdByGuid;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    @Override
    public long getReadSyncIndex() {
        return readDrawingsLO.getSymbolDrawings().getSyncIndex();
    }

    public String getSymbol() {
        return symbol;
    }

    public Map<IndicatorId, List<DrawingTO>> getSymbolDrawings() {
        refreshCache();
        return symbolDrawings;
    }

    public ListTO<DrawingBatchTO> getSymbolDrawingsToCreate() {
        refreshCache();
        return toDrawingBatches(symbolDrawings, true);
    }

    public final void checkTransaction(boolean expected) {
        if (expected != isEditing()) {
            if (expected) {
                throw new IllegalStateException("Transaction must be started before operation.");
            } else {
                throw new IllegalStateException("Transaction mustn't be started for this operation.");
            }
        }
    }

    public boolean hasError() {
        return getErrorType() != DrawingsErrorTypeEnum.ERROR_NO;
    }

    public boolean isTransactionBegun() {
        return isEditing();
    }

    public boolean isUndoSupported() {
        return undoStack != null;
    }

    @Override
    public boolean isUpToDate() {
        // The model counts as up to date only when the read data matches the current symbol and
        // drawing set and no edits are waiting.
        return readDrawingsLO.isUpToDate() &&
            readDrawingsLO.getCurrent().getChangeRequest().getSymbol().equals(symbol) &&
            readDrawingsLO.getCurrent().getChangeRequest().getDrawingSetId().equals(getDrawingSetId()) &&
            pendingEdits.isEmpty();
    }

    /**
     * Undo history is dropped along with the queue, because its inverses refer to drawings of the
     * previous symbol or set.
     */
    public final void resetEdits() {
        pendingEdits.clear();
        if (isUndoSupported()) undoStack.clear();
        sentEdits = null;
    }

    public final void takePendingEdits(int count) {
        sentEdits = new ArrayList<>();
        // Walks from count-1 down to 0 so that each remove(i) leaves the lower indices where they
        // were. sentEdits therefore holds the taken edits in reverse queue order. Example: with
        // count 3 it takes indices 2, 1, 0.
        for (int i = count - 1; i >= 0; i--) {
            sentEdits.add(pendingEdits.remove(i));
        }
    }

    public final String generateUniqueGuid() {
        String guid;
        // Draws again until the UUID does not collide with a cached guid.
        do {
            guid = PlatformDependentModelFactory.getInstance().getRandomUUID();
        } while (drawingByGuid.containsKey(guid));
        return guid;
    }

    public final DrawingsEdit createRemovalEdit(String[] guids) {
        Map<IndicatorId, List<DrawingTO>> removalMap = new HashMap<>();
        for (int i = 0; i < guids.length; i++) {
            String guid = guids[i];
            IndicatorId indicatorId = indicatorIdByGuid.get(guid);
            DrawingTO drawing = drawingByGuid.get(guid);
            // Unknown guids are left out silently, so the removal edit and its inverse cover only
            // drawings that exist.
            if (indicatorId != null && drawing != null) {
                List<DrawingTO> indicatorDrawings = removalMap.get(indicatorId);
                if (indicatorDrawings == null) {
                    indicatorDrawings = new ArrayList<>();
                    removalMap.put(indicatorId, indicatorDrawings);
                }
                indicatorDrawings.add(drawing);
            }
        }
        return DrawingsEdit.createRemoval(removalMap);
    }

    public final Pair<DrawingsEdit, DrawingTO> prepareCreate(IndicatorId indicatorId, DrawingTO drawing) {
        // A new guid is set only on a changed copy, after which the drawing is made read-only. The
        // previously cached drawing is passed in so the edit can build its inverse. It is null for
        // a new guid.
        if (drawing.getGuid().isEmpty()) {
            drawing = drawing.change();
            drawing.setGuid(generateUniqueGuid());
        }
        drawing.setReadOnly();
        DrawingsEdit edit = DrawingsEdit.createUpdate(indicatorId, drawing, drawingByGuid.get(drawing.getGuid()));
        return new Pair<>(edit, drawing);
    }

    public final String getDrawingSetId() {
        return ObjectUtils.defaultIfNull(drawingSetGuid, "");
    }

    public final void flushEdits() {
        // Nothing is sent while canEditDrawings() is false. The queue is kept for a later flush.
        if (!canEditDrawings() || pendingEdits.isEmpty()) {
            // cannot flush edits in that state or nothing to flush
            return;
        }

        // Only one server request is sent per flush. It carries either a leading run of removals
        // or a leading run of updates, never both. The order is kept because the run stops at the
        // first edit of the other kind, and the rest waits for the next applyEditUpdate.
        if (pendingEdits.get(0).isRemoval()) {
            // processing removals
            List<String> removeList = new ArrayList<>();
            int i = 0;
            for ( ; i < pendingEdits.size(); i++) {
                DrawingsEdit edit = pendingEdits.get(i);
                if (!edit.isRemoval()) {
                    // stop at the first edit that isn't a removal
                    break;
                }
                removeList.addAll(edit.getRemovedGuids());
            }

            takePendingEdits(i);
            getEditDrawingsLO().removeDrawings(getDrawingSetGuid(), toStringArray(removeList));
        } else {
            // processing updates/creations
            Map<IndicatorId, List<DrawingTO>> updateMap = new HashMap<>();
            int i = 0;
            for ( ; i < pendingEdits.size(); i++) {
                DrawingsEdit edit = pendingEdits.get(i);
                if (edit.isRemoval()) {
                    // stop at the first removal
                    break;
                }
                Map<IndicatorId, List<DrawingTO>> update = edit.getUpdates();
                for (IndicatorId indicatorId : update.keySet()) {
                    List<DrawingTO> drawingTOs = updateMap.get(indicatorId);
                    if (drawingTOs == null) {
                        // The first list from an edit is stored as it is, and later edits for the
                        // same indicator append to it. That means the edit's own update list can
                        // grow by later drawings.
                        updateMap.put(indicatorId, update.get(indicatorId));
                    } else {
                        drawingTOs.addAll(update.get(indicatorId));
                    }
                }
            }

            takePendingEdits(i);
            getEditDrawingsLO().updateDrawings(getDrawingSetGuid(), toDrawingBatches(updateMap, false));
        }
    }

    public final void refreshCache() {
        // The flag is cleared before rebuilding, and all three indexes are rebuilt together from
        // the last read response, so they stay consistent with one another. Local edits that have
        // not been applied by the server are lost from the cache.
        if (cacheDirty) {
            cacheDirty = false;
            indicatorIdByGuid.clear();
            drawingByGuid.clear();
            symbolDrawings.clear();
            SymbolDrawingsResponseTO symbolDrawings = readDrawingsLO.getSymbolDrawings();
            for (int i = 0; i < symbolDrawings.size(); i++) {
                DrawingBatchTO drawingBatch = symbolDrawings.get(i);
                IndicatorId indicatorId = new IndicatorId(drawingBatch.getIndicatorId(), drawingBatch.getStateId());
                List<DrawingTO> drawings = new ArrayList<>();
                for (int dIdx = 0; dIdx < drawingBatch.size(); dIdx++) {
                    DrawingTO drawing = drawingBatch.get(dIdx);
                    drawings.add(drawing);
                    indicatorIdByGuid.put(drawing.getGuid(), indicatorId);
                    drawingByGuid.put(drawing.getGuid(), drawing);
                }
                this.symbolDrawings.put(indicatorId, drawings);
            }
        }
    }

    /**
     * Removes all drawings from the current symbol
     */
    public void removeAll() {
        checkTransaction(true);

        refreshCache();
        // The guids are copied out first, because removeDrawings changes drawingByGuid while the
        // key set is live.
        Set<String> drawings = drawingByGuid.keySet();
        String guids[] = new String[drawings.size()];
        int idx = 0;
        for(String guid : drawings) {
            guids[idx++] = guid;
        }
        removeDrawings(guids);
    }

    public void removeDrawing(String drawingGuid) {
        removeDrawings(new String[] {drawingGuid});
    }

    public void removeDrawings(String[] drawingGuids) {
        checkTransaction(true);

        refreshCache();
        DrawingsEdit edit = createRemovalEdit(drawingGuids);
        applyEdit(edit);
        transactionUndoEdits.add(edit.getInverse());
        transactionEdits.add(edit);
    }

    public void rollbackTransaction() {
        checkTransaction(true);

        transactionEdits.clear();
        // Inverses are applied newest first, so each one restores the state the next older
        // inverse expects.
        for (int i = transactionUndoEdits.size() - 1; i >= 0; i--) {
            DrawingsEdit edit = transactionUndoEdits.remove(i);
            applyEdit(edit);
        }
        setEditing(false);
    }

    public final ListTO<DrawingBatchTO> toDrawingBatches(Map<IndicatorId, List<DrawingTO>> batches, boolean regenerateGuids) {
        ListTO<DrawingBatchTO> result = new ListTO<>();
        for (IndicatorId indicatorId : batches.keySet()) {
            List<DrawingTO> drawings = batches.get(indicatorId);
            ListTO<DrawingTO> inner = new ListTO<>(drawings.size());
            for (int i = 0; i < drawings.size(); i++) {
                DrawingTO drawing = drawings.get(i);
                // Every drawing gets a fresh random guid on a changed copy, so the batches can
                // create copies without clashing with the existing drawings.
                if (regenerateGuids) {
                    drawing.setReadOnly();
                    drawing = drawing.change();
                    drawing.setGuid(PlatformDependentModelFactory.getInstance().getRandomUUID());
                }
                inner.add(drawing);
            }
            result.add(new DrawingBatchTO(indicatorId.getIndicatorId(), indicatorId.getStateId(), inner));
        }

        return result;
    }

    @Override
    public void sendRequest() {
        requireSymbol();
        // The read request needs a symbol, an aggregation and a range.
        if (aggregation == null || range == null) {
            throw new IllegalStateException("Chart aggregation and range must be specified to allow send requests");
        }

        readDrawingsLO.requestSymbolDrawings(symbol, getDrawingSetId(), aggregation, range);
        // If the data is already current the request may produce no callback, so listeners are
        // notified here.
        if (readDrawingsLO.isUpToDate()) {
            dataChanged(readDrawingsLO);
        }
    }

    public void setAggregation(ChartAggregationPeriodEnum aggregation) {
        this.aggregation = aggregation;
    }

    /**
     * Sets drawing set guid to get list of associated drawings.
     *
     * It can be set either just after model created or when you're going to work
     * with another product.
     *
     * If id is the same, that clients want to set, then nothing happen.
     * Otherwise, the model will change the drawing id and clear the cache.
     *
     * After drawing set will be applied, client should perform a request for getting associated
     * drawings.
     *
     * In particular, you should do a call of the {@link #sendRequest()} method,
     * to get data presented in a cache.
     *
     * Pending edits that weren't sent yet and the undo history are dropped.
     *
     * @param drawingSetGuid - new drawings set guid.
     */
    public void setDrawingSetGuid(@Nonnull String drawingSetGuid) {
        // Setting the same guid keeps the cache and the queued edits. Any other value drops both,
        // and a new sendRequest is needed.
        if (!this.drawingSetGuid.equals(drawingSetGuid)) {
            this.drawingSetGuid = drawingSetGuid;
            resetEdits();
            clearCache();
        }
    }

    public void setRange(ChartRangeEnum range) {
        this.range = range;
    }

    /**
     * Sets new symbol for working with drawings associated to it
     *
     * If symbol are equal, that clients want to set, then nothing happen.
     * Otherwise, the model will change the symbol and clear the cache.
     *
     * After a symbol will be applied, client should perform a request for getting associated
     * drawings.
     *
     * In particular, you should do a call of the {@link #sendRequest()} method,
     * to get data presented in a cache.
     *
     * Pending edits that weren't sent yet and the undo history are dropped.
     *
     * @param symbol - new symbol.
     */
    public void setSymbol(@Nonnull String symbol) {
        // Setting the same symbol keeps the cache and the queued edits. Any other value drops
        // both, and a new sendRequest is needed.
        if (!this.symbol.equals(symbol)) {
            this.symbol = symbol;
            resetEdits();
            clearCache();
        }
    }

    public void undo() {
        if (!isUndoSupported()) {
            throw new IllegalStateException("Undo operation isn't supported with undoCount: " + undoCount);
        }

        checkTransaction(false);

        // An empty stack makes undo a no-op.
        if (undoStack.isEmpty()) return;
        refreshCache();
        // undo add, remove, update by inverse operation
        DrawingsEdit undoEdit = undoStack.remove(undoStack.size() - 1);

        applyEdit(undoEdit);

        for (int i = pendingEdits.size() - 1; i >= 0; i--) {
            // Identity comparison: an edit that was never sent is still in pendingEdits, and its
            // inverse is the same object that was pushed onto undoStack. Dropping that edit
            // cancels it locally, so no server round trip is made.
            if (pendingEdits.get(i).getInverse() == undoEdit) {
                // if edit wasn't sent to server then it can be just removed from the pending edits.
                pendingEdits.remove(i);
                return;
            }
        }

        // otherwise queue the inverse edit
        pendingEdits.add(undoEdit);
        flushEdits();
    }

    public void updateDrawing(DrawingTO drawing) {
        checkTransaction(true);

        refreshCache();
        // Only drawings that are already cached can be updated. Their indicator is taken from the
        // cache, not from the caller.
        IndicatorId indicatorId = indicatorIdByGuid.get(drawing.getGuid());
        if (indicatorId == null) {
            throw new IllegalArgumentException("Drawing doesn't exists. To create drawing use 'createDrawing'");
        }
        Pair<DrawingsEdit, DrawingTO> result = prepareCreate(indicatorId, drawing);

        DrawingsEdit edit = result.getFirst();
        applyEdit(edit);
        transactionUndoEdits.add(edit.getInverse());
        transactionEdits.add(edit);
    }

}
