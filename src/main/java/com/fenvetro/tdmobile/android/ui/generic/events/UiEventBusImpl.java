/*
 * Routes UI events to listeners registered per event type, and holds events back per activity for
 * later delivery. Listeners are kept as weak references, so the bus never keeps one alive: a
 * caller must hold its own strong reference or the listener quietly stops receiving. publishEvent
 * walks a type's list in subscription order; postponeEvent queues events by activity id and
 * publishPostponedEvents later drains that queue through publishEvent.
 */
package com.fenvetro.tdmobile.android.ui.generic.events;

import android.util.SparseArray;

import com.fenratia.thinkorswim.DebugUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UiEventBusImpl implements UiEventBus {
    /** Listeners map */
    public final Map listenersByType = new EnumMap<>(UiEventType.class);
    /**
     * Maps an activity id to a List of UiEvent in postponement order; an entry is created with its
     * first event and is only ever removed whole.
     */
    public final SparseArray postponedEvents = new SparseArray();

    @SuppressWarnings("unchecked")
    @Override
    public UiEventBus publishEvent(UiEvent event) {
        String.format("publish '%s' %s", event.getType().toString(), this.toString());
        // A type with no subscribers has no list, so the event is dropped and the call still
        // returns this.
        List listeners = (List) listenersByType.get(event.getType());

        if (listeners != null) {
            List listenerCopy = new ArrayList(); // Required for preventing ConcurrentModificationException on unsubscription
            for (WeakReference listener: (List<WeakReference>) listeners) {
                listenerCopy.add(listener);
            }
            String.format("found %d listeners", listenerCopy.size());
            // Listeners run directly on the caller's thread, and one returning true hides the
            // event from those after it. Cleared references are dropped from the copy only; the
            // stored list keeps them until unsubscribe prunes them.
            for (Iterator it = listenerCopy.iterator(); it.hasNext();) {
                WeakReference ref = (WeakReference) it.next();
                UiEventListener listener = (UiEventListener) ref.get();
                if (listener == null) {
                    it.remove();
                    String.format("removed empty listener");
                } else {
                    String.format("start run '%s' for type '%s'",
                            DebugUtils.getName(listener), event.getType().toString());
                    boolean swallowEvent = listener.onEvent(event);
                    String.format("end run '%s' for type '%s'",
                            DebugUtils.getName(listener), event.getType().toString());
                    if (swallowEvent) {
                        // event has been processed and swallowed
                        break;
                    }
                }
            }
        }

        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public UiEventBus subscribe(UiEventType type, UiEventListener listener) {
        String.format("subscribe '%s' on '%s' %s", DebugUtils.getName(listener), type.toString(), this.toString());
        List listeners = (List) listenersByType.get(type);
        if (listeners == null) {
            // The list is created on first subscription to a type and stays in the map even after
            // every listener unsubscribes.
            listenersByType.put(type, listeners = new ArrayList());
        }
        // Subscribing the same listener twice leaves one entry, because addListener checks
        // existing entries first.
        addListener(listener, listeners);

        return this;
    }

    @Override
    public UiEventBus unsubscribe(UiEventType type, UiEventListener listener) {
        String.format("unsubscribe '%s' on '%s'", DebugUtils.getName(listener), type.toString());
        List listeners = (List) listenersByType.get(type);
        if (listeners != null) {
            // Matches by identity and stops at the first match; cleared references met before it
            // are pruned on the way.
            for (Iterator it = listeners.iterator(); it.hasNext();) {
                WeakReference ref = (WeakReference) it.next();
                UiEventListener registeredListener = (UiEventListener) ref.get();
                if (registeredListener == null) {
                    it.remove();
                } else if (listener == registeredListener) {
                    it.remove();
                    break;
                }
            }
        }

        return this;
    }

    @Override
    public UiEventBus postponeEvent(int activityId, UiEvent event) {
        List<UiEvent> events = (List<UiEvent>) postponedEvents.get(activityId);
        if (events == null) {
            events = new ArrayList<>();
            postponedEvents.put(activityId, events);
        }

        events.add(event);

        return this;
    }

    @Override
    public void publishPostponedEvents(int activityId) {
        List<UiEvent> events = (List<UiEvent>) postponedEvents.get(activityId);
        if (events != null) {
            // The whole entry is dropped before republishing, so an event a listener postpones
            // again goes to a new entry for the next call.
            postponedEvents.remove(activityId);
            // Replayed in the order postponed, and only listeners subscribed at replay time
            // receive them.
            for (UiEvent event : events) {
                publishEvent(event);
            }
        }
    }

    @Override
    public boolean removePostponedEvents(int activityId) {
        List<UiEvent> events = (List<UiEvent>) postponedEvents.get(activityId);
        if (events != null) {
            postponedEvents.remove(activityId);
        }

        // Returns true whether or not anything was queued.
        return true;
    }

    @Override
    public boolean hasPostponedEvents(int activityId) {
        // A non-null entry always holds at least one event, since entries are created only when an
        // event is added.
        return postponedEvents.get(activityId) != null;
    }

    /**
     * A helper facility method for adding a listener (with preventing its duplicating) into the list of the listeners
     * for a given event type.
     * @param listener - an instance of {@link UiEventListener}
     * @param listeners - a list of listeners for specific {@link UiEventType}
     */
    @SuppressWarnings("unchecked")
    public final void addListener(UiEventListener listener, List listeners) {
        for (WeakReference ref: (List<WeakReference>) listeners) {
            // Compares with equals, unlike the identity check in unsubscribe; a cleared reference
            // yields null and does not match.
            if (listener.equals(ref.get())) {
                // listener is already exists
                return;
            }
        }
        listeners.add(new WeakReference(listener));
    }
}
