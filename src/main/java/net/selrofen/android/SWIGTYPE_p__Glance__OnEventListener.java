package net.selrofen.android;

/**
 * A native event listener (an opaque native pointer, as SWIG wraps a type it does not know).
 */
public class SWIGTYPE_p__Glance__OnEventListener {
  private transient long swigCPtr;

  protected static long getCPtr(SWIGTYPE_p__Glance__OnEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
