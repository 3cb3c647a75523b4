/*
 * Session wrapper for the hosting side, built from a user. Show and View start a session with
 * start parameters, and getHs and setHs read or replace the native inner pointer. ChangeDisplay is
 * overridden to call the host-specific native entry instead of GlanceSession's. delete() frees
 * this object's native side first, then continues up through GlanceSession and GlanceBase.
 */
package net.selrofen.android;

class HostSessionInternal extends GlanceSession {
  private transient long swigCPtr;

  public HostSessionInternal(long cPtr, boolean cMemoryOwn) {
    super(GlanceLibraryJNI.HostSessionInternal_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public HostSessionInternal(UserInternal user) {
    // A null user is passed as pointer zero.
    this(GlanceLibraryJNI.new_HostSessionInternal(UserInternal.getCPtr(user), user), true);
  }

  public static long getCPtr(HostSessionInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_HostSessionInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
@Override public void finalize() { delete(); }

  public void Show(StartParamsInternal params) {
    GlanceLibraryJNI.HostSessionInternal_Show(swigCPtr, this, StartParamsInternal.getCPtr(params), params);
  }

  public void View(StartParamsInternal params) {
    GlanceLibraryJNI.HostSessionInternal_View(swigCPtr, this, StartParamsInternal.getCPtr(params), params);
  }

  @Override
  public void ChangeDisplay(int displayId, int monitorId) {
    GlanceLibraryJNI.HostSessionInternal_ChangeDisplay(swigCPtr, this, displayId, monitorId);
  }

  public SWIGTYPE_p__Glance__HostSession getHs() {
    long cPtr = GlanceLibraryJNI.HostSessionInternal_hs_get(swigCPtr, this);
    // A zero pointer maps to null. The returned wrapper does not own the pointer, so deleting it
    // never frees the inner session.
    return (cPtr == 0) ? null : new SWIGTYPE_p__Glance__HostSession(cPtr, false);
  }

  public void setHs(SWIGTYPE_p__Glance__HostSession value) {
    GlanceLibraryJNI.HostSessionInternal_hs_set(swigCPtr, this, SWIGTYPE_p__Glance__HostSession.getCPtr(value));
  }

}
