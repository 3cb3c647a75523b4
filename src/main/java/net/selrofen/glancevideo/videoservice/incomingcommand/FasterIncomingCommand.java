package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Faster" line from the video service: the viewer asks for a higher quality.
 */
public class FasterIncomingCommand extends IncomingCommand {
}
