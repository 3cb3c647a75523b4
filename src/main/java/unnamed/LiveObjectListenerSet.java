/*
 * Keeps the listeners of a live object and dispatches events to them. The set acts as its own
 * visitor: dispatchEvent hands itself and the event to the listener collection, which calls visit
 * for each listener, and visit casts the arguments and passes them to fireEvent.
 */
package unnamed;

import com.fenvetro.mobtr.model.LiveObjectEvent;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.util.ListenerArraySet;
import com.fenvetro.mobtr.util.ListenerVisitor;

public class LiveObjectListenerSet implements ListenerVisitor {

    public final ListenerArraySet listeners = new ListenerArraySet();

    public void addListener(LiveObjectListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LiveObjectListener listener) {
        listeners.remove(listener);
    }

    /**
     * True when there is no listener left, for example after the last one was removed.
     */
    public boolean hasNoListeners() {
        return listeners.isEmpty();
    }

    public void dispatchEvent(LiveObjectEvent event) {
        listeners.visitListeners(this, event);
    }

    @Override
    public void visit(Object listener, Object event) {
        fireEvent((LiveObjectListener) listener, (LiveObjectEvent) event);
    }

    /**
     * The event decides which listener callback to run; subclasses can override this step to
     * change how each listener is notified.
     */
    public void fireEvent(LiveObjectListener listener, LiveObjectEvent event) {
        event.fire(listener);
    }

}
