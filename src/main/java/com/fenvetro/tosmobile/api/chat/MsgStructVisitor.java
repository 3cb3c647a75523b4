package com.fenvetro.tosmobile.api.chat;

/**
 * Double dispatch: every element picks its own visit method.
 */
public interface MsgStructVisitor {
    /**
     * Visits the image
     */
    void visitImage(ImageTO img);

    /**
     * Visits the paragraph
     */
    void visitParagraph(MessageParagraphTO par);
}
