/*
 * Turns one text line into a command object: the first word picks the subclass and the rest of the
 * line becomes its arguments. Unknown words give null, so callers must check for it.
 */
package net.selrofen.glancevideo.videoservice.incomingcommand;

import unnamed.FailureIncomingCommand;

public class IncomingCommand {

    public static IncomingCommand getCommand(String line) {
        // A line with no space is all command and has empty arguments. Otherwise the arguments
        // keep their leading space: "Info framerate=30" yields args " framerate=30". Only Starting
        // and Passthrough trim it.
        int first_space = line.indexOf(" ");
        String command, args;
        if (first_space == -1) {
            command = line;
            args = "";
        } else {
            command = line.substring(0, first_space);
            args = line.substring(first_space);
        }
        // Matching is exact and case-sensitive, so "info" or "Info:" falls through to null.
        if (command.equals("Failure")) {
            return new FailureIncomingCommand(args);
        } else if (command.equals("Info")) {
            return new InfoIncomingCommand(args);
        } else if (command.equals("Faster")) {
            return new FasterIncomingCommand();
        } else if (command.equals("Slower")) {
            return new SlowerIncomingCommand();
        } else if (command.equals("Stop")) {
            return new StopIncomingCommand();
        } else if (command.equals("Start")) {
            return new StartIncomingCommand();
        } else if (command.equals("Closing")) {
            return new ClosingIncomingCommand();
        } else if (command.equals("Starting")) {
            return new StartingIncomingCommand(args.trim());
        } else if (command.equals("Passthrough")) {
            return new PassthroughIncomingCommand(args.trim());
        } else {
            return null;
        }
    }

}
