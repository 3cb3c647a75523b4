package net.selrofen.android;

/**
 * The native host session a HostSessionInternal holds (an opaque native pointer, as SWIG wraps a type it does not know).
 */
public class SWIGTYPE_p__Glance__HostSession {
  private transient long swigCPtr;

  protected SWIGTYPE_p__Glance__HostSession(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p__Glance__HostSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
