package unnamed;

import net.selrofen.glancevideo.videoservice.incomingcommand.IncomingCommand;

/**
 * "Failure" line from the video service; keeps the rest of the line (with its leading space) as
 * the failure message.
 */
public class FailureIncomingCommand extends IncomingCommand {
    public String message;

    public FailureIncomingCommand(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message == null ? null : message.trim();
    }
}
