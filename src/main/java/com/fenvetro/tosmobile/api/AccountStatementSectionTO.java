/*
 * Holds one statement section as a name plus a list of fields, and plugs it into the
 * DiffableObject machinery. Setters refuse changes once the object is read-only and reject null,
 * while diffImpl and patchImpl run each field through Util.diff or Util.patch against another
 * section. setReadOnly freezes the section through the superclass and then freezes the fields
 * list, giving it an element class that is looked up on first use. readSelf and writeSelf stream
 * the superclass data, then the fields, then the name, and refuse protocol versions below 15.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.Util;

import java.io.IOException;

public class AccountStatementSectionTO extends DiffableObject implements CustomSerializable {

    /**
     * Assigned and frozen in the static block at the end of the class, and handed out by
     * getEmptyInstance as the shared empty section.
     */
    public static final AccountStatementSectionTO EMPTY;

    private String name = "";
    private ListTO fields = ListTO.EMPTY;

            /**
             * Returns name of the statement section.
             */
            public String getName() {
                return name;
            }
        
            /**
             * Sets name of the statement section.
             * @throws NullPointerException if parameter is null.
             */
            public void setName(String name) {
                checkReadOnly();
                if (name == null)
                    throw new NullPointerException();
                this.name = name;
            }
          
            /**
             * Returns list of fields of the statement section.
             */
            public ListTO getFields() {
                return fields;
            }
        
            /**
             * Sets list of fields of the statement section.
             * @throws NullPointerException if parameter is null.
             */
            public void setFields(ListTO fields) {
                checkReadOnly();
                if (fields == null)
                    throw new NullPointerException();
                this.fields = fields;
            }
          
            
    /**
     * The fields list is frozen only when super.setReadOnly() returns true; otherwise nothing else
     * happens and false is passed back.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // element class is resolved lazily and cached
            fields.setReadOnly(accountStatementFieldTOClass == null ?
                accountStatementFieldTOClass = classForName("com.fenvetro.tosmobile.api.AccountStatementFieldTO") :
                accountStatementFieldTOClass
            );
            return true;
        }
        return false;
    }

    /**
     * Cache for the field element class; it stays null until a setReadOnly call reaches the fields
     * list, which may be the call made on EMPTY in the static block.
     */
    static Class accountStatementFieldTOClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so setReadOnly
     * needs no throws clause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public AccountStatementSectionTO() {
    }
  
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Each field is replaced by Util.diff of its own value and the matching value of arg; arg is
     * cast, so any other type throws ClassCastException.
     */
    protected void diffImpl(DiffableObject arg) {
        AccountStatementSectionTO o = (AccountStatementSectionTO)arg;
        
        name = (String)Util.diff(name, o.name);
        fields = (ListTO)Util.diff(fields, o.fields);
            
    }

    /**
     * Mirrors diffImpl field by field, with Util.patch taking the place of Util.diff.
     */
    protected void patchImpl(DiffableObject arg) {
        AccountStatementSectionTO o = (AccountStatementSectionTO)arg;
        
        name = (String)Util.patch(name, o.name);
        fields = (ListTO)Util.patch(fields, o.fields);
            
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        AccountStatementSectionTO that = (AccountStatementSectionTO)o;          
        if (fields == null ? that.fields != null : !fields.equals(that.fields)) return false;
        if (name == null ? that.name != null : !name.equals(that.name)) return false;
        return true;
    }

    public int hashCode() {
        int result;      
        result = (name != null ? name.hashCode() : 0);
        result = 31 * result + (fields != null ? fields.hashCode() : 0);
        return result;
    }

    public String toString() {
        return "AccountStatementSectionTO{" +
            "name='" + name + '\'' +
            ", fields=" + fields +
            '}';
    }

    protected Object cloneInternal() {
        AccountStatementSectionTO to = new AccountStatementSectionTO();
        copySelf(to);
        return to;
    }


    /**
     * Copies references, not contents, so the clone and this section share the same fields list
     * object.
     */
    protected void copySelf(AccountStatementSectionTO to) {
        super.copySelf(to);
        ((AccountStatementSectionTO)to).name = name;
        ((AccountStatementSectionTO)to).fields = fields;
    }

    /**
     * Reads in the order writeSelf writes: superclass data, the fields list, then name, so
     * changing one order without the other breaks the stream format; versions below 15 fail before
     * anything is read.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 15)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);

        super.readSelf(in);
        
        fields = (ListTO)in.readCustomSerializable();

        name = in.readString();

    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 15)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + version);

        super.writeSelf(out);

        out.writeCustomSerializable(fields);

        out.writeString(name);

    }

    static {
        // Runs after the static field declarations above it, so accountStatementFieldTOClass
        // already exists (still null) if setReadOnly needs to resolve it here.
        EMPTY = new AccountStatementSectionTO();
        EMPTY.setReadOnly();
    }


}
