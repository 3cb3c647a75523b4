/*
 * Keeps tap listeners per TapEvent in an EnumMap and hands each event to that event's listeners in
 * the order they were added, stopping at the first that returns true. Because it is itself a
 * TapListener, it can be registered as a listener elsewhere.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TapListenable;
import com.fenvetro.dxmobchart.core.contracts.TapListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TapEventHelper implements TapListener, TapListenable {

    public final Map<TapEvent, List<TapListener>> listenersByEvent = new EnumMap<>(TapEvent.class);

    public final void addListener(TapListener listener, TapEvent event) {
        List<TapListener> list = listenersByEvent.get(event);
        // Lists are created on first add and kept even when emptied; a listener added twice is
        // stored twice and called twice.
        if (list == null) {
            list = new ArrayList<>();
            listenersByEvent.put(event, list);
        }
        list.add(listener);
    }

    public final void removeListener(TapListener listener, TapEvent event) {
        List<TapListener> list = listenersByEvent.get(event);
        if (list != null) {
            // ArrayList.remove drops only the first occurrence, so a duplicate stays registered.
            list.remove(listener);
        }
    }

    @Override
    public boolean onTapEvent(TapEvent event, AndroidPanel<?> source, MotionEvent motionEvent) {
        List<TapListener> list = listenersByEvent.get(event);
        if (list != null) {
            for (TapListener listener : list) {
                if (listener.onTapEvent(event, source, motionEvent))
                    return true;
            }
        }
        return false;
    }

    @Override
    public void addTapListener(TapListener listener, TapEvent... events) {
        for (TapEvent event : events) {
            addListener(listener, event);
        }
    }

    @Override
    public void removeTapListener(TapListener listener, TapEvent... events) {
        for (TapEvent event : events) {
            removeListener(listener, event);
        }
    }
}
