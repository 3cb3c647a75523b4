/*
 * Holds one analyst rating, made of a star count, a display label and a sentiment value, as a
 * diffable transfer object. Each setter calls checkReadOnly before it assigns. cloneInternal and
 * copySelf copy an instance, diffImpl turns it into a delta against another one, and patchImpl
 * applies a delta back. readSelf and writeSelf stream the fields in a fixed order and need
 * protocol version 81 or later. A shared frozen EMPTY instance serves as the default.
 */
package com.fenvetro.tosmobile.api.analystratings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import lombok.ToString;

import java.io.IOException;
import java.io.InvalidObjectException;

@ToString(callSuper = true)
public class RatingTO extends DiffableObject {
    /**
     * Static initialisers run in source order, so EMPTY is built with the field defaults below
     * (stars -1, empty label, UNDEFINED) before the static block freezes it. getEmptyInstance
     * returns this shared object.
     */
    public static final RatingTO EMPTY = new RatingTO();

    /**
     * A new instance starts at -1 rather than 0. The field is a plain int, so the setter has no
     * null check and accepts any value, negative ones included.
     */
    public int stars = -1;
    public String displayLabel = "";
    public RatingSentimentEnum sentiment = RatingSentimentEnum.UNDEFINED;

    static {
        // Freezing comes after construction because the field initialisers must fill EMPTY first.
        // Any later setter call on it goes through checkReadOnly.
        EMPTY.setReadOnly();
    }

    public RatingTO() {}

    /**
     * Each argument goes through its setter, so a null label or sentiment reaches checkIfNull
     * instead of being stored directly.
     */
    public RatingTO(int stars, String displayLabel, RatingSentimentEnum sentiment) {
        setStars(stars);
        setDisplayLabel(displayLabel);
        setSentiment(sentiment);
    }


    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        checkReadOnly();
        this.stars = stars;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        checkReadOnly();
        checkIfNull(displayLabel);
        this.displayLabel = displayLabel;
    }

    public RatingSentimentEnum getSentiment() {
        return sentiment;
    }

    public void setSentiment(RatingSentimentEnum sentiment) {
        checkReadOnly();
        checkIfNull(sentiment);
        this.sentiment = sentiment;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public RatingTO change() {
        return (RatingTO) super.change();
    }

    @Override
    public RatingTO cloneInternal() {
        RatingTO clone = new RatingTO();
        // copySelf fills the fresh instance so that its superclass state and its three fields
        // match this one.
        copySelf(clone);
        return clone;
    }

    /**
     * The fields are assigned by reference, so the label and sentiment are shared with the target.
     * The superclass state is copied first.
     */
    public void copySelf(RatingTO ratingTO) {
        super.copySelf(ratingTO);
        ratingTO.stars = stars;
        ratingTO.displayLabel = displayLabel;
        ratingTO.sentiment = sentiment;
    }

    /**
     * Each field is replaced by Util.diff of its own value and obj's value, after the superclass
     * has diffed its part. This object is changed in place and obj is only read. Any new field
     * must be added here and in patchImpl, copySelf, equals, hashCode and both stream methods.
     */
    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        RatingTO ratingTO = (RatingTO)obj;
        stars = Util.diff(stars, ratingTO.stars);
        displayLabel = (String) Util.diff(displayLabel, ratingTO.displayLabel);
        sentiment = (RatingSentimentEnum) Util.diff(sentiment, ratingTO.sentiment);
    }

    /**
     * Mirrors diffImpl with the same field order. The cast throws ClassCastException if obj is a
     * different DiffableObject subtype.
     */
    @Override
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        RatingTO ratingTO = (RatingTO)obj;
        stars = Util.patch(stars, ratingTO.stars);
        displayLabel = (String) Util.patch(displayLabel, ratingTO.displayLabel);
        sentiment = (RatingSentimentEnum) Util.patch(sentiment, ratingTO.sentiment);
    }

    /**
     * The sentiment is frozen only when the superclass call returns true; otherwise nothing more
     * is touched and false is passed on.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(sentiment);
            return true;
        }
        return false;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof RatingTO))
            return false;
        RatingTO other = (RatingTO)o;
        // The other object's canEqual is asked, so a subclass that narrows canEqual keeps equality
        // symmetric.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.stars != other.stars)
            return false;
        final Object this$displayLabel = this.displayLabel;
        final Object other$displayLabel = other.displayLabel;
        if (this$displayLabel == null
            ? other$displayLabel != null
            : !this$displayLabel.equals(other$displayLabel))
            return false;
        final Object this$sentiment = this.sentiment;
        final Object other$sentiment = other.sentiment;
        if (this$sentiment == null
            ? other$sentiment != null
            : !this$sentiment.equals(other$sentiment))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof RatingTO;
    }

    @Override
    public int hashCode() {
        // Folds in the label, then the sentiment, then stars, multiplying by 31 at each step. For
        // example, super 1, label hash 2, sentiment hash 3 and stars 4 give ((1*31+2)*31+3)*31+4 =
        // 31810.
        int result = super.hashCode();
        final Object $displayLabel = this.displayLabel;
        result = result * 31 + ($displayLabel == null ? 0 : $displayLabel.hashCode());
        final Object $sentiment = this.sentiment;
        result = result * 31 + ($sentiment == null ? 0 : $sentiment.hashCode());
        result = result * 31 + this.stars;
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Versions below 81 throw before anything is read from the stream. After the superclass
        // data the fields come in the order label, sentiment, stars, and writeSelf must use
        // exactly the same order.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion >= 81)
            super.readSelf(in);
        else
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        displayLabel = in.readString();
        sentiment = (RatingSentimentEnum)in.readCustomSerializable();
        stars = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 81)
            super.writeSelf(out);
        else
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // Same order as readSelf. Stars is written as a compact int, which pairs with
        // readCompactInt on the reading side.
        out.writeString(displayLabel);
        out.writeCustomSerializable(sentiment);
        out.writeCompactInt(stars);
    }
}
