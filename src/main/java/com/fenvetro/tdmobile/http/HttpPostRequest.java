/*
 * Describes a POST request that writes its body to the connection's output stream. A body set
 * through setBody takes precedence; only when it is empty are the parameters encoded by
 * UriUtils.createEncodedString and written instead. When both are empty, nothing is written.
 */
package com.fenvetro.tdmobile.http;

import android.text.TextUtils;

import com.fenvetro.tdmobile.utils.UriUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class HttpPostRequest extends HttpRequest {

    public HttpPostRequest(String url) {
        super(url);
    }

    @Override
    public void fillBody(HttpURLConnection connection) throws IOException {
        // HttpURLConnection refuses getOutputStream unless output is enabled first; closing the
        // buffered stream flushes it.
        connection.setDoOutput(true);
        try (OutputStream os = new BufferedOutputStream(connection.getOutputStream())) {
            writeBody(os);
        }
    }

    public final void writeBody(OutputStream os) {
        try {
            String formattedStr = getBody();
            if (TextUtils.isEmpty(formattedStr)) {
                formattedStr = UriUtils.createEncodedString(getParams());
            }
            if (!TextUtils.isEmpty(formattedStr)) {
                os.write(formattedStr.getBytes());
            }
        } catch (Throwable throwable) {
            // This rethrows the checked IOException from write unchanged, even though writeBody
            // declares none, so it reaches the catch block in the executor's run.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    // Rethrows the original exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
