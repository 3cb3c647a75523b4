/*
 * Combines a configurable HTTP connection with a startable, listenable request.
 */
package com.fenvetro.tdmobile.model.transport;

public interface HttpConnectionExecutor extends HttpConnection, RequestExecutor {

}
