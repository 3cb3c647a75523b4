/*
 * Holds the chart's drawings as adapters grouped under parent data keys, builds those adapters
 * from DrawingTO models through DrawingAdapterFactory, and tracks one drawing being edited.
 * setDrawings rebuilds the whole map from per-indicator lists. Each indicator is mapped to parent
 * keys through the current chart style, and the live editing adapter is kept in place of a
 * reloaded copy with the same guid. Editing starts through createNewDrawing, after
 * setEditDrawingType, or through setEditingDrawing. pushUndo, popUndo and undoAll then keep up to
 * 20 deep-copied snapshots of the edited model. Most changes to the map end by calling
 * notifyDrawingsChanged, but addDrawingData, removeDrawing and replaceDrawing do not notify.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartstudiescore.StudyId;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.ChildDataKey;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.properties.editors.adapters.DrawingPropertiesAdapter;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.drawings.DrawingType;
import com.fenvetro.tdmobile.chart.drawings.DrawingTypeProvider;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingParamsHelper;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingParamsModel;
import com.fenvetro.tdmobile.model.chart.drawings.IndicatorId;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingMetaTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.TextNoteDrawingDataTO;
import com.fenvetro.tosmobile.api.drawings.models.visitor.DrawingModelVisitor;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DrawingsManager implements DrawingUndoStack {

    /**
     * pushUndo drops the oldest snapshot once the deque exceeds this size. For example, a 21st
     * push removes the first one, leaving 20.
     */
    private static final int UNDO_LIMIT = 20;
    public DrawingManagerListener drawingManagerListener;
    /**
     * Each key is CHART_DRAWINGS, HISTOGRAM_DRAWINGS or a bottom-study group key, and each element
     * is a DrawingDataAdapter, which getDrawingTO relies on when it casts.
     */
    public final Map<DataKey, List<DrawingData>> drawingsByKey = new HashMap<>();
    public final ChartStyleModel chartStyleModel;
    public final DrawingAdapterFactory adapterFactory;
    public final DrawingSettingsManager settingsManager;
    /**
     * The type to use for the next new drawing; createNewDrawing clears it once it creates one,
     * and setEditingDrawing sets it to the edited drawing's type.
     */
    public DrawingType editDrawingType;
    /**
     * The edited drawing; non-null means editing. It is the same object that is stored in
     * drawingsByKey, so replacing it in the list must also reassign this field.
     */
    public DrawingDataAdapter editingAdapter;
    /**
     * Holds the oldest snapshot at the head and the newest at the tail.
     */
    public final Deque<DrawingTO> undoStack = new LinkedList<>();
    public final DrawingParamsModel drawingParamsModel;
    public DrawingPropertiesAdapter<?> curvePropertiesAdapter;

    public DrawingsManager(DrawingSettingsManager drawingSettingsManager,
                           DrawingParamsModel drawingParamsModel,
                           ChartStyleModel chartStyleModel) {
        this.drawingParamsModel = drawingParamsModel;
        this.chartStyleModel = chartStyleModel;
        settingsManager = drawingSettingsManager;
        adapterFactory = new DrawingAdapterFactory(drawingSettingsManager);
    }

    /**
     * A drawing without a guid gets id -1, which isNewDrawing treats as unsaved; otherwise the id
     * is the guid's hashCode.
     */
    public final DrawingDataKey keyForDrawingTO(DrawingTO drawingTO, DataKey parentKey) {
        if (TextUtils.isEmpty(drawingTO.getGuid())) {
            return createDrawingKey(drawingTO.getType(), parentKey, -1);
        }
        return createDrawingKey(drawingTO.getType(), parentKey, drawingTO.getGuid().hashCode());
    }

    /**
     * Any position other than 1 shares CHART_DRAWINGS, so drawings on overlaid studies are stored
     * with the main chart's drawings. Callers pass the study's index in the chart style as
     * studyInstanceId.
     */
    public static DataKey getStudyDataKey(StudyTO study, int studyInstanceId, int position) {
        // position 1 is a study plotted below the main chart
        if (position == 1) {
            return KeysFactory.createKey("DrawingGroup", KeysFactory.createKey(
                    "BottomStudy" + KeysFactory.createStudyKey
                            (new StudyId(study.getName(), studyInstanceId)).toString()));
        } else {
            return KeysFactory.CHART_DRAWINGS;
        }
    }

    /**
     * The params, the curves list with each curve and its color, the points list with each point,
     * and the metadata are all cloned and set on the copy. The copy therefore holds its own
     * instances of these, and undo snapshots stay unchanged while the live model is edited.
     */
    public static DrawingTO deepCopyDrawingTO(DrawingTO from) {
        DrawingTO to = (DrawingTO) from.clone();
        LongListTO params = (LongListTO) from.getParams().clone();
        ListTO<DrawingCurveTO> curves = (ListTO<DrawingCurveTO>) from.getCurves().clone();
        ListTO<DrawingPointTO> points = (ListTO<DrawingPointTO>) from.getPoints().clone();
        for (int i = 0; i < curves.size(); ++i) {
            curves.set(i, (DrawingCurveTO) curves.get(i).clone());
            curves.get(i).setColor((DrawingColorTO) curves.get(i).getColor().clone());
        }
        for (int i = 0; i < points.size(); ++i) {
            points.set(i, (DrawingPointTO) points.get(i).clone());
        }
        to.setParams(params);
        to.setCurves(curves);
        to.setPoints(points);
        to.setMetaData((DrawingMetaTO) from.getMetaData().clone());
        return to;
    }

    public final DrawingDataKey createDrawingKey(DrawingTypeEnum typeEnum, DataKey parentKey, int guidHash) {
        return KeysFactory.createDrawingKey(guidHash, typeEnum.name(), parentKey);
    }

    public static boolean isNewDrawing(DrawingDataKey dataKey) {
        return dataKey.getDrawingId() == -1;
    }

    /**
     * Also true for drawings on overlaid studies, because getStudyDataKey gives them the same
     * CHART_DRAWINGS parent.
     */
    public static boolean isMainChartDrawing(DrawingDataKey key) {
        return key.getParent().equals(KeysFactory.CHART_DRAWINGS);
    }

    @Override
    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    //Public api
    public void setDrawingManagerListener(DrawingManagerListener drawingManagerListener) {
        this.drawingManagerListener = drawingManagerListener;
    }

    @Nullable
    public DrawingPropertiesAdapter<?> getCurvePropertiesAdapter() {
        return curvePropertiesAdapter;
    }

    public void setCurvePropertiesAdapter(DrawingPropertiesAdapter<?> curvePropertiesAdapter) {
        this.curvePropertiesAdapter = curvePropertiesAdapter;
    }

    /**
     * Scans every list and returns the key of the first drawing whose guid matches; guid must be
     * non-null because equals is called on it.
     */
    @Nullable
    public DrawingDataKey getDrawingDataKeyByGuid(String guid) {
        for (List<DrawingData> drawingDataList : drawingsByKey.values()) {
            for (DrawingData drawingData : drawingDataList) {
                DrawingTO drawingTO = getDrawingTO(drawingData);
                if (guid.equals(drawingTO.getGuid())) {
                    return (DrawingDataKey) drawingData.getDataKey();
                }
            }
        }
        return null;
    }

    public DrawingType getEditDrawingType() {
        return editDrawingType;
    }

    public void setEditDrawingType(DrawingType editDrawingType) {
        this.editDrawingType = editDrawingType;
    }

    public boolean isEditing() {
        return editingAdapter != null;
    }

    /**
     * Removal goes through the iterator so that the lists can shrink during the scan. The listener
     * is notified only if at least one drawing matched, and editingAdapter is left as it is even
     * if its drawing was removed.
     */
    public void removeDrawingsByGuids(Collection<String> removedGuids) {
        boolean removed = false;
        for (Map.Entry<DataKey, List<DrawingData>> entry : drawingsByKey.entrySet()) {
            Iterator<DrawingData> it = entry.getValue().iterator();
            while (it.hasNext()) {
                DrawingData drawingData = it.next();
                if (removedGuids.contains(getDrawingTO(drawingData).getGuid())) {
                    it.remove();
                    removed = true;
                }
            }
        }
        if (removed) {
            notifyDrawingsChanged();
        }
    }

    /**
     * Only takes the adapter out of its list; editingAdapter stays set and the listener is not
     * notified.
     */
    public void removeEditingDrawing() {
        if (isEditing()) {
            removeDrawing(editingAdapter);
        }
    }

    public Map<DataKey, List<DrawingData>> getDrawings() {
        return drawingsByKey;
    }

    /**
     * Looks only in the list under the key's parent and returns null if that list is absent or
     * holds no equal key.
     */
    public DrawingData getDrawingData(DrawingDataKey key) {
        List<DrawingData> list = drawingsByKey.get(key.getParent());
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DrawingData data = list.get(i);
                if (data.getDataKey().equals(key)) {
                    return data;
                }
            }
        }
        return null;
    }

    public DrawingTO getEditingDrawingTO() {
        if (isEditing()) {
            return getDrawingTO(editingAdapter);
        }
        return null;
    }

    @Nullable
    public DrawingDataAdapter getEditingDrawingAdapter() {
        return editingAdapter;
    }

    public DrawingDataKey getEditingDrawingDataKey() {
        if (isEditing()) {
            return (DrawingDataKey) editingAdapter.getDataKey();
        } else {
            return null;
        }
    }

    /**
     * Returns chart drawing model by drawing data
     *
     * @param drawingData chart drawing data
     * @return chart drawing model
     */
    public DrawingTO getDrawingTO(DrawingData drawingData) {
        // Throws ClassCastException for DrawingData that is not a DrawingDataAdapter.
        DrawingDataAdapter adapter = (DrawingDataAdapter) drawingData;
        return adapter.getModel().getDrawingTO();
    }

    // Updating drawings list
    public void setDrawings(Map<IndicatorId, List<DrawingTO>> chartDrawings) {
        //clear current drawings
        drawingsByKey.clear();
        // drawingsByKey was just cleared, which dropped the editing adapter as well. This flag
        // records whether a loaded drawing with the same guid put it back; if none did, it is
        // re-added below under a fresh key.
        boolean isEditingAdded = false;
        //iterate over all indicators
        for (IndicatorId indicatorId : chartDrawings.keySet().toArray(new IndicatorId[chartDrawings.size()])) {
            //get DataKey for current indicator
            List<DataKey> keyList = getKeysForIndicator(indicatorId);
            // Indicators that map to no key, such as a study no longer present in the style, are
            // skipped, and their drawings are not shown.
            if (keyList == null || keyList.isEmpty()) {
                continue;
            }

            List<DrawingTO> drawings = chartDrawings.get(indicatorId);
            Map<DataKey, List<DrawingData>> drawingsForIndicator = new HashMap<>(drawings.size());
            final DrawingTO editingTo = getEditingDrawingTO();
            for (DrawingTO to : drawings) {
                // A drawing gets one adapter per parent key, because the same study can occur more
                // than once in the style. The editing adapter, however, is added as one shared
                // object under every key, although its data key names only one parent.
                for (DataKey parentKey : keyList) {
                    final DrawingDataAdapter adapter;
                    //If editing drawing data is equal with loaded drawing
                    if (editingTo != null && editingTo.getGuid().equals(to.getGuid())) {
                        //Add editing adapter
                        adapter = editingAdapter;
                        isEditingAdded = true;
                    } else {
                        //Add new DrawingData
                        adapter = createAdapter(to, keyForDrawingTO(to, parentKey));
                    }
                    if (drawingsForIndicator.get(parentKey) == null) {
                        drawingsForIndicator.put(parentKey, new ArrayList<DrawingData>());
                    }
                    drawingsForIndicator.get(parentKey).add(adapter);
                }
            }
            //Fill up drawingsByKey
            for (DataKey parentKey : keyList) {
                if (drawingsForIndicator.get(parentKey) == null) {
                    continue;
                }
                // Several indicators can map to the same parent key, so their lists are merged
                // instead of overwritten.
                if (drawingsByKey.containsKey(parentKey)) {
                    drawingsByKey.get(parentKey).addAll(drawingsForIndicator.get(parentKey));
                } else {
                    drawingsByKey.put(parentKey, drawingsForIndicator.get(parentKey));
                }
            }
        }
        //If editing drawing isn't added yet
        if (editingAdapter != null && !isEditingAdded) {
            // Clears the guid and sets id -1, so the unsaved edit survives a reload that no longer
            // contains it. addDrawingData creates the parent's list if the rebuild left none.
            resetDrawingKey(editingAdapter, true);
            addDrawingData(editingAdapter);
        }
        // Recomputes the editing key from the guid, which may have changed, and reapplies settings
        // before the listener redraws.
        updateEditingDrawing();
        notifyDrawingsChanged();
    }

    //Creating/Editing drawings
    public DrawingData createNewDrawing(DataKey parentKey, Collection<DrawingTO> existingDrawings) {
        // Returns null when no type is selected or drawingParamsModel has no template for it. The
        // template is deep-copied, so the stored template is never edited, and the new name comes
        // from DrawingParamsHelper based on existingDrawings. Id -1 marks the drawing as new. The
        // undo stack is not cleared and the listener is not notified here.
        DrawingDataAdapter adapter = null;
        DrawingType drawingType = editDrawingType;
        if (drawingType != null) {
            DrawingTypeEnum typeEnum = drawingType.getType();
            DrawingTO to = drawingParamsModel.getDrawingParam(typeEnum);
            if (to != null) {
                to = copyAsNewDrawing(to);
                to.setName(DrawingParamsHelper.getNewDrawingName(typeEnum, existingDrawings));
                DrawingDataKey key = createDrawingKey(typeEnum, parentKey, -1);
                editDrawingType = null;
                editingAdapter = adapter = createAdapter(to, key);
                adapter.resetDrawing();
                addDrawingData(adapter);
            }
        }
        return adapter;
    }

    /**
     * The stored adapter is replaced by one built on a deep copy, so edits touch only that copy. A
     * null key, or a key missing from the map, ends editing. Undo history is always cleared and
     * the listener is notified.
     */
    public void setEditingDrawing(@Nullable DrawingDataKey key) {
        DrawingDataAdapter adapter = null;
        if (key != null) {
            adapter = replaceDrawing(key, null);
        }
        editingAdapter = adapter;
        editDrawingType = adapter != null ? DrawingTypeProvider.getDrawingType(getEditingDrawingTO().getType()) : null;
        undoStack.clear();
        notifyDrawingsChanged();
    }

    /**
     * With resetGuid false the key is rebuilt from the current guid. For example, once the drawing
     * gets a guid, its id changes from -1 to that guid's hashCode.
     */
    public void updateEditingDrawing() {
        if (isEditing()) {
            resetDrawingKey(editingAdapter, false);
            updateEditingDrawingSettings(editingAdapter);
        }
    }

    /**
     * Sets the creation time to the current time in epoch milliseconds; does nothing when no
     * drawing is being edited, because updateCreationTime ignores null.
     */
    public void updateEditingMetaData() {
        updateCreationTime(getEditingDrawingTO());
    }

    public void updateEditingDrawingSettings(DrawingDataAdapter dataAdapter) {
        dataAdapter.updateSettings(settingsManager);
    }

    /**
     * Stores a deep copy, so later changes to the live model cannot alter the snapshot.
     */
    @Override
    public void pushUndo() {
        if (isEditing()) {
            DrawingTO to = deepCopyDrawingTO(getEditingDrawingTO());
            undoStack.addLast(to);
            if (undoStack.size() > UNDO_LIMIT) {
                undoStack.removeFirst();
            }
        }
    }

    // Undo
    @Override
    public void popUndo() {
        // The newest snapshot becomes the live model without being copied again, which is possible
        // because it has just left the deque. If the key is no longer found, replaceDrawing
        // returns null and editing ends.
        if (isEditing() && canUndo()) {
            DrawingTO to = undoStack.removeLast();
            editingAdapter = replaceDrawing((DrawingDataKey) editingAdapter.getDataKey(), to);
            notifyDrawingsChanged();
        }
    }

    /**
     * Restores the oldest snapshot still held. After 25 pushes, the first 5 have been dropped, so
     * this restores the state saved by the 6th push.
     */
    @Override
    public void undoAll() {
        if (isEditing() && canUndo()) {
            DrawingTO to = undoStack.getFirst();
            editingAdapter = replaceDrawing((DrawingDataKey) editingAdapter.getDataKey(), to);
            undoStack.clear();
            notifyDrawingsChanged();
        }
    }

    @Override
    public int stackSize() {
        return undoStack.size();
    }

    //Adapters creation
    public final DrawingDataAdapter createAdapter(DrawingTO drawingTO, DrawingDataKey dataKey) {
        // DrawingModelVisitor dispatches on the model's drawing type to the matching factory
        // method, and the result is cast to DrawingDataAdapter.
        return (DrawingDataAdapter) DrawingModelVisitor.visit(drawingTO, adapterFactory, dataKey);
    }

    /**
     * Does not check for duplicates; adding the same data twice lists it twice.
     */
    public final void addDrawingData(DrawingData drawingData) {
        DrawingDataKey dataKey = (DrawingDataKey) drawingData.getDataKey();
        List<DrawingData> list = drawingsByKey.get(dataKey.getParent());
        if (list == null) {
            list = new ArrayList<>();
            drawingsByKey.put(dataKey.getParent(), list);
        }
        list.add(drawingData);
    }

    /**
     * Removes the first equal element and leaves an emptied list in the map.
     */
    public final void removeDrawing(DrawingData drawingData) {
        DrawingDataKey dataKey = (DrawingDataKey) drawingData.getDataKey();
        List<DrawingData> list = drawingsByKey.get(dataKey.getParent());
        if (list != null) {
            list.remove(drawingData);
        }
    }

    /**
     * With a null model, the new adapter gets a deep copy of the current one; otherwise the given
     * model is used as it is. The key stays the same, and the result is null when no drawing has
     * that key.
     */
    public final DrawingDataAdapter replaceDrawing(DrawingDataKey key, DrawingTO to) {
        List<DrawingData> list = drawingsByKey.get(key.getParent());
        DrawingDataAdapter result = null;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                DrawingData data = list.get(i);
                if (data.getDataKey().equals(key)) {
                    result = createAdapter(to == null ? deepCopyDrawingTO(getDrawingTO(data)) : to, key);
                    list.set(i, result);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * With resetGuid true, the model's guid is set to an empty string in place, so the drawing is
     * treated as new from then on.
     */
    public final void resetDrawingKey(DrawingData dataAdapter, boolean resetGuid) {
        DrawingDataAdapter adapter = (DrawingDataAdapter) dataAdapter;
        ChildDataKey oldKey = (DrawingDataKey) adapter.getDataKey();
        DrawingTO drawingTO = getDrawingTO(dataAdapter);
        final DrawingDataKey key;
        if (resetGuid) {
            drawingTO.setGuid("");
            key = createDrawingKey(drawingTO.getType(), oldKey.getParent(), -1);
        } else {
            key = keyForDrawingTO(drawingTO, oldKey.getParent());
        }
        adapter.setDataKey(key);
    }

    /**
     * Sets the time on the metadata returned by change() and stores that metadata back on the
     * model.
     */
    public final void updateCreationTime(DrawingTO drawingTO) {
        if (drawingTO != null) {
            DrawingMetaTO metaTO = drawingTO.getMetaData().change();
            metaTO.setCreationTime(new Date().getTime());
            drawingTO.setMetaData(metaTO);
        }
    }

    /**
     * A new text note starts with empty text instead of the template's text.
     */
    public final DrawingTO copyAsNewDrawing(DrawingTO from) {
        DrawingTO to = deepCopyDrawingTO(from);
        to = to.change();
        //Reset text
        if (to.getType() == DrawingTypeEnum.TEXT_NOTE) {
            TextNoteDrawingDataTO textNoteDrawingData = to.getTextNoteDrawingData().change();
            textNoteDrawingData.setText("");
            to.setTextNoteDrawingData(textNoteDrawingData);
        }
        return to;
    }


    // Indicators
    public IndicatorId dataKeyToIndicatorId(DataKey dataKey) {
        // The reverse of getKeysForIndicator. Returns null when no study in the current style
        // produces the key, and CHART_DRAWINGS always maps to the symbol even when overlaid
        // studies share it.
        if (dataKey.equals(KeysFactory.CHART_DRAWINGS)) {
            return IndicatorId.SYMBOL_INDICATOR_ID;
        } else if (dataKey.equals(KeysFactory.HISTOGRAM_DRAWINGS)) {
            return IndicatorId.VOLUME_INDICATOR_ID;
        } else {
            final ChartStyle style = chartStyleModel.getCurrentStyle();
            for (int i = 0; i < style.getStudyCount(); i++) {
                StudyTO study = style.getStudy(i);
                int position = style.getStudyPosition(i);
                if (dataKey.equals(getStudyDataKey(study, i, position))) {
                    return new IndicatorId(study);
                }
            }
        }
        return null;
    }

    /**
     * The study branch can return an empty list, and setDrawings then skips that indicator.
     */
    public final List<DataKey> getKeysForIndicator(IndicatorId indicatorId) {
        if (indicatorId.isSymbol()) {
            return Collections.singletonList(KeysFactory.CHART_DRAWINGS);
        } else if (indicatorId.isVolume()) {
            return Collections.singletonList(KeysFactory.HISTOGRAM_DRAWINGS);
        } else {
            final ChartStyle style = chartStyleModel.getCurrentStyle();
            List<DataKey> result = new ArrayList<>();
            for (int i = 0; i < style.getStudyCount(); i++) {
                StudyTO study = style.getStudy(i);
                int pos = style.getStudyPosition(i);
                if (indicatorId.isStudy(study)) {
                    result.add(getStudyDataKey(study, i, pos));
                }
            }
            return result;
        }
    }

    /**
     * Does nothing while no listener is set.
     */
    public final void notifyDrawingsChanged() {
        if (drawingManagerListener != null) {
            drawingManagerListener.onDrawingsChanged();
        }
    }

    public interface DrawingManagerListener {
        void onDrawingsChanged();
    }
}
