/*
 * Copy-on-write listener list: add and remove are synchronized and replace the volatile array with
 * a fresh copy, while fireEvent iterates a snapshot without locking. A listener added or removed
 * during dispatch takes effect from the next event.
 */
package com.fenvetro.mobtr.model;

public class Listeners {

    private volatile Listener[] listeners;

    public Listeners() {
        listeners = new Listener[0];
    }

    public int size() {
        return listeners.length;
    }

    /**
     * A listener that equals one already held is ignored, so adding the same listener twice
     * registers it once.
     */
    public synchronized void add(Listener listener) {
        if (listener == null) throw new NullPointerException("Listener is null");
        int index = indexOf(listener, listeners);
        if (index == -1) {
            Listener[] listeners_new = new Listener[listeners.length + 1];
            System.arraycopy(listeners, 0, listeners_new, 0, listeners.length);
            listeners_new[listeners.length] = listener;
            listeners = listeners_new;
        }
    }

    public synchronized boolean remove(Listener listener) {
        if (listener == null) throw new NullPointerException("Listener is null");
        int index = indexOf(listener, listeners);
        if (index != -1) {
            listeners = removeElementAt(index, listeners);
            return true;
        }
        return false;
    }
    
    public void fireEvent(Object event) {
        // Copying the field into a local keeps the loop on one array even if add or remove swaps
        // it meanwhile. An exception thrown by a listener stops the remaining ones.
        Listener[] listeners = this.listeners; 
        for (int i = 0; i < listeners.length; i++)
            listeners[i].fireEvent(event);
    }
    
    /**
     * Returns the first index whose element's equals accepts the argument, or -1.
     */
    private static int indexOf(Listener listener, Listener[] listeners) {
        int index = -1;
        for (int i = 0; i < listeners.length && index == -1; i++)
            if (listeners[i].equals(listener))
                index = i;
        return index;
    }
    
    /**
     * Builds an array one element shorter from the parts before and after index; removing index 1
     * from [a, b, c] gives [a, c].
     */
    private static Listener[] removeElementAt(int index, Listener[] listeners) {
        if (index >= listeners.length)
            throw new ArrayIndexOutOfBoundsException(index + " >= " + listeners.length);
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);
        Listener[] listeners_new = listeners;
        if (index >= 0) {
            listeners_new = new Listener[listeners.length - 1];
            System.arraycopy(listeners, 0, listeners_new, 0, index);
            if (index < listeners.length - 1)
                System.arraycopy(listeners, index + 1, listeners_new, index, listeners.length - index - 1);
        }
        return listeners_new;
    }
}
