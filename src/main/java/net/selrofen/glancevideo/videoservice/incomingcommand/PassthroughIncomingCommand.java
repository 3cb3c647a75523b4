package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Passthrough" line from the video service; keeps the rest of the line, a query string of
 * parameters for the listeners.
 */
public class PassthroughIncomingCommand extends IncomingCommand {
    public String queryString;

    public PassthroughIncomingCommand(String queryString) {
        this.queryString = queryString;
    }
}
