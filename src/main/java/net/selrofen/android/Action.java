package net.selrofen.android;

/**
 * The actions a session can invoke (a SWIG enum of the native library: a constant's value is its place in the list).
 */
public enum Action {
  ;

  public final int swigValue() {
    return ordinal();
  }

  public static Action swigToEnum(int swigValue) {
    Action[] all = values();
    if (swigValue >= 0 && swigValue < all.length) {
      return all[swigValue];
    }
    throw new IllegalArgumentException("No enum " + Action.class + " with value " + swigValue);
  }
}
