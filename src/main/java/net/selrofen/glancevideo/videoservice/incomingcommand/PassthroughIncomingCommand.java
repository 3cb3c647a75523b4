package net.selrofen.glancevideo.videoservice.incomingcommand;

/**
 * "Passthrough" line from the video service: the command's type, then a query string of parameters
 * for the listeners. Without a space the whole rest is the query string and the type is null.
 */
public class PassthroughIncomingCommand extends IncomingCommand {
    public String type;
    public String queryString;

    public PassthroughIncomingCommand(String args) {
        int space = args.indexOf(' ');
        if (space == -1) {
            this.queryString = args;
        } else {
            this.type = args.substring(0, space);
            this.queryString = args.substring(space + 1).trim();
        }
    }
}
