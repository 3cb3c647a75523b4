/*
 * Receiver that accepts a Command through setCommand; implementers decide what to do with it.
 */
package com.fenvetro.mobui.event;

public interface CommandExecuter {
    void setCommand(Command command);
}
