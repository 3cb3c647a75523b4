/*
 * Wraps a native visitor object and its static functions, all of which pass straight through
 * GlanceLibraryJNI. Each object argument is sent twice, as its raw address from getCPtr and as the
 * Java object itself. Native results come back wrapped in new Java objects, and the ownership flag
 * given to each wrapper decides whether its delete frees the native memory. An instance holds one
 * native address and an ownership flag, and delete or finalize release it at most once.
 */
package net.selrofen.android;

class VisitorInternal {
  /**
   * Native address of the wrapped object; 0 means none, or already released by delete.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address without any native call; the caller decides ownership.
   */
  public VisitorInternal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * getCPtr turns a null GlanceString into address 0, so null arguments reach the native side as a
   * zero address.
   */
  public static void Init(int video_camera, GlanceString package_name, GlanceString application_name, GlanceString application_version, GlanceString activity_class_name) {
    GlanceLibraryJNI.VisitorInternal_Init__SWIG_0(video_camera, GlanceString.getCPtr(package_name), package_name, GlanceString.getCPtr(application_name), application_name, GlanceString.getCPtr(application_version), application_version, GlanceString.getCPtr(activity_class_name), activity_class_name);
  }

  public static void StartSession(GlanceString pin) {
    GlanceLibraryJNI.VisitorInternal_StartSession__SWIG_0(GlanceString.getCPtr(pin), pin);
  }

  public static void Init(VisitorInitParamsInternal params) {
    GlanceLibraryJNI.VisitorInternal_Init__SWIG_1(VisitorInitParamsInternal.getCPtr(params), params);
  }

  public static void StartSession() {
    GlanceLibraryJNI.VisitorInternal_StartSession__SWIG_1();
  }

  public static void StartSession(StartParamsInternal params) {
    GlanceLibraryJNI.VisitorInternal_StartSession__SWIG_2(StartParamsInternal.getCPtr(params), params);
  }

  /**
   * Allocates a fresh native object and takes ownership, so delete or finalize will free it.
   */
  public VisitorInternal() {
    this(GlanceLibraryJNI.new_VisitorInternal(), true);
  }

  public static void AddChildSession(GlanceString session_id, GlanceString child_session_id, GlanceString child_pin) {
    GlanceLibraryJNI.VisitorInternal_AddChildSession(GlanceString.getCPtr(session_id), session_id, GlanceString.getCPtr(child_session_id), child_session_id, GlanceString.getCPtr(child_pin), child_pin);
  }

  public static void ChangeDisplay(int display, int flags) {
    GlanceLibraryJNI.VisitorInternal_ChangeDisplay(display, flags);
  }

  /**
   * The copy is wrapped with ownership false, so neither delete nor finalize on the returned
   * EventInternal ever frees it.
   */
  public static EventInternal CopyEvent(EventInternal e) {
    return new EventInternal(GlanceLibraryJNI.VisitorInternal_CopyEvent(EventInternal.getCPtr(e), e), false);
  }

  public static void EnableRC(boolean enable) {
    GlanceLibraryJNI.VisitorInternal_EnableRC(enable);
  }

  public static void EndSession() {
    GlanceLibraryJNI.VisitorInternal_EndSession();
  }

  public static void Freeze(boolean freeze) {
    GlanceLibraryJNI.VisitorInternal_Freeze(freeze);
  }

  public static int GetDisplayCount() {
    return GlanceLibraryJNI.VisitorInternal_GetDisplayCount();
  }

  /**
   * The returned string is owned by its wrapper and is freed when that wrapper is deleted or
   * finalized.
   */
  public static GlanceString GetDisplayName(int index) {
    return new GlanceString(GlanceLibraryJNI.VisitorInternal_GetDisplayName(index), true);
  }

  /**
   * Converts the native integer code into a DisplayType constant through swigToEnum.
   */
  public static DisplayType GetDisplayType(int index) {
    return DisplayType.swigToEnum(GlanceLibraryJNI.VisitorInternal_GetDisplayType(index));
  }

  public static int GetMainMonitor() {
    return GlanceLibraryJNI.VisitorInternal_GetMainMonitor();
  }

  public static String GetOnEventListenerId() {
    return GlanceLibraryJNI.VisitorInternal_GetOnEventListenerId();
  }

  /**
   * Owning wrapper; the native session info lives until this wrapper is deleted or collected.
   */
  public static SessionInfoInternal GetSessionInfo() {
    return new SessionInfoInternal(GlanceLibraryJNI.VisitorInternal_GetSessionInfo(), true);
  }

  public static GlanceString GetVisitorSetting(GlanceString key) {
    return new GlanceString(GlanceLibraryJNI.VisitorInternal_GetVisitorSetting(GlanceString.getCPtr(key), key), true);
  }

  public static void IdentifyMonitors() {
    GlanceLibraryJNI.VisitorInternal_IdentifyMonitors();
  }

  public static void LeaveChildSession(GlanceString session_id) {
    GlanceLibraryJNI.VisitorInternal_LeaveChildSession(GlanceString.getCPtr(session_id), session_id);
  }

  public static void Pause(boolean pause) {
    GlanceLibraryJNI.VisitorInternal_Pause(pause);
  }

  public static void Release() {
    GlanceLibraryJNI.VisitorInternal_Release();
  }

  public static void SendUserMessage(GlanceString userId, GlanceString message) {
    GlanceLibraryJNI.VisitorInternal_SendUserMessage(GlanceString.getCPtr(userId), userId, GlanceString.getCPtr(message), message);
  }

  public static void SetEventHandler(SWIGTYPE_p_f_r_q_const___Glance__Event__void event_handler) {
    GlanceLibraryJNI.VisitorInternal_SetEventHandler(SWIGTYPE_p_f_r_q_const___Glance__Event__void.getCPtr(event_handler));
  }

  public static void SetOnEventListenerId(String id) {
    GlanceLibraryJNI.VisitorInternal_SetOnEventListenerId(id);
  }

  public static void SetUserState(GlanceString key, GlanceString options) {
    GlanceLibraryJNI.VisitorInternal_SetUserState(GlanceString.getCPtr(key), key, GlanceString.getCPtr(options), options);
  }

  public static void SetVideoViewerContext(ViewerContext id) {
    GlanceLibraryJNI.VisitorInternal_SetVideoViewerContext(ViewerContext.getCPtr(id), id);
  }

  public static void ShowDisplay(DisplayParamsInternal params) {
    GlanceLibraryJNI.VisitorInternal_ShowDisplay(DisplayParamsInternal.getCPtr(params), params);
  }

  /**
   * Yields 0 for null, which is how a missing object is passed to the native functions.
   */
  public static long getCPtr(VisitorInternal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete at garbage collection, so an owned native object is still freed if nobody called
   * delete.
   */
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the flag is cleared before the native free and the address is
   * then zeroed. A second call, or a finalize after an explicit delete, finds swigCPtr at 0 and
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_VisitorInternal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
