package com.fenvetro.mobtr.net;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The <code>Connection</code> interface represents logical connection
 * with the server.
 *
 */
public interface Connection {

    /**
     * Returns <code>InputStream</code> for reading from remote hosts.
     *
     * @return <code>InputStream</code>.
     */
    public InputStream getInput();

    /**
     * Returns <code>OutputStream</code> for writing to remote host.
     *
     * @return <code>OutputStream</code>.
     */
    public OutputStream getOutput();

    /**
     * Closes connection with remote hosts.
     */
    public void close();

}
