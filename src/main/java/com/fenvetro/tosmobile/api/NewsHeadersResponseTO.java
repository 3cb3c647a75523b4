/*
 * Holds the answer to a news headers request: the request it answers and the list of headers
 * found. changeRequest and changeNews let a caller edit a nested object after a read-only check.
 * Patch, diff, copy, equality, freezing and stream I/O run the superclass step first and then
 * cover news and request. A frozen EMPTY instance provides the defaults.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class NewsHeadersResponseTO extends UpdateResponseExtended<NewsHeadersRequestTO> {
    public static final NewsHeadersResponseTO EMPTY = new NewsHeadersResponseTO(); // EMPTY object
    static {EMPTY.setReadOnly();} // immediately setReadOnly on EMPTY

    /**
     * Starts as the shared, read-only NewsHeadersRequestTO.EMPTY; changeRequest replaces it before
     * edits.
     */
    public NewsHeadersRequestTO request = NewsHeadersRequestTO.EMPTY;
    public ListTO<NewsHeaderTO> news = ListTO.emptyList();

    public NewsHeadersResponseTO getEmptyInstance() {return EMPTY;}

    public NewsHeadersRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public NewsHeadersRequestTO changeRequest() {
        // Checks read-only first, then stores the result of request.change() so the caller edits
        // the object this response now holds.
        checkReadOnly();
        request = request.change();
        return request;
    }

    public NewsHeadersResponseTO change() {
        return (NewsHeadersResponseTO) super.change();
    }

    public ListTO<NewsHeaderTO> changeNews() {
        // Same pattern for the list: read-only check, then the field is replaced by news.change(),
        // and that list is returned.
        checkReadOnly();
        news = news.change();
        return news;
    }

    public void patchImpl(DiffableObject changesTO) {
        // Superclass fields are patched first; the cast requires changesTO to be a
        // NewsHeadersResponseTO.
        super.patchImpl(changesTO);
        NewsHeadersResponseTO diff = (NewsHeadersResponseTO) changesTO;
        news = Util.patch(news, diff.news);
        request = Util.patch(request, diff.request);
    }

    public void diffImpl(DiffableObject changesTO) {
        super.diffImpl(changesTO);
        NewsHeadersResponseTO diff = (NewsHeadersResponseTO) changesTO;
        news = Util.diff(news, diff.news);
        request = Util.diff(request, diff.request);
    }

    public NewsHeadersResponseTO cloneInternal() {
        NewsHeadersResponseTO copy = new NewsHeadersResponseTO();
        copySelf(copy);
        return copy;
    }

    public void copySelf(NewsHeadersResponseTO copy) {
        // Copies references, so the copy shares the same list and request objects.
        super.copySelf(copy);
        copy.news = news;
        copy.request = request;
    }

    public boolean canEqual(Object other) {
        return other instanceof NewsHeadersResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsHeadersResponseTO)) {
            return false;
        }
        NewsHeadersResponseTO other = (NewsHeadersResponseTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (news == null ? other.news != null : !news.equals(other.news)) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal responses hash alike.
        int result = super.hashCode();
        result = result * 31 + (news == null ? 0 : news.hashCode());
        return result * 31 + (request == null ? 0 : request.hashCode());
    }

    @Override
    public String toString() {
        // Prints only the headers; the request and superclass fields are left out.
        return "NewsHeadersResponseTO{" + describeNews(news) + "}";
    }

    public boolean setReadOnly() {
        // Freezes news and request only when super.setReadOnly returns true.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(news);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    /**
     * Reads this object from given input stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVersion = in.getProtocolVersion();
        if (protoVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.readSelf(in);
        // No version gates beyond the minimum of 12. news is read before request, matching
        // writeSelf.
        news = in.readCustomSerializable();
        request = in.readCustomSerializable();
    }

    /**
     * Writes this object to given output stream.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 12) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(news);
        out.writeCustomSerializable(request);
    }

    public ListTO<NewsHeaderTO> getNews() {
        return news;
    }

    public void setNews(ListTO<NewsHeaderTO> newValue){
        checkReadOnly();
        checkIfNull(newValue);
        news = newValue;
    }

    public void setRequest(NewsHeadersRequestTO newValue){
        checkReadOnly();
        checkIfNull(newValue);
        request = newValue;
    }

    /**
     * Joins each header's toString with no separator. Two headers give their two outputs back to
     * back, and an empty list gives "", so toString prints "NewsHeadersResponseTO{}".
     */
    public static String describeNews(ListTO<NewsHeaderTO> news) {
        String str = "";
        for (NewsHeaderTO newsHeader : news) {
            str += newsHeader.toString();
        }
        return str;
    }
}
