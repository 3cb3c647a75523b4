/*
 * Gives static access to one native global EventHandlerJniWrapper. The getter wraps it without
 * ownership, so deleting that wrapper never frees the global handler.
 */
package net.selrofen.android;

class GlanceLibrary
{
    public GlanceLibrary()
    {
    }

    public static EventHandlerJniWrapper getEventHandlerJniWrapper()
    {
      long cPtr = GlanceLibraryJNI.eventHandlerJniWrapper_get();
      EventHandlerJniWrapper wrapper = null;

      if (0 != cPtr)
          wrapper = new EventHandlerJniWrapper(cPtr, false);
      
        return wrapper;
    }
  
    public static void setEventHandlerJniWrapper(EventHandlerJniWrapper value)
    {
        // A null value is sent as pointer 0.
        GlanceLibraryJNI.eventHandlerJniWrapper_set(EventHandlerJniWrapper.getCPtr(value), value);
    }

  
}
