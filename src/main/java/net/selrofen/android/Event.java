/*
 * Public face of EventInternal that converts between Java String and GlanceString, leaving the
 * event's code and type accessors to the parent.
 */
package net.selrofen.android;

public class Event extends EventInternal
{
    public String GetValue( String key)
    {
        // The returned GlanceString owns its native copy, which toStr then converts.
        return super.GetValue( new GlanceString(key)).toStr();
    }

    public void setMessage(String value)
    {
        super.setMessage( new GlanceString(value));
    }
    
    /**
     * An Event can only be built from an existing native pointer, and cMemoryOwn decides whether
     * delete frees it.
     */
    public Event(long cPtr, boolean cMemoryOwn)
    {
        super(cPtr, cMemoryOwn);
    }
    

    public String GetAttributeString(int index)
    {
        return super.GetAttribute(index).toStr();
    }
    
    @Override
    public EventCode getCode()
    {
        return super.getCode();
    }
    
    public String getMessageString()
    {
        // Returns null when the native message is null, because getMessage then returns null.
        GlanceString message = super.getMessage();
        return message == null ? null : message.toStr();
    }

    @Override
    public EventType getType()
    {
        return super.getType();
    }
    
    @Override
    public void setCode(EventCode code)
    {
        super.setCode(code);
    }
    
    @Override
    public void setType(EventType t)
    {
        super.setType(t);
    }
}
