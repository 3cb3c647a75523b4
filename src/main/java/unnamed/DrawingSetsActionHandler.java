package unnamed;

import com.fenvetro.tdmobile.chart.drawings.DrawingSetModelListenerTemplate;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingSetsModel;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModel;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;

/**
 * Removes several drawing sets one after the other. The model takes one edit at a time, so the
 * next removal is sent only when the model allows editing again; when the queue is done (or an
 * edit fails) the hook is told.
 */
public class DrawingSetsActionHandler extends DrawingSetModelListenerTemplate {

    public final DrawingSetsModel model;
    public final DrawingSetsChangeHook hook;
    public final Deque<String> pendingGuids = new ArrayDeque<>();
    public boolean running;

    public DrawingSetsActionHandler(DrawingSetsModel model, DrawingSetsChangeHook hook) {
        this.model = model;
        this.hook = hook;
        model.addListener(this);
    }

    /**
     * Queues the sets for removal and starts if idle. Returns false when there was nothing to
     * remove, in which case the hook is not called.
     */
    public boolean removeDrawingSets(Collection<String> guids) {
        if (guids == null || guids.isEmpty()) {
            return false;
        }
        pendingGuids.addAll(guids);
        if (!running) {
            running = true;
            removeNext();
        }
        return true;
    }

    /** Sends the next removal if editing is allowed, else waits for the can-edit event. */
    public final void removeNext() {
        while (model.canEditDrawings()) {
            String guid = pendingGuids.poll();
            if (guid == null) {
                finish();
                return;
            }
            // A set that is already gone (or the default set) is skipped.
            try {
                model.removeDrawingSet(guid);
            } catch (IllegalArgumentException e) {
                continue;
            }
            return;
        }
    }

    public final void finish() {
        running = false;
        pendingGuids.clear();
        hook.removeCompleted();
    }

    @Override
    public void onDrawingModelCanEditChanged(DrawingsModel<?, ?> changedModel) {
        if (running && model.canEditDrawings()) {
            removeNext();
        }
    }

    @Override
    public void onDrawingModelEditErrorOccurred(DrawingsModel<?, ?> changedModel) {
        if (running) {
            finish();
        }
    }

    public void clearModelListener() {
        model.removeListener(this);
    }
}
