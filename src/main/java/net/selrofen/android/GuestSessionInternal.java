/*
 * Session wrapper for joining as a guest. Lookup fetches session info for a view token and
 * password, Join connects with join parameters, and getGs and setGs read or replace the native
 * inner pointer. It keeps its own pointer alongside the upcast one handed to GlanceSession.
 * delete() frees its own native object first and then runs the parent chain.
 */
package net.selrofen.android;

class GuestSessionInternal extends GlanceSession {
  private transient long swigCPtr;

  public GuestSessionInternal(long cPtr, boolean cMemoryOwn) {
    super(GlanceLibraryJNI.GuestSessionInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GuestSessionInternal() {
    this(GlanceLibraryJNI.new_GuestSessionInternal(), true);
  }

  public static long getCPtr(GuestSessionInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GuestSessionInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
@Override public void finalize() { delete(); }

  public void Join(String viewTokenB64, String password, JoinParamsInternal paramsCPP) {
    GlanceLibraryJNI.GuestSessionInternal_Join(swigCPtr, this, viewTokenB64, password, JoinParamsInternal.getCPtr(paramsCPP), paramsCPP);
  }

  public SessionInfoInternal Lookup(String viewTokenB64, String password) {
    // The info wrapper owns its native object and frees it on delete.
    return new SessionInfoInternal(GlanceLibraryJNI.GuestSessionInternal_Lookup(swigCPtr, this, viewTokenB64, password), true);
  }

  public SWIGTYPE_p__Glance__GuestSession getGs() {
    long cPtr = GlanceLibraryJNI.GuestSessionInternal_gs_get(swigCPtr, this);
    // A zero pointer maps to null. Otherwise the wrapper does not own the pointer (false), so
    // deleting it never frees the inner session.
    return (cPtr == 0) ? null : new SWIGTYPE_p__Glance__GuestSession(cPtr, false);
  }

  public void setGs(SWIGTYPE_p__Glance__GuestSession value) {
    GlanceLibraryJNI.GuestSessionInternal_gs_set(swigCPtr, this, SWIGTYPE_p__Glance__GuestSession.getCPtr(value));
  }

}
