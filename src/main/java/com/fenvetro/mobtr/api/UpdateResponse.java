/*
 * Base for update responses: diffImpl and patchImpl add no field work at this level. Subclasses
 * supply the empty instance and the linked change request.
 */
package com.fenvetro.mobtr.api;

/**
 * Base class for update responses, each tied to a {@link ChangeRequest}.
 */
public abstract class UpdateResponse extends DiffableObject {
    private static final long serialVersionUID = 2698799279122214324L;
    
    @Override
    public abstract UpdateResponse getEmptyInstance();
    
    @Override
    public void patchImpl(DiffableObject withObject) {
        
    }
    
    @Override
    public void diffImpl(DiffableObject withObject) {
        
    }
    
    @Override
    public UpdateResponse change() {
        // Narrows the inherited result so callers get an UpdateResponse without a cast.
        return (UpdateResponse) super.change();
    }
    
    public abstract ChangeRequest changeRequest();

    public abstract ChangeRequest getChangeRequest();

    @Override
    public String toString() {
        return "UpdateResponse(" +
            "super=" + super.toString() + ")";
    }
}
