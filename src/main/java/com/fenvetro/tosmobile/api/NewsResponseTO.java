/*
 * Holds the reply to a news request: a sorted list of NewsTO items together with the NewsRequestTO
 * it answers, on top of the fields of UpdateResponseExtended. The request is exposed through
 * getChangeRequest and changeRequest, which override the parent's. Every copy, diff, patch,
 * equality, hash, freeze and stream method calls the parent version first and then handles news
 * followed by request. Reading and writing refuse protocol versions below 19.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.SortedListTO;

public class NewsResponseTO extends UpdateResponseExtended {
    public static final NewsResponseTO EMPTY = new NewsResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    @Override public NewsResponseTO change() { return (NewsResponseTO) super.change(); }
    @Override public NewsResponseTO cloneInternal() { NewsResponseTO w = new NewsResponseTO(); copySelf(w); return w; }
    @Override public NewsResponseTO getEmptyInstance() { return EMPTY; }

    public boolean canEqual(Object other) { return other instanceof NewsResponseTO; }
    /**
     * Stores whatever request.change() returns back into the field, so later edits through the
     * returned object are what this response holds; checkReadOnly runs first.
     */
    @Override public NewsRequestTO changeRequest() { checkReadOnly(); return request = (NewsRequestTO) request.change(); }
    /**
     * Same pattern for the news list: the result of change() replaces the field.
     */
    public SortedListTO<NewsTO> changeNews() { checkReadOnly(); return news = (SortedListTO<NewsTO>) news.change(); }
    public void copySelf(NewsResponseTO destination) {
        super.copySelf(destination);
        // Both fields are copied by reference, so the destination shares the news list and request
        // with this object.
        destination.news = this.news;
        destination.request = this.request;
    }
    @Override
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        NewsResponseTO baseObject = (NewsResponseTO) base;
        this.news = (SortedListTO<NewsTO>) com.fenvetro.mobtr.api.Util.diff(this.news, baseObject.news);
        this.request = (NewsRequestTO) com.fenvetro.mobtr.api.Util.diff(this.request, baseObject.request);
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NewsResponseTO)) return false;
        NewsResponseTO other = (NewsResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        SortedListTO<NewsTO> news = this.news;
        SortedListTO<NewsTO> news$other = other.news;
        if (news == null ? news$other != null : !news.equals(news$other)) return false;
        NewsRequestTO request = this.request;
        NewsRequestTO request$other = other.request;
        if (request == null ? request$other != null : !request.equals(request$other)) return false;
        return true;
    }
    /**
     * Fresh instances start with the shared NewsRequestTO.EMPTY here and an empty sorted list for
     * news, so neither field is null until readSelf assigns whatever the stream holds.
     */
    public NewsRequestTO request = NewsRequestTO.EMPTY;
    @Override public NewsRequestTO getChangeRequest() { return request; }
    public SortedListTO<NewsTO> news = SortedListTO.<NewsTO>emptySortedList();
    public SortedListTO<NewsTO> getNews() { return news; }
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        SortedListTO<NewsTO> news = this.news;
        result = result * PRIME + (news == null ? 0 : news.hashCode());
        NewsRequestTO request = this.request;
        // Hash is ((parent*31)+newsHash)*31+requestHash, a null field adding 0; for example parent
        // 2, news 0, request 5 gives (2*31+0)*31+5 = 1927.
        result = result * PRIME + (request == null ? 0 : request.hashCode());
        return result;
    }
    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        NewsResponseTO baseObject = (NewsResponseTO) base;
        this.news = (SortedListTO<NewsTO>) com.fenvetro.mobtr.api.Util.patch(this.news, baseObject.news);
        this.request = (NewsRequestTO) com.fenvetro.mobtr.api.Util.patch(this.request, baseObject.request);
    }
    @Override
    public void readSelf(com.fenvetro.mobtr.api.io.custom.CustomInputStream in) throws java.io.IOException {
        int VERSION = in.getProtocolVersion();
        if (VERSION < 19) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.readSelf(in);
        // Order must mirror writeSelf: parent fields, the news list, then the request; the casts
        // assume the stream yields those types at these positions.
        this.news = (SortedListTO<NewsTO>) in.readCustomSerializable();
        this.request = (NewsRequestTO) in.readCustomSerializable();
    }
    @Override
    public boolean setReadOnly() {
        // The news list and request are frozen only when the parent call returns true.
        if (super.setReadOnly()) {
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(news);
            com.fenvetro.mobtr.api.ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }
    public void setRequest(NewsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }
    @Override public String toString() { return "NewsResponseTO(super=" + super.toString() + ", request=" + request + ", news=" + news + ")"; }
    @Override
    public void writeSelf(com.fenvetro.mobtr.api.io.custom.CustomOutputStream out) throws java.io.IOException {
        int VERSION = out.getProtocolVersion();
        if (VERSION < 19) throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + VERSION);
        super.writeSelf(out);
        out.writeCustomSerializable(news);
        out.writeCustomSerializable(request);
    }
}
