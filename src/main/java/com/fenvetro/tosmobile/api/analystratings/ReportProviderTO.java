/*
 * Describes one report provider by its name, code, report URL, date, link type, display style and
 * a selectable list of ratings. Lombok generates the getters. The hand-written setters call
 * checkReadOnly and, for object fields, checkIfNull. Cloning, diffing, patching, equality and both
 * stream methods all walk the fields in the same alphabetical order, and streaming needs protocol
 * version 81 or later. hasReport tells whether a usable report link is present, and it returns
 * false for the frozen EMPTY default.
 */
package com.fenvetro.tosmobile.api.analystratings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;

import lombok.Getter;
import lombok.ToString;

import java.io.IOException;
import java.io.InvalidObjectException;

@ToString(callSuper = true)
@Getter
public class ReportProviderTO extends DiffableObject {
    /**
     * Built with the defaults below (empty strings, date 0, PDF, LABEL, an empty ratings list) and
     * frozen in the static block that follows. getEmptyInstance returns it.
     */
    public static final ReportProviderTO EMPTY = new ReportProviderTO();

    public String name = "";
    public String code = "";
    public String url = "";
    /**
     * Zero by default. Together with url it decides hasReport, and it is streamed as a compact
     * long.
     */
    public long date;
    public LinkTypeEnum linkType = LinkTypeEnum.PDF;
    public DisplayStyleEnum displayStyle = DisplayStyleEnum.LABEL;
    /**
     * Starts as the value returned by ListWithSelectionTO.emptyList(). setRatings replaces this
     * reference rather than adding to the list.
     */
    public ListWithSelectionTO<RatingTO> ratings = ListWithSelectionTO.emptyList();

    static {
        EMPTY.setReadOnly();
    }

    public ReportProviderTO() {}

    /**
     * In every setter here checkReadOnly runs before checkIfNull, so the read-only check comes
     * first.
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setCode(String code) {
        checkReadOnly();
        checkIfNull(code);
        this.code = code;
    }

    public void setUrl(String url) {
        checkReadOnly();
        checkIfNull(url);
        this.url = url;
    }

    /**
     * The only setter without a null check, because the field is a primitive long.
     */
    public void setDate(long date) {
        checkReadOnly();
        this.date = date;
    }

    public void setLinkType(LinkTypeEnum linkType) {
        checkReadOnly();
        checkIfNull(linkType);
        this.linkType = linkType;
    }

    public void setDisplayStyle(DisplayStyleEnum displayStyle) {
        checkReadOnly();
        checkIfNull(displayStyle);
        this.displayStyle = displayStyle;
    }

    public void setRatings(ListWithSelectionTO<RatingTO> ratings) {
        checkReadOnly();
        checkIfNull(ratings);
        this.ratings = ratings;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ReportProviderTO change() {
        return (ReportProviderTO) super.change();
    }

    @Override
    public ReportProviderTO cloneInternal() {
        ReportProviderTO clone = new ReportProviderTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Each field is assigned by reference, so the ratings list object ends up shared between this
     * instance and the target.
     */
    public void copySelf(ReportProviderTO reportProviderTO) {
        super.copySelf(reportProviderTO);
        reportProviderTO.code = code;
        reportProviderTO.date = date;
        reportProviderTO.displayStyle = displayStyle;
        reportProviderTO.linkType = linkType;
        reportProviderTO.name = name;
        reportProviderTO.ratings = ratings;
        reportProviderTO.url = url;
    }

    /**
     * The superclass part is diffed first, then each field in the alphabetical order that
     * patchImpl, copySelf and the stream methods also use. The unchecked warning is suppressed
     * because the generic type of ratings cannot be checked by the cast at runtime.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void diffImpl(DiffableObject obj) {
        super.diffImpl(obj);
        ReportProviderTO reportProviderTO = (ReportProviderTO)obj;
        code = (String) Util.diff(code, reportProviderTO.code);
        date = Util.diff(date, reportProviderTO.date);
        displayStyle = (DisplayStyleEnum) Util.diff(displayStyle, reportProviderTO.displayStyle);
        linkType = (LinkTypeEnum) Util.diff(linkType, reportProviderTO.linkType);
        name = (String) Util.diff(name, reportProviderTO.name);
        ratings = (ListWithSelectionTO<RatingTO>) Util.diff(ratings, reportProviderTO.ratings);
        url = (String) Util.diff(url, reportProviderTO.url);
    }

    /**
     * Applies the delta in obj field by field with Util.patch. Like diffImpl it changes this
     * object in place and casts obj, so another DiffableObject type throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void patchImpl(DiffableObject obj) {
        super.patchImpl(obj);
        ReportProviderTO reportProviderTO = (ReportProviderTO)obj;
        code = (String) Util.patch(code, reportProviderTO.code);
        date = Util.patch(date, reportProviderTO.date);
        displayStyle = (DisplayStyleEnum) Util.patch(displayStyle, reportProviderTO.displayStyle);
        linkType = (LinkTypeEnum) Util.patch(linkType, reportProviderTO.linkType);
        name = (String) Util.patch(name, reportProviderTO.name);
        ratings = (ListWithSelectionTO<RatingTO>) Util.patch(ratings, reportProviderTO.ratings);
        url = (String) Util.patch(url, reportProviderTO.url);
    }

    /**
     * Once the superclass call returns true, the two enum values and the ratings list are frozen
     * as well. Strings and the primitive date need no freezing.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(displayStyle);
            ReadOnlyUtil.setReadOnly(linkType);
            ReadOnlyUtil.setReadOnly(ratings);
            return true;
        }
        return false;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ReportProviderTO))
            return false;
        ReportProviderTO other = (ReportProviderTO)o;
        // The other object's canEqual is asked, so equality stays symmetric if a subclass
        // overrides canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        final Object this$code = this.code;
        final Object other$code = other.code;
        if (this$code == null
            ? other$code != null
            : !this$code.equals(other$code))
            return false;
        if (this.date != other.date)
            return false;
        final Object this$displayStyle = this.displayStyle;
        final Object other$displayStyle = other.displayStyle;
        if (this$displayStyle == null
            ? other$displayStyle != null
            : !this$displayStyle.equals(other$displayStyle))
            return false;
        final Object this$linkType = this.linkType;
        final Object other$linkType = other.linkType;
        if (this$linkType == null
            ? other$linkType != null
            : !this$linkType.equals(other$linkType))
            return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        if (this$name == null
            ? other$name != null
            : !this$name.equals(other$name))
            return false;
        final Object this$ratings = this.ratings;
        final Object other$ratings = other.ratings;
        if (this$ratings == null
            ? other$ratings != null
            : !this$ratings.equals(other$ratings))
            return false;
        final Object this$url = this.url;
        final Object other$url = other.url;
        if (this$url == null
            ? other$url != null
            : !this$url.equals(other$url))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof ReportProviderTO;
    }

    @SuppressWarnings("Duplicates")
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Object $code = this.code;
        result = result * 31 + ($code == null ? 0 : $code.hashCode());
        // The cast keeps only the low 32 bits of date, so dates 5 and 4294967301 (2^32 + 5) both
        // add 5 here, while equals still tells them apart.
        result = result * 31 + (int)this.date;
        final Object $displayStyle = this.displayStyle;
        result = result * 31 + ($displayStyle == null ? 0 : $displayStyle.hashCode());
        final Object $linkType = this.linkType;
        result = result * 31 + ($linkType == null ? 0 : $linkType.hashCode());
        final Object $name = this.name;
        result = result * 31 + ($name == null ? 0 : $name.hashCode());
        final Object $ratings = this.ratings;
        result = result * 31 + ($ratings == null ? 0 : $ratings.hashCode());
        final Object $url = this.url;
        result = result * 31 + ($url == null ? 0 : $url.hashCode());
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 81 throw before any field is read. After the superclass data the fields
        // come as code, date, displayStyle, linkType, name, ratings, url. They are read by
        // position and type, so this order must match writeSelf exactly.
        if (protocolVersion >= 81)
            super.readSelf(in);
        else
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        code = in.readString();
        date = in.readCompactLong();
        displayStyle = (DisplayStyleEnum)in.readCustomSerializable();
        linkType = (LinkTypeEnum)in.readCustomSerializable();
        name = in.readString();
        //noinspection unchecked
        ratings = (ListWithSelectionTO<RatingTO>)in.readCustomSerializable();
        url = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Mirrors readSelf. The date goes out through writeCompactLong to pair with
        // readCompactLong, and the ratings list is written with writeCustomSerializable like the
        // two enums.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion >= 81)
            super.writeSelf(out);
        else
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        out.writeString(code);
        out.writeCompactLong(date);
        out.writeCustomSerializable(displayStyle);
        out.writeCustomSerializable(linkType);
        out.writeString(name);
        out.writeCustomSerializable(ratings);
        out.writeString(url);
    }

    /**
     * Returns true only when the URL is non-empty and the date is nonzero. An empty url or a date
     * of 0 gives false, which is why EMPTY never reports a link. The call to isEmpty assumes url
     * is not null.
     */
    public boolean hasReport() {
        return !url.isEmpty() && date != 0;
    }
}
