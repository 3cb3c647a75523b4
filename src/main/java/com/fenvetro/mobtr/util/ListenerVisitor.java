/*
 * Callback applied to each listener with the notification being delivered.
 */
package com.fenvetro.mobtr.util;

public interface ListenerVisitor<L, O> {
    void visit(L listener, O notification);
}
