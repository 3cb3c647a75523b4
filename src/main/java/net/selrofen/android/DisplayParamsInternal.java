/*
 * Java handle to a native display-parameters structure, addressed by a raw pointer. Each getter
 * and setter forwards to a matching GlanceLibraryJNI accessor. The owning flag decides whether
 * delete, called directly or from finalize, frees the native memory.
 */
package net.selrofen.android;

class DisplayParamsInternal
{
    /**
     * Raw native address, passed to every accessor call and set to 0 after delete.
     */
    private transient long    swigCPtr;
  /**
   * True only for objects created here or handed over with ownership, and only those free their
   * native memory.
   */
  protected transient boolean swigCMemOwn;
  
  public 	 DisplayParamsInternal(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }
  
  public 	 DisplayParamsInternal()
  {
	this(GlanceLibraryJNI.new_DisplayParamsInternal(), true);
  }


  /**
   * A null wrapper maps to the native null pointer 0.
   */
  public static long getCPtr(DisplayParamsInternal obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete()
  {
    // The flag and then the pointer are cleared, so repeated calls, such as an explicit delete
    // followed by finalize, do nothing.
    if (swigCPtr != 0)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        GlanceLibraryJNI.delete_DisplayParamsInternal(swigCPtr);
      }

      swigCPtr = 0;
    }
  }

  @Override
  public void finalize()
  {
    delete();
  }

  public _AppSelector getApplication()
  {
    long    cPtr    = GlanceLibraryJNI.DisplayParamsInternal_application_get(swigCPtr, this);

    _AppSelector    swigObject    = null;
    // The wrapper does not own the nested object, so deleting it never frees memory that belongs
    // to this structure; a 0 pointer yields null.
    if (cPtr != 0)
        swigObject = new _AppSelector(cPtr, false);

    return swigObject;
  }

  public int getCaptureHeight()
  {
    return GlanceLibraryJNI.DisplayParamsInternal_captureHeight_get(swigCPtr, this);
  }

  public int getCaptureWidth()
  {
    return GlanceLibraryJNI.DisplayParamsInternal_captureWidth_get(swigCPtr, this);
  }


  public GlanceString getDisplayName()
  {
    long  cPtr    = GlanceLibraryJNI.DisplayParamsInternal_displayName_get(swigCPtr, this);

    GlanceString    swigObject = null;

    if (cPtr != 0)
        swigObject = new GlanceString(cPtr, false);

    return swigObject;
  }

  public float getScale()
  {
    return GlanceLibraryJNI.DisplayParamsInternal_scale_get(swigCPtr, this);
  }


  public boolean getVideo()
  {
    return GlanceLibraryJNI.DisplayParamsInternal_video_get(swigCPtr, this);
  }


  public void setApplication(_AppSelector value)
  {
      // Both the pointer and the Java object are passed, and a null value sends pointer 0.
      GlanceLibraryJNI.DisplayParamsInternal_application_set(swigCPtr, this, _AppSelector.getCPtr(value), value);
  }


  public void setCaptureHeight(int captureHeight)
  {
    GlanceLibraryJNI.DisplayParamsInternal_captureHeight_set(swigCPtr, this, captureHeight);
  }


  public void setCaptureWidth(int captureWidth)
  {
    GlanceLibraryJNI.DisplayParamsInternal_captureWidth_set(swigCPtr, this, captureWidth);
  }


  public void setDisplayName(GlanceString value)
  {
      GlanceLibraryJNI.DisplayParamsInternal_displayName_set(swigCPtr, this, GlanceString.getCPtr(value), value);
  }


  public void setScale(float scale)
  {
    GlanceLibraryJNI.DisplayParamsInternal_scale_set(swigCPtr, this, scale);
  }


  public void setVideo(boolean video)
  {
    GlanceLibraryJNI.DisplayParamsInternal_video_set(swigCPtr, this, video);
  }
}
