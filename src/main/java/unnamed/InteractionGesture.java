package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import com.obridex.accountprotection.collection.dynamic.InteractionType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One touch gesture, from ACTION_DOWN to ACTION_UP, as gathered by InteractionTracker. The tracker
 * adds copies of the window's motion events; finish() turns them into the trail reported with the
 * gesture and recycles the copies.
 */
public class InteractionGesture {
    public final Context context;
    public final long startTime;
    public final List<MotionEvent> events = new ArrayList<>();
    public JSONArray trail = new JSONArray();
    public boolean finished;

    public InteractionGesture(Context context, long startTime) {
        this.context = context;
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public synchronized void addEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        if (finished) {
            event.recycle();
            return;
        }
        events.add(event);
    }

    public synchronized int getEventCount() {
        return events.size();
    }

    /**
     * Drops the events gathered so far; the gesture keeps collecting from the next event on.
     */
    public synchronized void reset() {
        for (MotionEvent event : events) {
            event.recycle();
        }
        events.clear();
    }

    /**
     * Builds the trail from the gathered events and recycles them. Later events are ignored.
     */
    public synchronized void finish() {
        if (finished) {
            return;
        }
        JSONArray points = new JSONArray();
        long downTime = events.isEmpty() ? startTime : events.get(0).getEventTime();
        for (MotionEvent event : events) {
            try {
                JSONObject point = new JSONObject();
                point.put("x", (double) event.getRawX());
                point.put("y", (double) event.getRawY());
                point.put("t", event.getEventTime() - downTime);
                points.put(point);
            } catch (JSONException ignored) {
            }
            event.recycle();
        }
        events.clear();
        trail = points;
        finished = true;
    }

    /**
     * Gestures are reported as touch interactions, the type an ignore list switches off.
     */
    public String getType() {
        return InteractionType.TOUCH;
    }

    public synchronized JSONArray getTrail() {
        return trail;
    }
}
