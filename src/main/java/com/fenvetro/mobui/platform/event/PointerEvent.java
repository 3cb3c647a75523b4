/*
 * Represents one pointer step and links it to the step before, so each event carries its gesture's
 * chain back to the shared ROOT sentinel. New events are made from the current one by the create
 * methods, which pass this event as predecessor; touches are the exception and restart the chain
 * at ROOT. A drag marks its event, and every later event built on that chain inherits the mark, so
 * a release after a drag can be told from a plain tap. Translations spread back through the whole
 * chain, and truncateChain keeps chains short.
 */
package com.fenvetro.mobui.platform.event;

public class PointerEvent extends PlatformEvent {

    public static final int POINTER_PRESSED   = 1;
    public static final int POINTER_RELEASED  = 2;
    public static final int POINTER_DRAGGED   = 3;
    public static final int POINTER_TOUCHED   = 4;
    public static final int POINTER_UNTOUCHED = 5;

    private static final int POINTER_ROOT = 0;

    /**
     * Type 0 is private and no create method uses it, so ROOT is the only root-type event; it has
     * no predecessor and ends every chain.
     */
    public static PointerEvent ROOT = new PointerEvent(0, 0, 0, 0, POINTER_ROOT, null);

    private int x;
    private int y;
    private int type;

    private final boolean wasDragged;

    private int draggedX;
    private int draggedY;

    private int tx;
    private int ty;

    public PointerEvent previous;

    private PointerEvent(int x, int y, int dragX, int dragY, int type, PointerEvent previous) {
        this.x = x;
        this.y = y;

        this.type = type;
        this.previous = previous;

        // Drag offsets are stored only for drag events; every other type keeps them at 0.
        if (type == POINTER_DRAGGED) {
            this.draggedX = dragX;
            this.draggedY = dragY;
        }

        // Example: Touched links to ROOT and gets false; a Dragged built on it gets true; a
        // Released built on that Dragged copies true.
        boolean wasDragged = false;
        if (type == POINTER_DRAGGED) {
            wasDragged = true;
        } else {
            if (previous != null)
                wasDragged = previous.wasDragged;
        }
        this.wasDragged = wasDragged;
    }

    /**
     * Only press, touch, release and untouch are built here; drags need offsets and go through
     * createDragged. Any other type, drag included, throws IllegalArgumentException.
     */
    public PointerEvent create(int x, int y, int type) {
        PointerEvent event;
        switch (type) {
            case POINTER_PRESSED:
                event = createPressed(x, y);
                break;
            case POINTER_TOUCHED:
                event = createTouched(x, y);
                break;
            case POINTER_RELEASED:
                event = createReleased(x, y);
                break;
            case POINTER_UNTOUCHED:
                event = createUnTouched(x, y);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return event;
    }

    public PointerEvent createPressed(int x, int y) {
        return new PointerEvent(x, y, 0, 0, POINTER_PRESSED, this);
    }

    public PointerEvent createTouched(int x, int y) {
        // A touch starts a new gesture, so it links to ROOT rather than this event and starts with
        // the drag mark cleared.
        return new PointerEvent(x, y, 0, 0, POINTER_TOUCHED, ROOT);
    }

    public PointerEvent createUnTouched(int x, int y) {
        return new PointerEvent(x, y, 0, 0, POINTER_UNTOUCHED, this);
    }

    public PointerEvent createReleased(int x, int y) {
        return new PointerEvent(x, y, 0, 0, POINTER_RELEASED, this);
    }

    public PointerEvent createDragged(int x, int y, int dragX, int dragY) {
        return new PointerEvent(x, y, dragX, dragY, POINTER_DRAGGED, this);
    }

    public int getX() {
        // Coordinates are reported relative to the translation; for example, x = 120 with tx = 20
        // gives 100.
        return x - tx;
    }

    public int getY() {
        return y - ty;
    }

    public int getTranslationX() {
        return tx;
    }

    public int getTranslationY() {
        return ty;
    }

    public boolean isTranslated() {
        return tx != 0 || ty != 0;
    }

    public void setTranslation(int tx, int ty) {
        this.tx = tx;
        this.ty = ty;
        // The recursion reaches every predecessor, ROOT included, which all chains share; its
        // depth follows chain length, which truncateChain bounds.
        if (previous != null)
            previous.setTranslation(tx, ty);
    }

    public int getDraggedX() {
        return draggedX;
    }

    public int getDraggedY() {
        return draggedY;
    }

    public int getType() {
        return type;
    }

    public boolean isAfterDragged() {
        return wasDragged;
    }

    public String toString() {
        String s;
        switch (type) {
            case POINTER_ROOT:
                s = "Root";
                break;
            case POINTER_PRESSED:
                // Each event's text ends with its predecessor's, e.g. "Released[5,6] <-
                // Pressed[5,6] <- Touched[5,6] <- Root".
                s = "Pressed[" + x + "," + y + "] <- " + previous.toString();
                break;
            case POINTER_TOUCHED:
                s = "Touched[" + x + "," + y + "] <- " + previous.toString();
                break;
            case POINTER_RELEASED:
                s = "Released[" + x + "," + y + "] <- " + previous.toString();
                break;
            case POINTER_UNTOUCHED:
                s = "UnTouched[" + x + "," + y + "] <- " + previous.toString();
                break;
           case POINTER_DRAGGED:
                s = "Dragged[" + x + "," + y + "; drag = " + getDraggedX() + "," + getDraggedY() + "] <- " + previous.toString();
                break;
            default:
                throw new RuntimeException("Unknown pointer event type!");
        }
        return s;
    }

    /**
     * Walks up to five steps back, returning early on ROOT. Longer chains keep this event plus six
     * predecessors, and the sixth is relinked to ROOT. Only non-root events reach the final check,
     * and each of those has a predecessor, so prev is not null there. The drag mark was fixed at
     * construction, so cutting the chain never changes it.
     */
    void truncateChain() {
        PointerEvent prev = previous;
        for (int i = 0; i < 5; i++) {
            if (prev == null || prev == PointerEvent.ROOT)
                return;
            prev = prev.previous;
        }
        if (prev.previous != null && prev.previous != PointerEvent.ROOT)
            prev.previous = PointerEvent.ROOT;
    }
}
