/*
 * Wraps a native base object. OnEvent forwards one event to the wrapped instance, and the static
 * setOnEventListener registers a listener address with no instance involved.
 */
package net.selrofen.android;

class _GlanceBase {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public _GlanceBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(_GlanceBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static void setOnEventListener(SWIGTYPE_p__Glance__OnEventListener listen) {
    GlanceLibraryJNI._GlanceBase_setOnEventListener(SWIGTYPE_p__Glance__OnEventListener.getCPtr(listen));
  }

  public void OnEvent(EventInternal e) {
    GlanceLibraryJNI._GlanceBase_OnEvent(swigCPtr, this, EventInternal.getCPtr(e), e);
  }

  /**
   * For an owning wrapper this clears the flag and then throws, so swigCPtr stays set; a
   * non-owning wrapper just drops its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

}
