/*
 * Single callback a caller implements to react to a successful login.
 */
package com.fenvetro.tdmobile.model.transport;

public interface SucceedLoginListener {
  void onSucceedLogin();
}
