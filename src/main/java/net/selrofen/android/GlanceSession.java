/*
 * Wraps a native session object behind a raw pointer and forwards each instance call to
 * GlanceLibraryJNI with that pointer and the Java object. The static methods query displays and
 * monitors without needing any instance. The constructor hands the upcast pointer to GlanceBase
 * and keeps the original pointer for its own calls. delete() frees the native object only when
 * this wrapper owns it, then lets the base class release its share.
 */
package net.selrofen.android;

public class GlanceSession extends GlanceBase {
  /**
   * Native address used for this class's own calls; it becomes zero after delete().
   */
  private transient long swigCPtr;

  public GlanceSession(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the upcast call, so GlanceBase and this
    // class may hold different addresses for the same object.
    super(GlanceLibraryJNI.GlanceSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public GlanceSession() {
    this(GlanceLibraryJNI.new_GlanceSession(), true);
  }

  public static int GetDisplayCount() {
    return GlanceLibraryJNI.GlanceSession_GetDisplayCount();
  }

  public static String GetDisplayName(int displayId) {
    return GlanceLibraryJNI.GlanceSession_GetDisplayName(displayId);
  }

  public static DisplayType GetDisplayType(int displayId) {
    return DisplayType.swigToEnum(GlanceLibraryJNI.GlanceSession_GetDisplayType(displayId));
  }

  public static int GetMainMonitor() {
    return GlanceLibraryJNI.GlanceSession_GetMainMonitor();
  }

  public static void IdentifyMonitors() {
    GlanceLibraryJNI.GlanceSession_IdentifyMonitors();
  }

  public static long getCPtr(GlanceSession obj) {
    // A null wrapper maps to pointer zero, so callers can pass null without a check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean CanInvokeAction(Action action) {
    return GlanceLibraryJNI.GlanceSession_CanInvokeAction(swigCPtr, this, action.swigValue());
  }

  public void ChangeDisplay(int displayId, int monitorId) {
    GlanceLibraryJNI.GlanceSession_ChangeDisplay(swigCPtr, this, displayId, monitorId);
  }

  public void DimViewer(boolean shouldDim) {
    GlanceLibraryJNI.GlanceSession_DimViewer(swigCPtr, this, shouldDim);
  }

  public void DrawGesture(int x1, int y1, int x2, int y2, boolean click) {
    GlanceLibraryJNI.GlanceSession_DrawGesture(swigCPtr, this, x1, y1, x2, y2, click);
  }

  public void End() {
    GlanceLibraryJNI.GlanceSession_End(swigCPtr, this);
  }

  public SessionInfoInternal GetSessionInfo() {
    // The returned info wrapper owns its native object (true), so deleting or finalizing it frees
    // that object.
    return new SessionInfoInternal(GlanceLibraryJNI.GlanceSession_GetSessionInfo(swigCPtr, this), true);
  }

  public void InvokeAction(Action action) {
    GlanceLibraryJNI.GlanceSession_InvokeAction(swigCPtr, this, action.swigValue());
  }

  public void SendScreenshareInvitation(String to, String toName, String message) {
    GlanceLibraryJNI.GlanceSession_SendScreenshareInvitation(swigCPtr, this, to, toName, message);
  }

  public void SendUserMessage(String message) {
    GlanceLibraryJNI.GlanceSession_SendUserMessage(swigCPtr, this, message);
  }

  public void ShowDisplay(DisplayParamsInternal params) {
    // A null params yields pointer zero from getCPtr.
    GlanceLibraryJNI.GlanceSession_ShowDisplay(swigCPtr, this, DisplayParamsInternal.getCPtr(params), params);
  }

  @Override public synchronized void delete() {
    // Ownership is cleared before the native delete, so a second delete() or a later finalize()
    // cannot free the same object twice. The pointer is zeroed whether or not this wrapper owned
    // it, and GlanceBase then releases its own pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_GlanceSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
/**
 * finalize() routes to delete(), so a wrapper that was never deleted explicitly is freed when it
 * is collected.
 */
@Override public void finalize() { delete(); }
}
