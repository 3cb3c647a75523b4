/*
 * Command object with a single no-argument execute call that returns nothing.
 */
package com.fenvetro.mobui.event;

public interface Command {
    void execute();
}
