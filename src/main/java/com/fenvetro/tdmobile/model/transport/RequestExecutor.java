/*
 * Lifecycle of a request: subscribe or unsubscribe listeners, start it, or cancel it.
 */
package com.fenvetro.tdmobile.model.transport;

public interface RequestExecutor {
  void start();

  void addListener(RequestExecutorListener listener);

  void removeListener(RequestExecutorListener listener);

  void cancel();
}
