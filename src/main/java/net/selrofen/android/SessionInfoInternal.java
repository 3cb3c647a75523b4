/*
 * Holds a native session-info pointer and, when it owns that memory, frees it once, either through
 * delete or at finalization.
 */
package net.selrofen.android;

/**
 * Java handle over the native description of a session; the owning wrapper frees it.
 */
public class SessionInfoInternal {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SessionInfoInternal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SessionInfoInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership before the native delete and zeroing the pointer afterwards make any later
   * call, the finalizer's included, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_SessionInfoInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Returns null when the native pointer is 0; otherwise it wraps the native string as non-owning.
   */
  public GlanceString getOfferURL() {
    long cPtr = GlanceLibraryJNI.SessionInfoInternal_offerURL_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GlanceString(cPtr, false);
  }
}
