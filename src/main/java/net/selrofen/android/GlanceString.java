/*
 * Holds a native string by pointer and converts to and from Java strings. toStr() reads the value
 * back, and delete() frees the native object once, and only when this wrapper owns it.
 */
package net.selrofen.android;

public class GlanceString {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public GlanceString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public GlanceString() {
    this(GlanceLibraryJNI.new_GlanceString__SWIG_0(), true);
  }

  public GlanceString(GlanceString str) {
    this(GlanceLibraryJNI.new_GlanceString__SWIG_1(GlanceString.getCPtr(str), str), true);
  }

  public GlanceString(String str) {
    this(GlanceLibraryJNI.new_GlanceString__SWIG_2(str), true);
  }

  public static long getCPtr(GlanceString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GlanceString assign(GlanceString other) {
    // The result wraps the pointer returned by the native assign without ownership (false), so
    // deleting it never frees that native string.
    return new GlanceString(GlanceLibraryJNI.GlanceString_assign(swigCPtr, this, GlanceString.getCPtr(other), other), false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GlanceString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
@Override public void finalize() { delete(); }

  public String toStr() {
    return GlanceLibraryJNI.GlanceString_toStr(swigCPtr, this);
  }

}
