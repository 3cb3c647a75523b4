package unnamed;

import com.fenvetro.tdmobile.model.chart.drawings.IndicatorId;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One change to the drawings of a symbol, as SymbolDrawingsModel queues, sends and undoes it:
 * either a removal (by guid) or an update/creation of drawings per indicator. Each edit knows its
 * inverse, built once and then always the same object, which the model relies on when it
 * matches undo entries against queued edits.
 */
public final class DrawingsEdit {

    /** The drawings the edit touches, per indicator: the ones removed, or the new versions. */
    private final Map<IndicatorId, List<DrawingTO>> drawings;

    private final boolean removal;

    private DrawingsEdit inverse;

    private DrawingsEdit(Map<IndicatorId, List<DrawingTO>> drawings, boolean removal) {
        this.drawings = drawings;
        this.removal = removal;
    }

    /**
     * Removal of the given drawings; its inverse creates them again under the same indicators.
     */
    public static DrawingsEdit createRemoval(Map<IndicatorId, List<DrawingTO>> removed) {
        return new DrawingsEdit(removed, true);
    }

    /**
     * Creation or update of one drawing. {@code previous} is the cached version before the edit:
     * null for a new drawing, whose inverse then removes it; otherwise the inverse puts the
     * previous version back.
     */
    public static DrawingsEdit createUpdate(IndicatorId indicatorId, DrawingTO drawing, DrawingTO previous) {
        DrawingsEdit edit = new DrawingsEdit(singleton(indicatorId, drawing), false);
        edit.inverse = previous == null
                ? new DrawingsEdit(singleton(indicatorId, drawing), true)
                : new DrawingsEdit(singleton(indicatorId, previous), false);
        edit.inverse.inverse = edit;
        return edit;
    }

    private static Map<IndicatorId, List<DrawingTO>> singleton(IndicatorId indicatorId, DrawingTO drawing) {
        Map<IndicatorId, List<DrawingTO>> map = new HashMap<>();
        List<DrawingTO> list = new ArrayList<>();
        list.add(drawing);
        map.put(indicatorId, list);
        return map;
    }

    public boolean isRemoval() {
        return removal;
    }

    /** Guids of the removed drawings; empty for an update. */
    public List<String> getRemovedGuids() {
        if (!removal) return Collections.emptyList();
        List<String> guids = new ArrayList<>();
        for (List<DrawingTO> list : drawings.values()) {
            for (DrawingTO drawing : list) {
                guids.add(drawing.getGuid());
            }
        }
        return guids;
    }

    /** New drawing versions per indicator; empty for a removal. */
    public Map<IndicatorId, List<DrawingTO>> getUpdates() {
        return removal ? Collections.<IndicatorId, List<DrawingTO>>emptyMap() : drawings;
    }

    public DrawingsEdit getInverse() {
        if (inverse == null) {
            // Only removals get here: the inverse re-creates the removed drawings.
            Map<IndicatorId, List<DrawingTO>> copy = new HashMap<>();
            for (Map.Entry<IndicatorId, List<DrawingTO>> e : drawings.entrySet()) {
                copy.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            inverse = new DrawingsEdit(copy, !removal);
            inverse.inverse = this;
        }
        return inverse;
    }
}
