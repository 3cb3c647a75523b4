/*
 * Answers a MarketHoursRequestTO with a MapTO from MarketEnum to MarketHoursTO, on top of the
 * inherited update-response fields. The map and the request each have a change method that checks
 * read-only state and then stores what change() returns, so edits go through the returned objects.
 * The copy, diff, patch, equality, hash, read-only and stream paths all handle the superclass
 * first, then the map, then the request. toString lists the request before the map, but the stream
 * order is map first. Serialization needs protocol version 76 or newer, the same floor as the
 * request class.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.MapTO;
import com.fenvetro.tosmobile.api.markethours.MarketEnum;
import com.fenvetro.tosmobile.api.markethours.MarketHoursTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketHoursResponseTO extends UpdateResponseExtended {

    public static final MarketHoursResponseTO EMPTY = new MarketHoursResponseTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Both fields start at shared defaults, the request at MarketHoursRequestTO.EMPTY and the map
     * at MapTO.emptyMap(), so a new response begins with non-null values.
     */
    public MarketHoursRequestTO request = MarketHoursRequestTO.EMPTY;
    public MapTO marketHoursMap = MapTO.emptyMap();

    @Override
    public MarketHoursResponseTO getEmptyInstance() {return EMPTY;}

    @Override
    public MarketHoursResponseTO cloneInternal() {
        MarketHoursResponseTO to = new MarketHoursResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public MarketHoursResponseTO change() {return (MarketHoursResponseTO) super.change();}

    @Override
    public MarketHoursRequestTO getChangeRequest() {return request;}

    @Override
    public MarketHoursRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    public boolean canEqual(Object o) {return o instanceof MarketHoursResponseTO;}

    /**
     * Same pattern as changeRequest: checkReadOnly runs first, then the field takes the change()
     * result, which is also returned for editing.
     */
    public MapTO<MarketEnum, MarketHoursTO> changeMarketHoursMap() {
        checkReadOnly();
        return marketHoursMap = marketHoursMap.change();
    }

    public void copySelf(MarketHoursResponseTO to) {
        super.copySelf(to);
        // Both assignments copy references, so the clone shares the map and the request with this
        // response.
        to.marketHoursMap = marketHoursMap;
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        MarketHoursResponseTO to = (MarketHoursResponseTO) object;
        marketHoursMap = (MapTO) Util.diff(marketHoursMap, to.marketHoursMap);
        request = (MarketHoursRequestTO) Util.diff(request, to.request);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        MarketHoursResponseTO to = (MarketHoursResponseTO) object;
        marketHoursMap = (MapTO) Util.patch(marketHoursMap, to.marketHoursMap);
        request = (MarketHoursRequestTO) Util.patch(request, to.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MarketHoursResponseTO))
            return false;
        MarketHoursResponseTO to = (MarketHoursResponseTO) o;
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        MapTO thisMap = this.marketHoursMap;
        MapTO otherMap = to.marketHoursMap;
        if (thisMap == null ? otherMap != null : !thisMap.equals(otherMap))
            return false;
        MarketHoursRequestTO req = this.request;
        MarketHoursRequestTO otherReq = to.request;
        if (req == null ? otherReq != null : !req.equals(otherReq))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        MapTO thisMap = this.marketHoursMap;
        int result = hashCode * 31 + (thisMap == null ? 0 : thisMap.hashCode());
        MarketHoursRequestTO req = this.request;
        // Mixes the map hash before the request hash; with a super hash of h, a map hash of m and
        // a request hash of r, the result is (h*31+m)*31+r, and a null field counts as 0.
        return result * 31 + (req != null ? req.hashCode() : 0);
    }

    public MapTO<MarketEnum, MarketHoursTO> getMarketHoursMap() {return marketHoursMap;}

    public void setMarketHoursMap(MapTO<MarketEnum, MarketHoursTO> marketHoursMap) {
        checkReadOnly();
        checkIfNull(marketHoursMap);
        this.marketHoursMap = marketHoursMap;
    }

    @Override
    public boolean setReadOnly() {
        // Runs only after the superclass reports true; the map is handled before the request, and
        // a false result from super leaves both untouched.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(marketHoursMap);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(MarketHoursRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "MarketHoursResponseTO(super=" + super.toString() + ", request=" + request + ", marketHoursMap=" + marketHoursMap + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 76)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.readSelf(in);
        // Must read the map before the request, exactly as writeSelf writes them; reordering only
        // one side would hand each cast the other field's object.
        marketHoursMap = (MapTO) in.readCustomSerializable();
        request = (MarketHoursRequestTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 76)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(marketHoursMap);
        out.writeCustomSerializable(request);
    }

}
