/*
 * Holds one paragraph of message text as a diffable transfer object that a MsgStructVisitor
 * reaches through visit, which hands this object to visitParagraph. Copies go through
 * cloneInternal and copySelf, and diff and patch run on the single text field after the superclass
 * state. Serialization writes the superclass state first and then the text, and refuses protocol
 * versions below 39. The shared EMPTY instance is made read-only once in a static block and is
 * what getEmptyInstance returns.
 */
package com.fenvetro.tosmobile.api.chat;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@SuppressWarnings("WeakerAccess")
public class MessageParagraphTO extends DiffableObject implements MsgStructElement {

    public static final MessageParagraphTO EMPTY = new MessageParagraphTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as an empty string rather than null, so a default instance and EMPTY begin with the
     * same text.
     */
    public String text = "";

    public MessageParagraphTO() {
    }

    public MessageParagraphTO(String text) {
        checkIfNull(text);
        this.text = text;
    }

    @Override
    public void visit(MsgStructVisitor visitor) {
        visitor.visitParagraph(this);
    }

    /**
     * Returns the paragraph's text.
     */
    public String getText() {
        return text;
    }

    @Override
    public MessageParagraphTO change() {
        return (MessageParagraphTO) super.change();
    }

    @Override
    public MessageParagraphTO cloneInternal() {
        MessageParagraphTO res = new MessageParagraphTO();
        copySelf(res);
        return res;
    }

    /**
     * Called from equals on the other object, so a subclass that overrides this to refuse
     * MessageParagraphTO keeps equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof MessageParagraphTO;
    }

    public void copySelf(MessageParagraphTO to) {
        super.copySelf(to);
        to.text = text;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        MessageParagraphTO to = (MessageParagraphTO) object;
        // text is overwritten with whatever Util.diff returns for the pair, so this instance is
        // changed in place after the superclass has handled its own state.
        text = (String) Util.diff(text, to.text);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        MessageParagraphTO to = (MessageParagraphTO) object;
        text = (String) Util.patch(text, to.text);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageParagraphTO)) {
            return false;
        }
        MessageParagraphTO that = (MessageParagraphTO) o;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        String text = this.text;
        String thatText = that.text;
        // Null-tolerant comparison: two null texts match, and a null on only one side fails.
        if (text == null ? thatText != null : !text.equals(thatText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        String text = this.text;
        // Folds the text hash into the superclass hash with factor 31; a null text adds 0.
        return result * 31 + (text == null ? 0 : text.hashCode());
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Versions below 39 are rejected before this method reads anything from the stream.
        if (pv < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.readSelf(in);
        text = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        // Superclass fields go first and text last; readSelf must consume them in the same order.
        super.writeSelf(out);
        out.writeString(text);
    }

    @Override
    public String toString() {
        return "MessageParagraphTO(super=" + super.toString() + ", text=" + text + ")";
    }
}
