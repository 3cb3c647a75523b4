/*
 * Wraps an HttpConnectionExecutor, listens to it, and passes its outcome on to its own listeners
 * as if it were the request. start() subscribes to the wrapped request and starts it. The
 * request's callback then goes through handleResponse, which picks a success or a failure
 * notification by status code. After a failure or a handled response, the proxy removes itself
 * from the wrapped request. Listeners always receive this proxy, not the wrapped request, as the
 * source.
 */
package com.fenvetro.tdmobile.model.transport;

import java.util.ArrayList;
import java.util.List;

public class HttpRequestExecutorProxy implements RequestExecutorListener, RequestExecutor {

  /**
   * Subscribers to this proxy, in registration order; duplicates are kept and each copy is
   * notified.
   */
  protected List<RequestExecutorListener> listeners = new ArrayList<RequestExecutorListener>();
  /**
   * Must be assigned before start() or cancel() is called, since both dereference it.
   */
  protected HttpConnectionExecutor        request;

  public final void notifyListenersConnectionFinishLoading(int statusCode, Object result) {
    // Iterates over a snapshot, so listeners that register or unregister during the callback don't
    // change who is reached in this round.
    List<RequestExecutorListener> list = new ArrayList<RequestExecutorListener>(listeners);
    for (int i = 0; i < list.size(); i++) {
      list.get(i).connectionFinishLoading(this, statusCode, result);
    }
    list.clear();
  }

  public void addListener(RequestExecutorListener listener) {
    listeners.add(listener);
  }

  public void cancel() {
    request.cancel();
  }

  @Override
  public void connectionFailed(Object requestExecutor, int statusCode, String message) {
    // Forwards the wrapped request's status unchanged and prefixes the message with this proxy's
    // class name, then detaches from the source executor.
    notifyListenersConnectionFailed(statusCode, errorMessagePrefix() + message);
    ((RequestExecutor) requestExecutor).removeListener(this);
  }

  @Override
  public void connectionFinishLoading(Object requestExecutor, int statusCode, Object result) {
    // A null result is treated as a 500, so it reaches listeners as the "server unavailable"
    // failure rather than as a success with no data.
    if (result == null)
      handleResponse((RequestExecutor) requestExecutor, HttpConnection.HTTP_SERVER_ERROR, null);
    else
      handleResponse((RequestExecutor) requestExecutor, statusCode, result);
  }

  public String errorMessagePrefix() {
    // Class.toString() yields "class " plus the runtime class name, so a subclass gets its own
    // name in the prefix, e.g. "class
    // com.fenvetro.tdmobile.model.transport.HttpRequestExecutorProxy: ".
    String name = getClass().toString();
    return name + ": ";
  }

  /**
   * 200 and 304 succeed; 401 reports an authorization failure; 500, 502 and 503 report the server
   * unavailable; anything else, e.g. 404, reports an unexpected error.
   */
  public void handleResponse(RequestExecutor requestExecutor, int statusCode, Object result) {
    String message;
    try {
      switch (statusCode) {
      case HttpConnection.HTTP_OK:
      case HttpConnection.HTTP_NOT_MODIFIED:
        handleSuccessfulResponse(statusCode, result);
        break;

      case HttpConnection.HTTP_UNAUTHORIZED:
        message = "Authorization failed.";
        notifyListenersConnectionFailed(statusCode, errorMessagePrefix() + message);
        break;

      case HttpConnection.HTTP_SERVER_ERROR:
      case HttpConnection.HTTP_BAD_GATEWAY:
      case HttpConnection.HTTP_SERVICE_UNAVAILABLE:
        message = "The server is unavailable now. Try again later.";
        notifyListenersConnectionFailed(statusCode, errorMessagePrefix() + message);
        break;

      default:
        message = "An unexpected error occurred. Try again later.";
        notifyListenersConnectionFailed(statusCode, errorMessagePrefix() + message);
        break;
      }
    } finally {
      // Runs even if a listener throws, so the proxy does not stay subscribed to a request whose
      // response was handled.
      requestExecutor.removeListener(this);
    }

  }

  /**
   * Overridable; by default it passes the status and result straight to listeners.
   */
  public void handleSuccessfulResponse(int statusCode, Object result) {
    notifyListenersConnectionFinishLoading(statusCode, result);
  }

  public void notifyListenersConnectionFailed(int statusCode, String errorMessage) {
    List<RequestExecutorListener> list = new ArrayList<RequestExecutorListener>(listeners);
    for (int i = 0; i < list.size(); i++) {
      list.get(i).connectionFailed(this, statusCode, errorMessage);
    }
    list.clear();
  }

  /**
   * Removes only the first matching registration when a listener was added more than once.
   */
  public void removeListener(RequestExecutorListener listener) {
    listeners.remove(listener);
  }

  public void start() {
    // Subscribing before starting means a result delivered during start() is still received.
    request.addListener(this);
    request.start();
  }
}
