package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Closing" line from the video service: the service closes the connection.
 */
public class ClosingIncomingCommand extends IncomingCommand {
}
