/*
 * Holds a native viewer context through a JNI pointer and exposes its fields as getters and
 * setters, each of which passes the pointer and this object to GlanceLibraryJNI. The no-argument
 * constructor and the full constructor create a native object and own it. The pointer constructor
 * wraps an existing object and owns it only if told to. delete frees owned memory at most once and
 * zeroes the pointer, and finalize calls it when the wrapper is collected.
 */
package net.selrofen.android;

class ViewerContext {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public ViewerContext(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public ViewerContext() {
        this(GlanceLibraryJNI.new_ViewerContext__SWIG_0(), true);
    }

    public ViewerContext(SWIGTYPE_p_void customViewerDelegate, int maxWindowSizeWidth, int maxWindowSizeHeight, ViewerContextContentMode contentMode, boolean windowTopmost) {
        this(GlanceLibraryJNI.new_ViewerContext__SWIG_1(SWIGTYPE_p_void.getCPtr(customViewerDelegate), maxWindowSizeWidth, maxWindowSizeHeight, contentMode.swigValue(), windowTopmost), true);
    }

    public static long getCPtr(ViewerContext obj) {
        // A null wrapper maps to pointer 0, which the getters below also read back as null.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    public void finalize() {
        delete();
    }

    /**
     * Synchronized, and both the flag and the pointer are cleared, so repeated or concurrent calls
     * free the native object at most once. Non-owning wrappers only drop their pointer.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                GlanceLibraryJNI.delete_ViewerContext(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public ViewerContextContentMode getContentMode() {
        return ViewerContextContentMode.swigToEnum(GlanceLibraryJNI.ViewerContext_contentMode_get(swigCPtr, this));
    }

    /**
     * A zero native delegate pointer comes back as Java null. Otherwise the returned wrapper does
     * not own the memory it points to.
     */
    public SWIGTYPE_p_void getCustomViewerDelegate() {
        long cPtr = GlanceLibraryJNI.ViewerContext_customViewerDelegate_get(swigCPtr, this);
        return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
    }

    public int getMaxWindowSizeHeight() {
        return GlanceLibraryJNI.ViewerContext_maxWindowSizeHeight_get(swigCPtr, this);
    }

    public int getMaxWindowSizeWidth() {
        return GlanceLibraryJNI.ViewerContext_maxWindowSizeWidth_get(swigCPtr, this);
    }

    public boolean getWindowTopmost() {
        return GlanceLibraryJNI.ViewerContext_windowTopmost_get(swigCPtr, this);
    }

    public void setContentMode(ViewerContextContentMode value) {
        GlanceLibraryJNI.ViewerContext_contentMode_set(swigCPtr, this, value.swigValue());
    }

    /**
     * The delegate's raw pointer is stored as given, and a null wrapper stores 0.
     */
    public void setCustomViewerDelegate(SWIGTYPE_p_void value) {
        GlanceLibraryJNI.ViewerContext_customViewerDelegate_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
    }

    public void setMaxWindowSizeHeight(int value) {
        GlanceLibraryJNI.ViewerContext_maxWindowSizeHeight_set(swigCPtr, this, value);
    }

    public void setMaxWindowSizeWidth(int value) {
        GlanceLibraryJNI.ViewerContext_maxWindowSizeWidth_set(swigCPtr, this, value);
    }

    public void setWindowTopmost(boolean value) {
        GlanceLibraryJNI.ViewerContext_windowTopmost_set(swigCPtr, this, value);
    }

}
