package com.fenvetro.tosmobile.api.chat;

/**
 * Element of the contents (message).
 *
 */
public interface MsgStructElement {
    /**
     * Calls {@link MsgStructVisitor} callback for element's type
     * @param visitor visitor to be called
     */
    void visit(MsgStructVisitor visitor);
}
