/*
 * Response to an account statement request. It holds the request it answers and a ListTO of
 * sections on top of the UpdateResponseExtended state. getChangeRequest returns the held request,
 * while changeRequest first checks read-only, then replaces the request with request.change() and
 * returns it. setReadOnly freezes the superclass state and then both fields, giving the section
 * list an element class that is looked up by name once and cached. Diff, patch, copying and
 * streaming handle the superclass before the two fields, and streaming refuses protocol versions
 * below 15.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class AccountStatementResponseTO
    extends UpdateResponseExtended
    implements CustomSerializable
{
  //fields

  private AccountStatementRequestTO request = AccountStatementRequestTO.EMPTY;

  /**
   * Both fields start as shared EMPTY instances, so they are non-null before any setter runs.
   */
  private ListTO sections = ListTO.EMPTY;

  //empty instance
  public static final AccountStatementResponseTO EMPTY;

  //static init
  static {
          // EMPTY is built and frozen at class load. Its request is
          // AccountStatementRequestTO.EMPTY, and its sections are ListTO.EMPTY.
          AccountStatementResponseTO to__ = new AccountStatementResponseTO();
          EMPTY = to__;
        to__.setReadOnly();
    }

  //methods

  public AccountStatementRequestTO getRequest()
  {
          return request;
    }

  public void setRequest(AccountStatementRequestTO request)
  {
          checkReadOnly();

      if (request == null)
        throw new NullPointerException();
    
          this.request = request;
    }

  public ListTO getSections()
  {
          return sections;
    }

  public void setSections(ListTO sections)
  {
          checkReadOnly();

      if (sections == null)
        throw new NullPointerException();
    
          this.sections = sections;
    }

      public ChangeRequest getChangeRequest()
      {
          // The held field itself is returned.
          return (request);
    }

      public ChangeRequest changeRequest()
      {
          checkReadOnly();
          // The field is replaced with the result of change(), so a reference taken earlier from
          // getRequest may no longer be the held one.
          request = (AccountStatementRequestTO) request.change();
          return (request);
    }

      public DiffableObject getEmptyInstance()
      {
    
          return EMPTY;
    }


      protected void diffImpl(DiffableObject otherObj)
      {
          // Superclass state goes first. Then the request is diffed through its own diff method,
          // and the sections through Util.diff.
          super.diffImpl(otherObj);
          AccountStatementResponseTO o__ = (AccountStatementResponseTO) otherObj;
    
          request = (AccountStatementRequestTO) request.diff(o__.request);
          sections = (ListTO) Util.diff(sections, o__.sections);
    }

      protected void patchImpl(DiffableObject otherObj)
      {
          super.patchImpl(otherObj);
          AccountStatementResponseTO o__ = (AccountStatementResponseTO) otherObj;
    
          // The request is patched through its own patch call and stays the same object, while the
          // sections are replaced by the result of Util.patch.
          request.patch(o__.request);
    
          sections = (ListTO) Util.patch(sections, o__.sections);
    }

      public boolean setReadOnly()
      {
          // The fields are frozen only when the superclass call returns true; otherwise nothing
          // more happens and false is returned.
          if (super.setReadOnly())
          {
              request.setReadOnly();
        
              // The section element class is resolved by name on first use and kept in
              // accountStatementSectionTOClass for later calls.
              sections.setReadOnly(accountStatementSectionTOClass != null ? accountStatementSectionTOClass : (accountStatementSectionTOClass = classForName("com.fenvetro.tosmobile.api.AccountStatementSectionTO")));
        
              return (true);
          }
          return (false);
    }

      static Class classForName(String name)
      {
          try
          {
              // A missing class becomes NoClassDefFoundError, an unchecked error, so callers need
              // no try block.
              return (Class.forName(name));
          }
          catch (ClassNotFoundException e)
          {
              throw new NoClassDefFoundError(e.getMessage());
          }
    }

      /** Tests the specified object for value equality. */
      public boolean equals(Object o__)
      {
          if (this == o__)
              return (true);
          if (o__ == null || getClass() != o__.getClass())
              return (false);
        
          AccountStatementResponseTO that__ = (AccountStatementResponseTO) o__;

          // Inherited state is compared after the cast, before the two fields.
          if (!super.equals(o__))
            return (false);
        
          if (request != null ? !request.equals(that__.request) : that__.request != null)
            return (false);
        if (sections != null ? !sections.equals(that__.sections) : that__.sections != null)
            return (false);
        
          return (true);
    }

      /** Computes and returns a hash code for this object. */
      public int hashCode()
      {
          int result__ = super.hashCode();

          // Starts from the superclass hash, then mixes in the request and then the sections.
          result__ = 31 * result__ + (request != null ? request.hashCode() : 0);
        result__ = 31 * result__ + (sections != null ? sections.hashCode() : 0);
        
          return (result__);
    }

      /** Returns the string representation of this object. */
      public String toString()
      {
          StringBuffer sb__ = new StringBuffer().append("AccountStatementResponseTO{");

        sb__.append("request=").append(request);
        sb__.append(", sections=").append(sections);
        sb__.append(", ").append(super.toString());
        sb__.append('}');
        
          return (sb__.toString());
    }

      //cloning methods

      protected Object cloneInternal()
      {
          AccountStatementResponseTO to__ = new AccountStatementResponseTO();
    
          copySelf(to__);
          return (to__);
    }

      protected void copySelf(AccountStatementResponseTO to)
      {
          super.copySelf(to);
    
          // A shallow copy: the clone shares the same request and section list objects.
          to.request = request;
    
          to.sections = sections;
    }

      //serialization methods
      public void readSelf(CustomInputStream in__) throws IOException
      {
          // Versions below 15 throw before anything is read.
          int version__ = in__.getProtocolVersion();
          if (version__ < 15)
              throw new IOException("Unable to serialize/deserialize this class for protocol version " + version__);
        
          super.readSelf(in__);

          // Each field is read as a generic custom-serializable value and cast; the
          // request-then-sections order matches writeSelf.
          request = (AccountStatementRequestTO) in__.readCustomSerializable();
        
        sections = (ListTO) in__.readCustomSerializable();
        
    }

      public void writeSelf(CustomOutputStream out__) throws IOException
      {
          int version__ = out__.getProtocolVersion();
          if (version__ < 15)
              throw new IOException("Unable to serialize/deserialize this class for protocol version " + version__);
          super.writeSelf(out__);

        
          out__.writeCustomSerializable(request);
        
        
          out__.writeCustomSerializable(sections);
        
    }
    /**
     * Cache for the section element class, filled by setReadOnly the first time it needs the
     * class.
     */
    static Class accountStatementSectionTOClass;
}
