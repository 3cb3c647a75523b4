package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Start" line from the video service: the viewer starts the stream.
 */
public class StartIncomingCommand extends IncomingCommand {
}
