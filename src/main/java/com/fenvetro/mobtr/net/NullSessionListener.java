/*
 * SessionListener singleton that answers every event by logging a warning and otherwise ignoring
 * it. Any exception or diff list it receives goes into the log message, and getDelay always
 * returns 0.
 */
package com.fenvetro.mobtr.net;

import com.fenvetro.me.Category;
import com.fenvetro.mobtr.util.List;

class NullSessionListener implements SessionListener {
  static Class nullSessionListenerClass;
  /**
   * On first initialization the logger's class is resolved by name and cached in the static field;
   * a missing class surfaces as NoClassDefFoundError.
   */
  private static final Category log = Category
	  .getInstance(nullSessionListenerClass == null ? (nullSessionListenerClass = classForName("com.fenvetro.mobtr.net.NullSessionListener")) : nullSessionListenerClass);

	static Class classForName(String className) {
	  try {
		  return Class.forName(className);
		} catch (ClassNotFoundException e) {
		  throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
  private static NullSessionListener INSTANCE = new NullSessionListener();

  /**
   * Package-private accessor; every caller shares the one instance, which holds no state of its
   * own.
   */
  static NullSessionListener getInstance() {
	return INSTANCE;
  }

  public void establismentFailed(TransportException te) {
	log.warn("SessionListener.establismentFailed() event ignored: ", te);
  }

  public void unrecoverableError(RuntimeException e) {
	log.warn("SessionListener.unrecoverableError() event ignored: ", e);
  }

  public void establismentSucceded() {
	log.warn("SessionListener.establismentSucceded() event ignored");
  }

  public void sessionReset(TransportException te) {
	log.warn("SessionListener.sessionReset() event ignored: ", te);
  }

  public void setSessionNotResponding(boolean b) {
	log.warn("SessionListener.setSessionNotResponding(" + b + ") event ignored");
  }

  /**
   * The list is concatenated into the message, so its toString decides what is logged.
   */
  public void negotiationStarted(List requestDiffs) {
	log.warn("SessionListener.negotiationStarted(" + requestDiffs + ") ignored");
  }

  public void negotiationComplete(List responseDiffs) {
	log.warn("SessionListener.negotiationComplete(" + responseDiffs + ") ignored");
  }

  public int getDelay() {
	return 0;
  }
}
