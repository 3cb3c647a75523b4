package com.fenvetro.tdmobile.model.transport;

/**
 * Status codes and request setup shared by HTTP connections. Parameters and headers are added
 * before the request is started.
 */
public interface HttpConnection {
  int HTTP_OK = 200;

  /**
   * Value 304 status code.
   *
   * Response status 304 is received when the requested resource has not changed.
   */
  int HTTP_NOT_MODIFIED = 304;

  /**
   * Value 400 status code.
   *
   * Response status 400 is received when during request invalid parameter detected.
   */
  int HTTP_BAD_REQUEST  = 400;

  /**
   * Value 401 status code.
   *
   * Response status 401 is received when authorization of the request failed.
   */
  int HTTP_UNAUTHORIZED = 401;

  /**
   * Value 403 status code.
   *
   * Response status 403 is received when during request client has not enough rights for operation.
   */
  int HTTP_FORBIDDEN = 403;

  /**
   * Value 404 status code.
   *
   * Response status 404 is received when during request client request not existing resource.
   */
  int HTTP_NOT_FOUND = 404;

  /**
   * Also used by HttpRequestExecutorProxy when a response arrives with a null result, so an empty
   * body is reported as this server error.
   */
  int HTTP_SERVER_ERROR = 500;
  
  /**
   * Value 502 status code.
   *
   * Response status 502 is received when during request any communication issue with gateway(proxy) exists.
   */
  int HTTP_BAD_GATEWAY = 502;
 
  /**
   * Value 503 status code.
   *
   * Response status 503 is received when during request server is temporary disabled.
   */
  int HTTP_SERVICE_UNAVAILABLE = 503;

  /**
   * Adds a request parameter under the given key.
   */
  void addParameter(String key, Object value);
  
  void addHeaderParameter(String key, Object value);
  
  /**
   * Makes the request body multipart even when no parameter would otherwise require it.
   */
  void forceMultipart();
}
