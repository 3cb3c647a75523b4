package net.selrofen.android;

/**
 * The native guest session a GuestSessionInternal holds (an opaque native pointer, as SWIG wraps a type it does not know).
 */
public class SWIGTYPE_p__Glance__GuestSession {
  private transient long swigCPtr;

  protected SWIGTYPE_p__Glance__GuestSession(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p__Glance__GuestSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
