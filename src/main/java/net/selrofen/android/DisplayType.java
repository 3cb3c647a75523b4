package net.selrofen.android;

/**
 * The kinds of display a session can show (a SWIG enum of the native library: a constant's value is its place in the list).
 */
public enum DisplayType {
  ;

  public final int swigValue() {
    return ordinal();
  }

  public static DisplayType swigToEnum(int swigValue) {
    DisplayType[] all = values();
    if (swigValue >= 0 && swigValue < all.length) {
      return all[swigValue];
    }
    throw new IllegalArgumentException("No enum " + DisplayType.class + " with value " + swigValue);
  }
}
