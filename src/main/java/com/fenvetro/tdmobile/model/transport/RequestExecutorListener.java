/*
 * Callbacks for a request's outcome: a loaded result with its status, or a failure with a message.
 */
package com.fenvetro.tdmobile.model.transport;

public interface RequestExecutorListener {
  void connectionFinishLoading(Object requestExecutor, int statusCode, Object result);
  
  void connectionFailed(Object requestExecutor, int statusCode, String errorMessage);
}
