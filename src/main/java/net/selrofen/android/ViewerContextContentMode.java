package net.selrofen.android;

/**
 * How a viewer fits the shared content into its window (a SWIG enum of the native library: a constant's value is its place in the list).
 */
public enum ViewerContextContentMode {
  ;

  public final int swigValue() {
    return ordinal();
  }

  public static ViewerContextContentMode swigToEnum(int swigValue) {
    ViewerContextContentMode[] all = values();
    if (swigValue >= 0 && swigValue < all.length) {
      return all[swigValue];
    }
    throw new IllegalArgumentException("No enum " + ViewerContextContentMode.class + " with value " + swigValue);
  }
}
