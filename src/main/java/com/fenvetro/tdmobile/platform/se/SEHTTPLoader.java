/*
 * Loads HTTP data with java.net in two ways. loadData does a blocking GET and returns the whole
 * body as bytes, or null on a non-200 status or an I/O error. openSession sends the request body
 * at once and returns a session whose input stream reads the reply. The session opens its
 * connection in start, so getInputStream works only after start has run, and openSession calls
 * start before returning.
 */
package com.fenvetro.tdmobile.platform.se;

import com.fenvetro.tdmobile.net.HTTPLoader;
import com.fenvetro.tdmobile.net.HttpSession;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class SEHTTPLoader implements HTTPLoader {
	public HttpSession openSession(String url, byte[] postRequest) throws IOException {
		PpcHttpSession result = new PpcHttpSession(url, postRequest);
		result.start();
		return result;
	}

	public byte[] loadData(String url) {
		try {
			// Starting empty means a 200 response with no body yields a zero-length array rather
			// than null.
			byte[] mainBuffer = new byte[0];
			URL serverUrl = new URL(url);
			HttpURLConnection connection = (HttpURLConnection) serverUrl.openConnection();
			try {
				connection.setRequestMethod("GET");
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream inputStream = connection.getInputStream();
				try {
					while (true) {
						byte[] buffer = new byte[512];
						int readed = inputStream.read(buffer);
						// read returns -1 at the end of the stream; a count of 0 is also treated
						// as the end.
						if (readed <= 0) {
							break;
						}
						// Each chunk grows the result by copying into a new array whose length is
						// the old length plus the bytes read; reads of 512 and then 100 bytes give
						// lengths 512 and then 612.
						byte[] newMain = new byte[mainBuffer.length + readed];
						System.arraycopy(mainBuffer, 0, newMain, 0, mainBuffer.length);
						System.arraycopy(buffer, 0, newMain, mainBuffer.length, readed);
						mainBuffer = newMain;
					}
				} finally {
					try {
						inputStream.close();
					} catch (Exception e) {
					}
				}
				return mainBuffer;
			} finally {
				try {
					connection.disconnect();
				} catch (Exception e) {} 
			}
		} catch (MalformedURLException e) {
		    e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static class PpcHttpSession implements HttpSession {
		private final String urlStr;
		private final byte[] postRequest;
		private URLConnection connection;

        public PpcHttpSession(String url, byte[] postRequest) {
			urlStr = url;
			this.postRequest = postRequest;
		}

		public InputStream getInputStream() throws IOException {
			return connection.getInputStream();
		}

		public void start() throws IOException {
			URL url = new URL(urlStr);
			connection = url.openConnection();
			// This must be set before getOutputStream; for an HTTP URL it makes the connection
			// send a body, which turns the request into a POST.
			connection.setDoOutput(true);
			OutputStream outputStream = connection.getOutputStream();
			try {
				outputStream.write(postRequest);
			} finally {
				try {
					outputStream.close();
				} catch (Exception e) {
				}
			}
		}
	}
}
