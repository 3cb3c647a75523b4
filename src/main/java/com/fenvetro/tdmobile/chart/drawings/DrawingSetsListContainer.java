/*
 * Holds the sorted local copy of the drawing sets that the editable list shows; updateData reloads
 * it from the drawing sets model. Removal is the only supported edit: add, replace, move and clear
 * all throw UnsupportedOperationException. remove drops rows locally, notifies listeners one row
 * at a time, and passes the removed guids to a DrawingSetsActionHandler. If the handler accepts
 * them, the container enters a batch-removing state in which updateData does nothing, until
 * removeCompleted clears the state and reloads.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingSetsModel;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DrawingSetsActionHandler;
import unnamed.DrawingSetsChangeHook;

public class DrawingSetsListContainer implements EditableListContainer<DrawingSetTO>, DrawingSetsChangeHook {

    /**
     * Built in the constructor with this container as its hook. clearModelListener forwards to it.
     */
    private final DrawingSetsActionHandler modelListener;

    /**
     * A copy-on-write set, so a listener can add or remove itself while a notification loop is
     * running. Adding the same listener twice has no effect.
     */
    private final Set<ListContainerListener> listeners = new CopyOnWriteArraySet<>();

    private final Context context;
    private final DrawingSetsModel model;

    private final List<DrawingSetTO> drawingSets = new ArrayList<>();
    private final Comparator<DrawingSetTO> comparator = (o1, o2) -> compareDrawingSets(o1, o2);
    /**
     * True from an accepted removeDrawingSets call until removeCompleted runs. The fragment reads
     * it through isBatchRemoving to hold off refreshes and keep progress visible.
     */
    private boolean batchRemoving;

    public DrawingSetsListContainer(Context context, DrawingSetsModel model) {
        this.context = context;
        this.model = model;
        modelListener = new DrawingSetsActionHandler(model, this);
    }

    @Override
    public void addListener(ListContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ListContainerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int size() {
        return drawingSets.size();
    }

    @Override
    public DrawingSetTO get(int position) {
        // An out-of-range position returns null instead of throwing, and remove relies on this to
        // skip such positions.
        return position >= 0 && position < size() ? drawingSets.get(position) : null;
    }

    @Override
    public int add(DrawingSetTO value) {
        throw new UnsupportedOperationException("Add Drawing Set operation is not supported for this list");
    }

    @Override
    public void replace(int position, DrawingSetTO value) {
        throw new UnsupportedOperationException("Replace Drawing Set operation is not supported for this list");
    }

    @Override
    public void move(int fromPosition, int targetPosition) {
        throw new UnsupportedOperationException("Move Drawing Set operation is not supported for this list");
    }

    @Override
    public void remove(Integer... positions) {
        // Positions are sorted in descending order so that the indexes still to be removed stay
        // valid as rows are deleted. For positions 1 and 3, index 3 is removed first and then 1;
        // in ascending order, the second target would shift down by one. The caller's array is
        // reordered in place.
        Arrays.sort(positions, Collections.reverseOrder());
        List<String> drawingSetsGuids = new ArrayList<>();
        for (Integer position: positions) {
            DrawingSetTO drawingSet = get(position);
            if (drawingSet != null) {
                String guid = drawingSet.getGuid();
                // A default set is never removed. The user sees a toast, and listeners get a
                // change event for that row, so it is redrawn instead of dropped.
                if (model.getByGuid(guid).isDefaultSet()) {
                    Toast.makeText(context, R.string.drawing_set_default_cant_remove, Toast.LENGTH_LONG).show();
                    notifyItemChanged(position);
                } else {
                    drawingSets.remove(position.intValue());
                    drawingSetsGuids.add(guid);
                    notifyItemRemoved(position);
                }
            }
        }
        // Nothing is sent when every selected row was a default set or out of range. The batch
        // flag is set only if the handler reports success.
        if (!drawingSetsGuids.isEmpty()) {
            if (modelListener.removeDrawingSets(drawingSetsGuids)) {
                batchRemoving = true;
            }
        }
    }

    @Override
    public void clear(boolean deletable) {
        throw new UnsupportedOperationException("Remove All Drawing Sets operation is not supported for this list");
    }

    @Override
    public void removeCompleted() {
        batchRemoving = false;
        updateData();
    }

    public void updateData() {
        // While a batch removal is pending, the cached rows are kept exactly as remove left them.
        if (!batchRemoving) {
            drawingSets.clear();
            for (DrawingSetTO drawingSet : (com.fenvetro.mobtr.api.ListTO<DrawingSetTO>) model.getDrawingSets()) {
                // The default set is stored under the localized default name, using the object
                // returned by change(), which is then renamed.
                drawingSet = withDefaultName(drawingSet);
                drawingSets.add(drawingSet);
            }
            Collections.sort(drawingSets, comparator);
        }
    }

    public void clearModelListener() {
        modelListener.clearModelListener();
    }

    private DrawingSetTO withDefaultName(DrawingSetTO drawingSet) {
        if (drawingSet.isDefaultSet()) {
            drawingSet = drawingSet.change();
            drawingSet.setName(context.getResources().getString(R.string.drawing_set_default));
        }
        return drawingSet;
    }

    /**
     * Named sets sort before unnamed ones. Among named sets, the default set comes first, and the
     * rest are ordered by name ignoring case. Two unnamed sets that are not defaults compare as
     * equal. Example: beta, an unnamed set, Alpha and the default set sort as default, Alpha,
     * beta, then the unnamed set.
     */
    private static int compareDrawingSets(@NonNull DrawingSetTO ds1, @NonNull DrawingSetTO ds2) {
        if (!TextUtils.isEmpty(ds1.getName()) && TextUtils.isEmpty(ds2.getName())) {
            return -1;
        }
        if (TextUtils.isEmpty(ds1.getName()) && !TextUtils.isEmpty(ds2.getName())) {
            return 1;
        }
        if (ds1.isDefaultSet()) {
            return -1;
        } else if (ds2.isDefaultSet()) {
            return 1;
        }
        if (TextUtils.isEmpty(ds1.getName())) {
            return 0;
        }
        return ds1.getName().compareToIgnoreCase(ds2.getName());
    }

    boolean isBatchRemoving() {
        return batchRemoving;
    }

    private void notifyItemChanged(int position) {
        for (ListContainerListener listener: listeners) {
            listener.onItemsChanged(position, 1);
        }
    }

    private void notifyItemRemoved(int position) {
        for (ListContainerListener listener: listeners) {
            listener.onItemsRemoved(position, 1);
        }
    }
}
