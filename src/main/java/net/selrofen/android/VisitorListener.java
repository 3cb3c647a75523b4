/*
 * Receives each event that Visitor.onEvent passes to the added listeners.
 */
package net.selrofen.android;
public interface VisitorListener {
    void onGlanceVisitorEvent(Event event);
}
