/*
 * Turns raw pointer callbacks into chained PointerEvent objects and hands them to the UI root in
 * arrival order. Callbacks build events on the caller's thread and queue them; a background
 * dispatcher thread takes them out and posts a task through uiRoot.invokeLater for each one. The
 * component returned for a touch, or for a drag that arrives without one, is kept and passed along
 * with later events until an untouch clears it. A press is held back for pressTimeout so that a
 * drag arriving within that time suppresses it.
 */
package com.fenvetro.mobui.platform.event;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.thread_util.BlockingQueue;

public class PointerEventTracker {
    /**
     * Default hold for a press, passed to the queue's timed poll; PRESS_NO_WAIT turns the hold
     * off.
     */
    public static final int PRESS_TIMEOUT = 250;
    public static final int PRESS_NO_WAIT = -1;

    private final int pressTimeout;
    private final UIRoot uiRoot;
    private final EventDispatcher eventDispatcher;

    /**
     * Read and written only inside the tasks posted by fireEvent, never on the callback or
     * dispatcher threads.
     */
    private Component trackingComponent = null;

    /**
     * Tip of the current gesture chain; each callback extends it, and an untouch resets it to
     * ROOT.
     */
    private PointerEvent lastEvent = PointerEvent.ROOT;

    public PointerEventTracker(UIRoot uiRoot, int pressTimeout) {
        this.pressTimeout = pressTimeout;
        this.uiRoot = uiRoot;
        this.eventDispatcher = new EventDispatcher();
        this.uiRoot.tryToDaemonize(eventDispatcher);
        this.eventDispatcher.startDispatching();
    }

    public PointerEventTracker(UIRoot uiRoot) {
        this(uiRoot, PRESS_TIMEOUT);
    }

    private void fireEvent(final PointerEvent event) {
        // Touches, and drags arriving with no target, call processEvent with null and keep the
        // component it returns. Presses, releases and drags with a target pass the kept component.
        // An untouch passes it, then clears it. Throwables are printed so a failing handler ends
        // only its own task.
        uiRoot.invokeLater(new Runnable() {
            public void run() {
                try {
                    if (event.getType() == PointerEvent.POINTER_PRESSED) {
                        uiRoot.processEvent(event, trackingComponent);
                    } else if (event.getType() == PointerEvent.POINTER_RELEASED) {
                        uiRoot.processEvent(event, trackingComponent);
                    } else if (event.getType() == PointerEvent.POINTER_UNTOUCHED) {
                        uiRoot.processEvent(event, trackingComponent);
                        trackingComponent = null; // reset tracking component in the end of tracking
                    } else if (event.getType() == PointerEvent.POINTER_DRAGGED && trackingComponent == null) {
                        trackingComponent = uiRoot.processEvent(event, null);
                    } else if (event.getType() == PointerEvent.POINTER_DRAGGED && trackingComponent != null) {
                        uiRoot.processEvent(event, trackingComponent);
                    } else if (event.getType() == PointerEvent.POINTER_TOUCHED) {
                        trackingComponent = uiRoot.processEvent(event, null);
                    } else {
                        throw new RuntimeException("Unknown event " + event);
                    }
                    // Runs after processEvent, so the handler still saw the full history through
                    // event.previous.
                    event.truncateChain();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    private void queueEvent(int x, int y, int type) {
        // The untouch is built on the old chain, so it still carries the drag mark. lastEvent then
        // returns to ROOT so the next callback starts fresh. Drags never come through here, since
        // create would reject them.
        if (type != PointerEvent.POINTER_UNTOUCHED) {
            lastEvent = lastEvent.create(x, y, type);
            eventDispatcher.dispatchEvent(lastEvent);
        } else {
            PointerEvent prevEvent = lastEvent;
            lastEvent = PointerEvent.ROOT;
            eventDispatcher.dispatchEvent(prevEvent.create(x, y, type));
        }
    }    
    private void queueDragEvent(int x, int y, int dragX, int dragY) {
    	lastEvent = lastEvent.createDragged(x, y, dragX, dragY);
    	eventDispatcher.dispatchEvent(lastEvent);
    }

    public void stop() {
        eventDispatcher.stopDispatching();
    }

    public void onPress(int x, int y) {
        queueEvent(x, y, PointerEvent.POINTER_PRESSED);
    }

    public void onRelease(int x, int y) {
        queueEvent(x, y, PointerEvent.POINTER_RELEASED);
    }

    public void onTouch(int x, int y) {
        queueEvent(x, y, PointerEvent.POINTER_TOUCHED);
    }

    public void onUnTouch(int x, int y) {
        queueEvent(x, y, PointerEvent.POINTER_UNTOUCHED);
    }
    public void onDrag(int x, int y, int dragX, int dragY) {
        queueDragEvent(x, y, dragX, dragY);
    }
    public void onWheel(int x, int y, int count) {    	
    	// A wheel turn is reported as a drag with horizontal offset 0 and vertical offset count,
    	// so it follows the drag path and marks the chain as dragged.
    	queueDragEvent(x, y, 0, count);    	
    }

    private class EventDispatcher extends Thread {
        private final BlockingQueue events = new BlockingQueue();

        public void startDispatching() {
            super.start();
        }

        public void stopDispatching() {
            // The run loop returns once poll yields null.
            events.close();
        }

        public void dispatchEvent(PointerEvent event) {
            events.put(event);
        }

        public void run() {
            while (true) {
                PointerEvent event = (PointerEvent) events.poll();
                if (event == null)
                    return;

                // With no hold, each event is fired as soon as it is taken.
                if (pressTimeout == -1) {
                    fireEvent(event);
                    continue;
                }

                if (event.getType() == PointerEvent.POINTER_PRESSED) {
                    // hold the press back briefly; a following drag swallows it
                    PointerEvent pressEvent = event;
                    // If a drag arrives within the timeout, only the drag fires and the press is
                    // dropped. Any other event fires after the press, in order, without a hold of
                    // its own, even another press. If nothing arrives, the press fires alone.
                    event = (PointerEvent) events.poll(pressTimeout);
                    if (event != null) {
                        if (event.getType() != PointerEvent.POINTER_DRAGGED)
                            fireEvent(pressEvent);
                        fireEvent(event);
                    } else {
                        fireEvent(pressEvent);
                    }
                } else {
                    fireEvent(event);
                }
            }
        }
    }
}
