/*
 * Answers an analyst-ratings lookup with an authorization string, the list of supported report
 * providers and the request it responds to, on top of UpdateResponseExtended. The request also
 * serves as the change request: getChangeRequest returns it and changeRequest replaces it with
 * request.change(), so both always refer to the current request field. Clone, diff, patch,
 * serialization, freezing and equality handle the superclass first and then the fields. Streams
 * older than protocol 81 are refused.
 */
package com.fenvetro.tosmobile.api.analystratings;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AnalystRatingsResponseTO extends UpdateResponseExtended {
    public static final AnalystRatingsResponseTO EMPTY = new AnalystRatingsResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Has no getter; callers reach it through getChangeRequest or changeRequest, and equals,
     * hashCode and toString read the field directly.
     */
    public AnalystRatingsRequestTO request;
    public String authorization;
    public ListTO<ReportProviderTO> supportedProviders;

    public AnalystRatingsResponseTO() {
        // Starts with the shared frozen request and an empty list rather than nulls.
        request = AnalystRatingsRequestTO.EMPTY;
        authorization = "";
        supportedProviders = ListTO.emptyList();
    }

    public void setRequest(AnalystRatingsRequestTO request) {
        // Fails on a frozen response, and the null check keeps getChangeRequest from returning a
        // null set through this method.
        checkReadOnly();
        checkIfNull(request);

        this.request = request;
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        checkReadOnly();
        checkIfNull(authorization);

        this.authorization = authorization;
    }

    public ListTO<ReportProviderTO> getSupportedProviders() {
        return supportedProviders;
    }

    public void setSupportedProviders(ListTO<ReportProviderTO> supportedProviders) {
        checkReadOnly();
        checkIfNull(supportedProviders);

        this.supportedProviders = supportedProviders;
    }

    /**
     * Fails on a read-only response, then stores whatever request.change() returns, so later
     * getChangeRequest calls and serialization see that object; when the field still holds
     * AnalystRatingsRequestTO.EMPTY only this response's reference changes.
     */
    @Override
    public AnalystRatingsRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public AnalystRatingsResponseTO cloneInternal() {
        AnalystRatingsResponseTO obj = new AnalystRatingsResponseTO();
        copySelf(obj);
        return obj;
    }

    /**
     * Shallow copy: the clone refers to the same request and provider list objects as this
     * response.
     */
    public void copySelf(AnalystRatingsResponseTO obj) {
        super.copySelf(obj);
        obj.authorization = authorization;
        obj.request = request;
        obj.supportedProviders = supportedProviders;
    }

    /**
     * Each field becomes the Util.diff result of its current value and diff0's; request and the
     * list are handed to Util.diff whole rather than walked here.
     */
    public void diffImpl(DiffableObject diff0) {
        super.diffImpl(diff0);
        AnalystRatingsResponseTO diff = (AnalystRatingsResponseTO) diff0;
        authorization = (String) Util.diff(authorization, diff.authorization);
        request = (AnalystRatingsRequestTO) Util.diff(request, diff.request);
        supportedProviders = (ListTO<ReportProviderTO>) Util.diff(supportedProviders, diff.supportedProviders);
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    @Override
    public AnalystRatingsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Mirror of diffImpl using Util.patch on the same three fields in the same order.
     */
    public void patchImpl(DiffableObject patch0) {
        super.patchImpl(patch0);
        AnalystRatingsResponseTO patch = (AnalystRatingsResponseTO) patch0;
        authorization = (String) Util.patch(authorization, patch.authorization);
        request = (AnalystRatingsRequestTO) Util.patch(request, patch.request);
        supportedProviders = (ListTO<ReportProviderTO>) Util.patch(supportedProviders, patch.supportedProviders);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // 81 is the lowest protocol accepted here, the same bound as the request class.
        if (protocolVersion < 81)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        // The order authorization, request, supportedProviders matches writeSelf; the casts throw
        // ClassCastException if the stream holds other types at those positions.
        authorization = in.readString();
        request = (AnalystRatingsRequestTO) in.readCustomSerializable();
        supportedProviders = (ListTO<ReportProviderTO>) in.readCustomSerializable();
    }

    @Override
    public boolean setReadOnly() {
        // Freezes the nested request and provider list only on the call that actually makes this
        // response read-only; authorization is an immutable string.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(request);
            ReadOnlyUtil.setReadOnly(supportedProviders);
            return true;
        }
        return false;
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // Emits fields in the order readSelf reads them back.
        out.writeString(authorization);
        out.writeCustomSerializable(request);
        out.writeCustomSerializable(supportedProviders);
    }

    @Override
    public AnalystRatingsResponseTO change() {
        return (AnalystRatingsResponseTO) super.change();
    }

    public boolean canEqual(final Object other) {
        return other instanceof AnalystRatingsResponseTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AnalystRatingsResponseTO)) return false;
        final AnalystRatingsResponseTO other = (AnalystRatingsResponseTO) o;
        if (!other.canEqual((Object) this)) return false;
        // Superclass equality must hold before any field is compared.
        if (!super.equals(o)) return false;
        final java.lang.Object this$authorization = this.getAuthorization();
        final java.lang.Object other$authorization = other.getAuthorization();
        if (this$authorization == null ? other$authorization != null : !this$authorization.equals(other$authorization))
            return false;
        final java.lang.Object this$request = this.request;
        final java.lang.Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        final java.lang.Object this$supportedProviders = this.getSupportedProviders();
        final java.lang.Object other$supportedProviders = other.getSupportedProviders();
        if (this$supportedProviders == null ? other$supportedProviders != null : !this$supportedProviders.equals(other$supportedProviders))
            return false;
        return true;
    }

    public int hashCode() {
        // Combines the superclass hash with authorization, request and provider list in that
        // order, each step multiplying by 31 and wrapping on int overflow.
        int result = super.hashCode();
        final java.lang.Object $authorization = this.getAuthorization();
        result = result * 31 + ($authorization == null ? 0 : $authorization.hashCode());
        final java.lang.Object $request = this.request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        final java.lang.Object $supportedProviders = this.getSupportedProviders();
        result = result * 31 + ($supportedProviders == null ? 0 : $supportedProviders.hashCode());
        return result;
    }


    public String toString() {
        // Includes the nested request's own toString output.
        return "AnalystRatingsResponseTO(super=" + super.toString() + ", request=" + this.request + ", authorization=" + this.getAuthorization() + ", supportedProviders=" + this.getSupportedProviders() + ")";
    }
}
