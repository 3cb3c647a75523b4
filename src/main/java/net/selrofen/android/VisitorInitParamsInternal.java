/*
 * Wraps a native block of visitor start-up settings through a JNI pointer: seven GlanceString
 * fields, an int group id and two boolean flags. The int constructor creates the native object and
 * owns it. The pointer constructor wraps an existing object with the ownership it is given. Every
 * accessor passes the pointer and this object to GlanceLibraryJNI. delete frees owned memory at
 * most once, and finalize calls it when the wrapper is collected.
 */
package net.selrofen.android;

public class VisitorInitParamsInternal {
    /**
     * Address of the native object. It is 0 after delete or when the wrapper holds nothing.
     */
    private transient long swigCPtr;
    /**
     * True only while this wrapper must free the native object. delete clears it before freeing,
     * so a second call frees nothing.
     */
    protected transient boolean swigCMemOwn;

    public VisitorInitParamsInternal(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public VisitorInitParamsInternal(int groupid) {
        // The new native object belongs to this wrapper, so delete or finalize releases it.
        this(GlanceLibraryJNI.new_VisitorInitParamsInternal(groupid), true);
    }

    public static long getCPtr(VisitorInitParamsInternal obj) {
        // Lets a null wrapper be passed to native calls as pointer 0.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Synchronized, and both the flag and the pointer are reset, so repeated calls from code, from
     * finalize or from another thread free the native object at most once.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                GlanceLibraryJNI.delete_VisitorInitParamsInternal(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * The returned GlanceString does not own the native string it wraps, and a zero pointer
     * becomes Java null. The other string getters follow the same pattern.
     */
    public GlanceString getCameras() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_cameras_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    public GlanceString getEmail() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_email_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    public int getGroupid() {
        return GlanceLibraryJNI.VisitorInitParamsInternal_groupid_get(swigCPtr, this);
    }

    public GlanceString getName() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_name_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    public GlanceString getPhone() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_phone_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    /**
     * The boolean and int getters return values read straight from the native object; nothing is
     * cached on the Java side.
     */
    public boolean getScreenshare() {
        return GlanceLibraryJNI.VisitorInitParamsInternal_screenshare_get(swigCPtr, this);
    }

    public GlanceString getSite() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_site_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    public GlanceString getToken() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_token_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    public boolean getVideo() {
        return GlanceLibraryJNI.VisitorInitParamsInternal_video_get(swigCPtr, this);
    }

    public GlanceString getVisitorid() {
        long cPtr = GlanceLibraryJNI.VisitorInitParamsInternal_visitorid_get(swigCPtr, this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false);
    }

    /**
     * Both the raw pointer and the Java wrapper are passed. Passing the wrapper keeps it reachable
     * during the native call, so it cannot be collected midway. A null value passes pointer 0. The
     * other string setters work the same way.
     */
    public void setCameras(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_cameras_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    public void setEmail(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_email_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    /**
     * Plain values such as the group id are passed through unchanged, with no range check on the
     * Java side.
     */
    public void setGroupid(int value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_groupid_set(swigCPtr, this, value);
    }

    public void setName(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_name_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    public void setPhone(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_phone_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    public void setScreenshare(boolean value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_screenshare_set(swigCPtr, this, value);
    }

    public void setSite(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_site_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    public void setToken(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_token_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

    public void setVideo(boolean value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_video_set(swigCPtr, this, value);
    }

    public void setVisitorid(GlanceString value) {
        GlanceLibraryJNI.VisitorInitParamsInternal_visitorid_set(swigCPtr, this, GlanceString.getCPtr(value), value);
    }

}
