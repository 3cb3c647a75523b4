package com.fenvetro.mobui.navigation.id;

import com.fenvetro.mobui.event.Command;

/**
 * Identifiable command is a command that contains unique id for menu substitution.
 * Used for commands that can run in different executors but have to substitute each other in menu
 */
public interface IdentifiableCommand extends Command, Identifiable {
}
