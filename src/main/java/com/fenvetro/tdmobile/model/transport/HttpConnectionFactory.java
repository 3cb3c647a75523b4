/*
 * Creates GET or POST connection executors for a URL; creation may throw IOException.
 */
package com.fenvetro.tdmobile.model.transport;

import java.io.IOException;

public interface HttpConnectionFactory {
  HttpConnectionExecutor getGETConnection(String url) throws IOException;

  HttpConnectionExecutor getPOSTConnection(String url) throws IOException;
  
}
