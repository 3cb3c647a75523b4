package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Starting" line from the video service; keeps the rest of the line (the stream's content type).
 */
public class StartingIncomingCommand extends IncomingCommand {
    public String contentType;

    public StartingIncomingCommand(String contentType) {
        this.contentType = contentType;
    }
}
