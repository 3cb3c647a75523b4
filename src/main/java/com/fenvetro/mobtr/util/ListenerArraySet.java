/*
 * Keeps listeners, compared by identity, in an array that is replaced rather than modified: add
 * and remove build a new array and swap the listeners field. visitListeners reads the field once
 * and walks that snapshot, so listeners added or removed during a visit do not change which ones
 * it calls. add and remove both reject null.
 */
package com.fenvetro.mobtr.util;

public class ListenerArraySet {
    public static final Object[] EMPTY_LISTENERS = new Object[0];
    public Object[] listeners;

    public ListenerArraySet() {
        this.listeners = EMPTY_LISTENERS;
    }

    /**
     * Identity (==) search returning the first index or -1; equal but distinct objects do not
     * match.
     */
    public static int indexOf(Object listener, Object[] array) {
        int index = -1;

        for(int i = 0; i < array.length && index == -1; ++i) {
            if (array[i] == listener) {
                index = i;
            }
        }

        return index;
    }

    /**
     * Returns a new array one shorter without src[index]; src itself is unchanged.
     */
    public static Object[] removeAt(int index, Object[] src) {
        if (index >= src.length) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + src.length);
        } else if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        } else {
            if (index >= 0) {
                Object[] dest = new Object[src.length - 1];
                System.arraycopy(src, 0, dest, 0, index);
                if (index < src.length - 1) {
                    System.arraycopy(src, index + 1, dest, index, src.length - index - 1);
                }

                src = dest;
            }

            return src;
        }
    }

    /**
     * Returns false without copying when the same object is already present.
     */
    public boolean add(Object listener) {
        if (listener == null) {
            throw new NullPointerException("Listener is null");
        } else if (indexOf(listener, this.listeners) != -1) {
            return false;
        } else {
            Object[] dest = new Object[this.listeners.length + 1];
            System.arraycopy(this.listeners, 0, dest, 0, this.listeners.length);
            dest[this.listeners.length] = listener;
            this.listeners = dest;
            return true;
        }
    }

    public void clear() {
        this.listeners = EMPTY_LISTENERS;
    }

    public boolean isEmpty() {
        return this.listeners.length == 0;
    }

    public boolean remove(Object listener) {
        if (listener == null) {
            throw new NullPointerException("Listener is null");
        } else {
            int index = indexOf(listener, this.listeners);
            if (index != -1) {
                this.listeners = removeAt(index, this.listeners);
                return true;
            } else {
                return false;
            }
        }
    }

    public void visitListeners(ListenerVisitor visitor, Object notification) {
        Object[] listeners = this.listeners;

        for(int i = 0; i < listeners.length; ++i) {
            visitor.visit(listeners[i], notification);
        }

    }
}
