/*
 * Request for an account statement, adding an account code to the ChangeRequestExtended state.
 * Every setter is guarded by checkReadOnly, and a frozen shared EMPTY instance serves as the
 * default and as the diff base. equals and hashCode combine the superclass result with the code.
 * isEmpty compares this object with EMPTY by value. Streaming refuses protocol versions below 15
 * and writes the superclass data before the code; readSelf reads them back in the same order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class AccountStatementRequestTO
    extends ChangeRequestExtended
    implements CustomSerializable
{
  //empty instance
  public static final AccountStatementRequestTO EMPTY;

  //static init
  static {
          // Built and frozen when the class loads; both getEmptyInstance and isEmpty rely on it.
          AccountStatementRequestTO to__ = new AccountStatementRequestTO();
          EMPTY = to__;
        to__.setReadOnly();
    }

  //fields

  
  private java.lang.String accountCode = "";


  public AccountStatementRequestTO() {
      super(false);
  }

//methods

  public java.lang.String getAccountCode()
  {
          return accountCode;
    }

  public void setAccountCode(java.lang.String accountCode)
  {
          checkReadOnly();

      // Null is rejected, so the code is either the empty default or a value from a setter.
      if (accountCode == null)
        throw new NullPointerException();
    
          this.accountCode = accountCode;
    }

      public boolean isEmpty()
      {
          // The comparison is by value, so a writable instance with a default code and equal
          // inherited state also counts as empty.
          return (EMPTY.equals(this));
    }

      public DiffableObject getEmptyInstance()
      {
    
          return EMPTY;
    }


      protected void diffImpl(DiffableObject otherObj)
      {
          AccountStatementRequestTO o__ = (AccountStatementRequestTO) otherObj;
    
          // No super.diffImpl call is made here, so only accountCode goes through Util.diff in
          // this method.
          accountCode = (java.lang.String) Util.diff(accountCode, o__.accountCode);
    }

      protected void patchImpl(DiffableObject otherObj)
      {
          AccountStatementRequestTO o__ = (AccountStatementRequestTO) otherObj;
    
          accountCode = (java.lang.String) Util.patch(accountCode, o__.accountCode);
    }

      /** Tests the specified object for value equality. */
      public boolean equals(Object o__)
      {
          if (this == o__)
              return (true);
          if (o__ == null || getClass() != o__.getClass())
              return (false);
        
          // Inherited state must match before the account code is compared.
          if (!super.equals(o__))
              return (false);
          AccountStatementRequestTO that__ = (AccountStatementRequestTO) o__;

        if (accountCode != null ? !accountCode.equals(that__.accountCode) : that__.accountCode != null)
            return (false);
        
          return (true);
    }

      /** Computes and returns a hash code for this object. */
      public int hashCode()
      {
          // The superclass hash is taken first and the code is mixed in afterwards.
          int result__ = super.hashCode();

        result__ = 31 * result__ + (accountCode != null ? accountCode.hashCode() : 0);
        
          return (result__);
    }

      /** Returns the string representation of this object. */
      public String toString()
      {
          StringBuffer sb__ = new StringBuffer().append("AccountStatementRequestTO{");

        sb__.append("accountCode='").append(accountCode).append('\'');
        // The superclass text is nested inside this object's braces.
        sb__.append(", ").append(super.toString());
        sb__.append('}');
        
          return (sb__.toString());
    }

      //cloning methods

      protected Object cloneInternal()
      {
          AccountStatementRequestTO to__ = new AccountStatementRequestTO();
    
          copySelf(to__);
          return (to__);
    }

      protected void copySelf(AccountStatementRequestTO to)
      {
          // Inherited state is copied first, then the code.
          super.copySelf(to);
    
          to.accountCode = accountCode;
    }

      //serialization methods
      public void readSelf(CustomInputStream in__) throws IOException
      {
          int version__ = in__.getProtocolVersion();
          // Versions below 15 throw before anything is read.
          if (version__ < 15)
              throw new IOException("Unable to serialize/deserialize this class for protocol version " + version__);
        
          super.readSelf(in__);

          // The code follows the superclass data on the stream, matching the order in writeSelf.
          accountCode = in__.readString();
        
    }

      public void writeSelf(CustomOutputStream out__) throws IOException
      {
          int version__ = out__.getProtocolVersion();
          if (version__ < 15)
              throw new IOException("Unable to serialize/deserialize this class for protocol version " + version__);
        
          super.writeSelf(out__);

          out__.writeString(accountCode);
        
    }
}
