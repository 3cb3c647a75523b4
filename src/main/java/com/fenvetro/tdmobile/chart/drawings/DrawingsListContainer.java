/*
 * Keeps a name-sorted list of drawing transfer objects for a list UI, built from an
 * RxSymbolDrawingsModel. updateData rebuilds the list from the model's per-pane drawing data and
 * sends no listener notification. remove and clear change both the local list and the model, then
 * notify listeners of the removed ranges. Only removal and clearing are supported; add, move and
 * replace throw UnsupportedOperationException.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DrawingsListContainer implements EditableListContainer<DrawingTO> {

    /**
     * A copy-on-write set ignores duplicate listeners, and notification loops iterate over a
     * snapshot, so a listener can add or remove listeners during a callback.
     */
    public final Set<ListContainerListener> listeners = new CopyOnWriteArraySet<>();

    public final List<DrawingTO> drawings = new ArrayList<>();
    public final Comparator<DrawingTO> drawingComparator = (d1, d2) ->  compareByName(d1, d2);
    public final RxSymbolDrawingsModel drawingsModel;
    
    public DrawingsListContainer(RxSymbolDrawingsModel drawingsModel) {
        this.drawingsModel = drawingsModel;
    }

    /**
     * Drawings with a non-empty name sort before unnamed ones, two unnamed drawings compare equal,
     * and two named ones compare case-insensitively; e.g. ("b", "") gives -1, ("", "A") gives 1,
     * ("a", "B") is negative.
     */
    public static int compareByName(DrawingTO d1, DrawingTO d2) {
        boolean d1IsNotEmpty = !TextUtils.isEmpty(d1.getName());
        boolean d2IsEmpty = TextUtils.isEmpty(d2.getName());
        if (d1IsNotEmpty && d2IsEmpty) {
            return -1;
        } else if (!d1IsNotEmpty && !d2IsEmpty) {
            return 1;
        } else if (!d1IsNotEmpty) {
            return 0;
        }
        // Reached only when both names are non-empty.
        return d1.getName().compareToIgnoreCase(d2.getName());
    }

    @Override
    public int add(DrawingTO order) {
        throw new UnsupportedOperationException("Add Drawing operation is not supported for this list");
    }

    @Nullable
    @Override
    public DrawingTO get(int position) {
        // Out-of-range positions give null instead of throwing, and remove uses this to skip
        // invalid positions.
        if (position < 0 || position >= size()) {
            return null;
        }
        return drawings.get(position);
    }

    @Override
    public void move(int from, int to) {
        throw new UnsupportedOperationException("Move Drawing operation is not supported for this list");
    }

    @Override
    public void replace(int position, DrawingTO drawing) {
        throw new UnsupportedOperationException("Replace Drawing operation is not supported for this list");
    }

    @Override
    public void remove(Integer... positions) {
        // Removing from the highest position down keeps the pending lower positions valid; e.g.
        // {1, 3} removes index 3 and then index 1. The sort reorders the caller's array in place.
        Arrays.sort(positions, Collections.reverseOrder());
        // Slots for skipped positions stay null and are still passed to removeDrawings.
        String[] drawingsToRemove = new String[positions.length];
        for (int i = 0; i < positions.length; i++) {
            int position = positions[i];
            DrawingTO drawing = get(position);
            if (drawing != null) {
                drawingsToRemove[i] = drawing.getGuid();
                // position is an int here, so List.remove(int) removes by index, not by object.
                drawings.remove(position);
                notifyItemRemoved(position);
            }
        }
        // The model is updated in one transaction, after the local list and listeners have already
        // been changed.
        drawingsModel.beginTransaction(false);
        drawingsModel.removeDrawings(drawingsToRemove);
        drawingsModel.commitTransaction();
    }
    
    private void notifyItemRemoved(int position) {
        notifyItemsRemoved(position, 1);
    }

    private void notifyItemsRemoved(int from, int count) {
        for (ListContainerListener listener : listeners) {
            listener.onItemsRemoved(from, count);
        }
    }
    
    @Override
    public int size() {
        return drawings.size();
    }

    @Override
    public void addListener(ListContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ListContainerListener listener) {
        listeners.remove(listener);
    }

    /**
     * The size is read before clearing so listeners get the real count; an empty list reports a
     * removal of 0 items from position 0.
     */
    @Override
    public void clear(boolean resetComparableField) {
        drawingsModel.beginTransaction(false);
        drawingsModel.removeAll();
        drawingsModel.commitTransaction();
        int drawingsSize = size();
        drawings.clear();
        notifyItemsRemoved(0, drawingsSize);
    }

    /**
     * Panes are visited in the map's value order, and DrawingTO values already in the list by
     * equals are not added again.
     */
    public void updateData() {
        drawings.clear();
        Map<DataKey, List<DrawingData>> drawingsData = drawingsModel.getDrawingsData();
        // This removes the histogram key from the map the model returned, before its values are
        // read.
        drawingsData.remove(KeysFactory.HISTOGRAM_DRAWINGS); // Histogram drawings are left out of the list
        Collection<List<DrawingData>> drawingForAllPane = drawingsData.values();
        for (List<DrawingData> drawingsForPane : drawingForAllPane) {
            for (DrawingData drawingData : drawingsForPane) {
                DrawingTO drawingData1 = drawingsModel.getDrawingTO(drawingData);
                if (!drawings.contains(drawingData1)) {
                    drawings.add(drawingData1);
                }
            }
        }
        // Collections.sort is stable, so unnamed drawings, which compare equal, keep the order in
        // which they were collected.
        Collections.sort(drawings, drawingComparator);
    }
}
