package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Slower" line from the video service: the viewer asks for a lower quality.
 */
public class SlowerIncomingCommand extends IncomingCommand {
}
