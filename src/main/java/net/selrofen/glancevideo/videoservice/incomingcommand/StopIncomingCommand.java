package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Stop" line from the video service: the viewer stops the stream.
 */
public class StopIncomingCommand extends IncomingCommand {
}
