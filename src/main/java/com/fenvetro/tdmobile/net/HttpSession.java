package com.fenvetro.tdmobile.net;

import java.io.IOException;
import java.io.InputStream;

/**
 * Source of the response body for one HTTP exchange.
 */
public interface HttpSession {
	/**
	 * Gets the InputStream of this session.
	 *
	 * @throws IOException if input stream can't be opened.
	 */
	InputStream getInputStream() throws IOException;
}
