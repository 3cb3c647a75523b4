/*
 * Performs one HTTPS request at a time and keeps its outcome. get and put go through request,
 * which resets the stored status, length and body, sends, then reads the whole answer into memory.
 * getStatus, getContentLength and readResponse read that stored state afterwards. Accept types set
 * beforehand apply to every later request. No method is synchronized, so one caller should own an
 * instance at a time.
 */
package net.selrofen.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One HTTPS request of the video service (GET or PUT to a host, port and path) and its answer: the
 * status, the length of the body and the body.
 */
public class HttpConnection
{
    /**
     * Empty by default, and an empty array sends no Accept header.
     */
    private String[] acceptTypes = new String[0];
    private int status;
    /**
     * Stays -1 until a request reads a body, and stays -1 when a request fails.
     */
    private long contentLength = -1;
    private byte[] body = new byte[0];

    public void setAcceptTypes(String[] acceptTypes)
    {
        // Must not be null, because request reads its length.
        this.acceptTypes = acceptTypes;
    }

    public void get(String host, short port, String path)
    {
        request("GET", host, port, path, null, null);
    }

    public void put(String host, short port, String path, byte[] data, String contentType)
    {
        request("PUT", host, port, path, data, contentType);
    }

    /**
     * A request that fails leaves status 0 and an empty body, which the callers read as no answer.
     */
    private void request(String method, String host, short port, String path, byte[] data, String contentType)
    {
        // Resetting first means nothing from an earlier request survives this one, even if this
        // one fails.
        status = 0;
        contentLength = -1;
        body = new byte[0];
        HttpURLConnection conn = null;
        try
        {
            conn = (HttpURLConnection) new URL("https", host, port, path).openConnection();
            conn.setRequestMethod(method);
            // The types are joined into one header: {"a/b", "c/d"} becomes "a/b, c/d".
            if (acceptTypes.length > 0)
            {
                conn.setRequestProperty("Accept", String.join(", ", acceptTypes));
            }
            // Only put passes data, so a GET sends neither a body nor a Content-Type.
            if (data != null)
            {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = conn.getOutputStream())
                {
                    out.write(data);
                }
            }
            // getResponseCode sends the request if it has not been sent yet and blocks until the
            // status line arrives.
            status = conn.getResponseCode();
            // HttpURLConnection throws from getInputStream for codes of 400 and above, so those
            // bodies come from the error stream, which may be null.
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null)
            {
                try (InputStream stream = in)
                {
                    byte[] chunk = new byte[8192];
                    // Reads 8192-byte chunks until read returns -1 at the end of the stream.
                    for (int n; (n = stream.read(chunk)) > 0; )
                    {
                        buffer.write(chunk, 0, n);
                    }
                }
            }
            body = buffer.toByteArray();
            // The length is the count of bytes read, not the Content-Length header: a 3000-byte
            // error body gives 3000.
            contentLength = body.length;
        }
        catch (IOException e)
        {
            // This covers failures while connecting, writing or reading, and contentLength also
            // stays -1 because it is set only after the body.
            status = 0;
        }
        finally
        {
            // disconnect runs on success and on failure, so the connection is released either way.
            if (conn != null)
            {
                conn.disconnect();
            }
        }
    }

    public int getStatus()
    {
        return status;
    }

    public long getContentLength()
    {
        return contentLength;
    }

    /**
     * Up to length bytes of the answer's body from the offset.
     */
    public byte[] readResponse(int length, int offset)
    {
        // The length is clamped to the bytes after offset: with a 10-byte body, length 8 and
        // offset 5 give 5 bytes. An offset equal to the body length, or a negative length, gives
        // an empty array.
        int n = Math.max(0, Math.min(length, body.length - offset));
        byte[] out = new byte[n];
        System.arraycopy(body, offset, out, 0, n);
        return out;
    }
}
