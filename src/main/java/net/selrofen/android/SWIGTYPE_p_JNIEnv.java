package net.selrofen.android;

/**
 * The JNI environment of the calling thread (an opaque native pointer, as SWIG wraps a type it does not know).
 */
public class SWIGTYPE_p_JNIEnv {
  private transient long swigCPtr;

  protected static long getCPtr(SWIGTYPE_p_JNIEnv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
