package net.selrofen.android;

/**
 * The codes of the events the native library reports to its listeners (a SWIG enum of the native library: a constant's value is its place in the list).
 */
public enum EventCode {
  EventVisitorInitialized,
  EventConnectedToSession,
  EventSessionEnded,
  EventStartSessionFailed,
  EventPrivilegeViolation,
  EventUpgradeRequired,
  EventException,
  EventConnectionWarning,
  EventPresenceConnected,
  EventPresenceShowTerms,
  EventPresenceStartVideo;

  public final int swigValue() {
    return ordinal();
  }

  public static EventCode swigToEnum(int swigValue) {
    EventCode[] all = values();
    if (swigValue >= 0 && swigValue < all.length) {
      return all[swigValue];
    }
    throw new IllegalArgumentException("No enum " + EventCode.class + " with value " + swigValue);
  }
}
