package net.selrofen.android;

/**
 * The kinds of the native library's events (a SWIG enum of the native library: a constant's value is its place in the list).
 */
public enum EventType {
  ;

  public final int swigValue() {
    return ordinal();
  }

  public static EventType swigToEnum(int swigValue) {
    EventType[] all = values();
    if (swigValue >= 0 && swigValue < all.length) {
      return all[swigValue];
    }
    throw new IllegalArgumentException("No enum " + EventType.class + " with value " + swigValue);
  }
}
