/*
 * Fans out panel-tree changes and tap events to registered listeners. Tree listeners sit in a
 * CopyOnWriteArrayList, so one may add or remove listeners while being notified, and the loop
 * still walks the snapshot taken when it started. Tap registration and dispatch are delegated to
 * one TapEventHelper, and dispatchTapEvent returns true once any listener consumes the tap.
 */
package com.fenvetro.dxmobchart.core.panels;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TapListenable;
import com.fenvetro.dxmobchart.core.contracts.TapListener;
import com.fenvetro.dxmobchart.core.contracts.TreeListenable;
import com.fenvetro.dxmobchart.core.contracts.TreeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TreeEventsObserver implements TapListenable, TreeListenable {

    /**
     * Its per-event lists are plain ArrayLists, so changing the listeners of an event from inside
     * a callback for that same event can throw ConcurrentModificationException during dispatch.
     */
    public final TapEventHelper tapEventHelper = new TapEventHelper();
    public final List<TreeListener> treeListeners = new CopyOnWriteArrayList<>();

    public void notifyPanelAdded(AndroidPanel newPanel, AndroidGroupPanel parentPanel, int index) {
        for (TreeListener treeListener : treeListeners) {
            treeListener.onPanelAdded(newPanel, parentPanel, index);
        }
    }

    @Override
    public void addTreeListener(TreeListener treeListener) {
        this.treeListeners.add(treeListener);
    }

    @Override
    public void removeTreeListener(TreeListener treeListener) {
        this.treeListeners.remove(treeListener);
    }

    public void notifyPanelRemoved(AndroidPanel removedPanel, AndroidGroupPanel parentPanel) {
        for (TreeListener treeListener : treeListeners) {
            treeListener.onPanelRemoved(removedPanel, parentPanel);
        }
    }

    @Override
    public void addTapListener(TapListener listener, TapEvent... events) {
        this.tapEventHelper.addTapListener(listener, events);
    }

    @Override
    public void removeTapListener(TapListener listener, TapEvent... events) {
        this.tapEventHelper.removeTapListener(listener, events);
    }

    public boolean dispatchTapEvent(TapEvent tapEvent, AndroidPanel source, MotionEvent motionEvent) {
        return tapEventHelper.onTapEvent(tapEvent, source, motionEvent);
    }
}
