/*
 * Transfer object for one account statement field: a name, a long value and an int type code.
 * Every setter calls checkReadOnly first, and a shared EMPTY instance is frozen at class load.
 * diffImpl and patchImpl run each field through Util.diff and Util.patch against another instance
 * of the same class. cloneInternal goes through copySelf, which copies the superclass state and
 * then all three fields. readSelf and writeSelf refuse protocol versions below 15 and stream the
 * superclass data, then the value, the name and the type, in the same order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class AccountStatementFieldTO
    extends DiffableObject
    implements CustomSerializable
{
  //fields

  private java.lang.String name = "";

  /**
   * The value is held as a long in equals, hashCode, diff and the stream; this class applies no
   * scaling to it.
   */
  private long longDecimalValue = 0L;

  /**
   * Codes for the type field. setType stores any int without checking it against them.
   */
  public static final int TYPE_UNKNOWN = 0x0;

  public static final int TYPE_DOLLARS = 0x1;

  public static final int TYPE_COLORED_DOLLARS = 0x2;

  public static final int TYPE_PERCENTS = 0x3;

  /**
   * The default 0 equals TYPE_UNKNOWN.
   */
  private int type = 0;

  //empty instance
  public static final AccountStatementFieldTO EMPTY;

  //static init
  static {
          // The shared default instance is frozen with setReadOnly right after it is assigned, so
          // its fields stay at their defaults. getEmptyInstance returns it.
          AccountStatementFieldTO to__ = new AccountStatementFieldTO();
          EMPTY = to__;
        to__.setReadOnly();
    }


  public AccountStatementFieldTO() {
      super();
  }

//methods

  public java.lang.String getName()
  {
          return name;
    }

  public void setName(java.lang.String name)
  {
          checkReadOnly();

      // Null is rejected; the default is the empty string instead.
      if (name == null)
        throw new NullPointerException();
    
          this.name = name;
    }

  public long getLongDecimalValue()
  {
          return longDecimalValue;
    }

  public void setLongDecimalValue(long longDecimalValue)
  {
          checkReadOnly();
    
          this.longDecimalValue = longDecimalValue;
    }

  public int getType()
  {
          return type;
    }

  public void setType(int type)
  {
          checkReadOnly();
    
          this.type = type;
    }

      /** Tests the specified object for value equality. */
      public boolean equals(Object o__)
      {
          if (this == o__)
              return (true);
          if (o__ == null || getClass() != o__.getClass())
              return (false);
        
          AccountStatementFieldTO that__ = (AccountStatementFieldTO) o__;

        // The cheap primitive fields are compared before the string.
        if (longDecimalValue != that__.longDecimalValue)
            return (false);
        if (type != that__.type)
            return (false);
        if (name != null ? !name.equals(that__.name) : that__.name != null)
            return (false);
        
          return (true);
    }

      /** Computes and returns a hash code for this object. */
      public int hashCode()
      {
          int result__ = 0;
          result__ = 31 * result__ + (name != null ? name.hashCode() : 0);
          // Folds the 64-bit value into 32 bits by XORing its high and low halves; for example,
          // 1L<<32 gives 1.
          result__ = 31 * result__ + (int) (longDecimalValue ^ (longDecimalValue >>> 32));
          result__ = 31 * result__ + type;
        
          return (result__);
    }

      /** Returns the string representation of this object. */
      public String toString()
      {
          StringBuffer sb__ = new StringBuffer().append("AccountStatementFieldTO{");

        sb__.append("name='").append(name).append('\'');
        sb__.append(", longDecimalValue=").append(longDecimalValue);
        sb__.append(", type=").append(type);
        sb__.append('}');
        
          return (sb__.toString());
    }

      public DiffableObject getEmptyInstance()
      {
    
          return EMPTY;
    }


      protected void diffImpl(DiffableObject otherObj)
      {
          // The cast assumes otherObj has this exact class. Any other type throws
          // ClassCastException.
          AccountStatementFieldTO o__ = (AccountStatementFieldTO) otherObj;
    
          name = (java.lang.String) Util.diff(name, o__.name);
          longDecimalValue = Util.diff(longDecimalValue, o__.longDecimalValue);
          type = Util.diff(type, o__.type);
    }

      protected void patchImpl(DiffableObject otherObj)
      {
          AccountStatementFieldTO o__ = (AccountStatementFieldTO) otherObj;
    
          name = (java.lang.String) Util.patch(name, o__.name);
          longDecimalValue = Util.patch(longDecimalValue, o__.longDecimalValue);
          type = Util.patch(type, o__.type);
    }

      //cloning methods

      protected Object cloneInternal()
      {
          AccountStatementFieldTO to__ = new AccountStatementFieldTO();
    
          // Going through copySelf means the superclass state is copied before the three fields.
          copySelf(to__);
          return (to__);
    }

      protected void copySelf(AccountStatementFieldTO to)
      {
          super.copySelf(to);
    
          to.name = name;
          to.longDecimalValue = longDecimalValue;
          to.type = type;
    }

      //serialization methods
      public void readSelf(CustomInputStream in__) throws IOException
      {
          int version__ = in__.getProtocolVersion();
          // Versions below 15 fail with IOException before anything is read, leaving the fields
          // untouched.
          if (version__ < 15)
              throw new IOException("Unable to serialize/deserialize this class for protocol version " + version__);
        
          super.readSelf(in__);
          // The read order must match writeSelf; changing only one side misaligns every later
          // field on the stream.
          longDecimalValue = in__.readCompactLong();
    
          name = in__.readString();
        
          type = in__.readCompactInt();
    }

      public void writeSelf(CustomOutputStream out__) throws IOException
      {
          int version__ = out__.getProtocolVersion();
          if (version__ < 15)
              throw new IOException("Unable to serialize/deserialize this class for protocol version " + version__);
        
          super.writeSelf(out__);
          // The value, the name and the type are written in the order readSelf expects.
          out__.writeCompactLong(longDecimalValue);
        
          out__.writeString(name);
        
          out__.writeCompactInt(type);
    }
}
