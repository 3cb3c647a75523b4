/*
 * Stand-in for the trading server's chart drawings service, for local runs and tests only: it is
 * not the real service. It keeps each user's drawing sets, the drawings of each set and symbol,
 * and the default parameters of each drawing type in memory while it runs.
 */
package standin;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.tosmobile.api.drawings.DrawingBatchTO;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingParamsRequestTO;
import com.fenvetro.tosmobile.api.drawings.DrawingParamsResponseTO;
import com.fenvetro.tosmobile.api.drawings.DrawingSetListRequestTO;
import com.fenvetro.tosmobile.api.drawings.DrawingSetListResponseTO;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsResponseTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsRequestTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Answers the drawing requests: set list, a symbol's drawings, edits and drawing parameters. */
final class Drawings {

    /** One user's drawings; the first set, from the data file, is the default one. */
    private static final class Store {
        long syncIndex = 1;
        final Map<String, DrawingSetTO> sets = new LinkedHashMap<>();
        /** Drawings by guid, by set guid and symbol. */
        final Map<String, Map<String, DrawingTO>> drawings = new HashMap<>();
        final Map<DrawingTypeEnum, DrawingTO> params = new LinkedHashMap<>();
        /** The indicator and state each drawing (by guid) was placed on, as its batch named them. */
        final Map<String, String[]> placed = new HashMap<>();

        Map<String, DrawingTO> of(String set, String symbol) {
            return drawings.computeIfAbsent(set + "\n" + symbol, k -> new LinkedHashMap<>());
        }

        /** The set an id names; an empty id is the default set. */
        String set(String id) {
            return id.isEmpty() ? sets.keySet().iterator().next() : sets.containsKey(id) ? id : null;
        }
    }

    private final String defaultSetName;
    /** The data file's default parameters by drawing type: a colour (palette index), a line width and the type's own parameters. */
    private final Map<DrawingTypeEnum, DrawingTO> defaults = new LinkedHashMap<>();
    private final Map<String, Store> stores = new HashMap<>();
    /** The symbol whose drawings each session reads last: the chart its drawing edits are made on. */
    private final Map<MobtrSession, String> charted = new java.util.WeakHashMap<>();

    Drawings(StandinData data) {
        Map charts = data.charts instanceof Map ? (Map) data.charts : new HashMap();
        Object name = charts.get("defaultDrawingSet");
        defaultSetName = name != null ? name.toString() : "Default";
        Object kinds = charts.get("drawingDefaults");
        if (kinds instanceof Map)
            for (Object e : ((Map) kinds).entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                Map v = (Map) entry.getValue();
                DrawingTO d = new DrawingTO();
                d.setType(DrawingTypeEnum.valueOf(entry.getKey().toString()));
                d.setName(entry.getKey().toString());
                ListTO<DrawingCurveTO> curves = new ListTO<>();
                curves.add(new DrawingCurveTO(new DrawingColorTO(((Number) v.get("color")).intValue()), LineStyleEnum.SOLID,
                        ((Number) v.get("width")).intValue()));
                d.setCurves(curves);
                // the type's own parameters (e.g. a trendline's arrow style)
                for (Object param : v.get("params") instanceof List ? (List) v.get("params") : List.of())
                    d.setDecimalParam(d.getParams().size(), ((Number) param).longValue());
                defaults.put(d.getType(), d);
            }
    }

    synchronized UpdateResponse answer(MobtrSession session, ChangeRequest request) {
        if (!(request instanceof DrawingSetListRequestTO || request instanceof SymbolDrawingsRequestTO
                || request instanceof EditDrawingsRequestTO || request instanceof DrawingParamsRequestTO))
            return null;
        if (session.user() == null)
            return refused(request);
        Store store = stores.computeIfAbsent(session.user().loginId, k -> {
            Store s = new Store();
            String guid = UUID.randomUUID().toString();
            s.sets.put(guid, new DrawingSetTO(guid, defaultSetName, true));
            return s;
        });
        if (request instanceof DrawingSetListRequestTO) {
            DrawingSetListResponseTO response = new DrawingSetListResponseTO();
            response.setRequest((DrawingSetListRequestTO) request);
            response.setDrawingSetList(new ListTO<>(store.sets.values()));
            response.setSyncIndex(store.syncIndex);
            return response;
        }
        if (request instanceof SymbolDrawingsRequestTO) {
            charted.put(session, ((SymbolDrawingsRequestTO) request).symbol);
            return symbolDrawings(store, (SymbolDrawingsRequestTO) request);
        }
        if (request instanceof DrawingParamsRequestTO) {
            DrawingParamsResponseTO response = new DrawingParamsResponseTO();
            response.setRequest((DrawingParamsRequestTO) request);
            // each type's parameters as the user set them, else the data file's defaults
            Map<DrawingTypeEnum, DrawingTO> params = new LinkedHashMap<>(defaults);
            params.putAll(store.params);
            response.setParams(new ListTO<>(params.values()));
            response.setSyncIndex(store.syncIndex);
            return response;
        }
        return edit(store, (EditDrawingsRequestTO) request, charted.get(session));
    }

    private static UpdateResponse refused(ChangeRequest request) {
        EditDrawingsResponseTO response = new EditDrawingsResponseTO();
        if (request instanceof EditDrawingsRequestTO)
            response.setRequest((EditDrawingsRequestTO) request);
        else if (request instanceof SymbolDrawingsRequestTO) {
            SymbolDrawingsResponseTO symbol = new SymbolDrawingsResponseTO();
            symbol.setRequest((SymbolDrawingsRequestTO) request);
            symbol.setErrorType(DrawingsErrorTypeEnum.ERROR_ENCOUNTERED);
            return symbol;
        } else if (request instanceof DrawingSetListRequestTO) {
            DrawingSetListResponseTO list = new DrawingSetListResponseTO();
            list.setRequest((DrawingSetListRequestTO) request);
            return list;
        } else {
            DrawingParamsResponseTO params = new DrawingParamsResponseTO();
            params.setRequest((DrawingParamsRequestTO) request);
            return params;
        }
        response.setErrorType(DrawingsErrorTypeEnum.ERROR_ENCOUNTERED);
        return response;
    }

    private static SymbolDrawingsResponseTO symbolDrawings(Store store, SymbolDrawingsRequestTO request) {
        SymbolDrawingsResponseTO response = new SymbolDrawingsResponseTO();
        response.setRequest(request);
        response.setSyncIndex(store.syncIndex);
        String set = store.set(request.getDrawingSetId());
        if (set == null) {
            response.setErrorType(DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND);
            return response;
        }
        // one batch per indicator and state the drawings were placed on
        Map<List<String>, ListTO<DrawingTO>> byIndicator = new LinkedHashMap<>();
        for (DrawingTO d : store.of(set, request.symbol).values())
            byIndicator.computeIfAbsent(List.of(store.placed.get(d.getGuid())), k -> new ListTO<>()).add(d);
        ListTO<DrawingBatchTO> batches = new ListTO<>();
        for (Map.Entry<List<String>, ListTO<DrawingTO>> e : byIndicator.entrySet())
            batches.add(new DrawingBatchTO(e.getKey().get(0), e.getKey().get(1), e.getValue()));
        response.setBatches(batches);
        return response;
    }

    /** Applies an edit; drawings go under the request's symbol, else under the chart's the session shows. */
    private static EditDrawingsResponseTO edit(Store store, EditDrawingsRequestTO request, String chart) {
        String symbol = request.getSymbol() != null && !request.getSymbol().isEmpty() ? request.getSymbol() : chart;
        EditDrawingsResponseTO response = new EditDrawingsResponseTO();
        response.setRequest(request);
        EditDrawingsRequestTypeEnum type = request.getType();
        String name = request.getDrawingSetName();
        if (type == EditDrawingsRequestTypeEnum.CREATE_SET || type == EditDrawingsRequestTypeEnum.RENAME_SET) {
            for (DrawingSetTO s : store.sets.values())
                if (s.getName().equalsIgnoreCase(name) && !s.getGuid().equals(request.getDrawingSetId())) {
                    response.setErrorType(DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED);
                    return response;
                }
        }
        String set;
        if (type == EditDrawingsRequestTypeEnum.CREATE_SET) {
            set = UUID.randomUUID().toString();
            store.sets.put(set, new DrawingSetTO(set, name, false));
            put(store, store.of(set, symbol), request.getBatches());
        } else if (type == EditDrawingsRequestTypeEnum.SET_PARAMS || type == EditDrawingsRequestTypeEnum.RESET_PARAMS_BY_TYPE
                || type == EditDrawingsRequestTypeEnum.RESET_ALL_PARAMS) {
            set = store.set("");
            if (type == EditDrawingsRequestTypeEnum.RESET_ALL_PARAMS)
                store.params.clear();
            for (DrawingTO d : drawingsOf(request.getBatches())) {
                if (type == EditDrawingsRequestTypeEnum.SET_PARAMS)
                    store.params.put(d.getType(), d);
                else
                    store.params.remove(d.getType());
            }
        } else {
            set = store.set(request.getDrawingSetId());
            if (set == null) {
                response.setErrorType(DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND);
                return response;
            }
            DrawingSetTO current = store.sets.get(set);
            if (type == EditDrawingsRequestTypeEnum.RENAME_SET) {
                store.sets.put(set, new DrawingSetTO(set, name, current.isDefaultSet()));
            } else if (type == EditDrawingsRequestTypeEnum.REMOVE_SET) {
                if (current.isDefaultSet()) {
                    response.setErrorType(DrawingsErrorTypeEnum.ERROR_ENCOUNTERED);
                    return response;
                }
                store.sets.remove(set);
                store.drawings.keySet().removeIf(k -> k.startsWith(set + "\n"));
            } else if (type == EditDrawingsRequestTypeEnum.UPDATE_DRAWINGS) {
                put(store, store.of(set, symbol), request.getBatches());
            } else if (type == EditDrawingsRequestTypeEnum.REMOVE_DRAWINGS) {
                // the guids alone name the drawings, of any symbol of the set
                for (DrawingTO d : drawingsOf(request.getBatches()))
                    for (Map.Entry<String, Map<String, DrawingTO>> e : store.drawings.entrySet())
                        if (e.getKey().startsWith(set + "\n"))
                            e.getValue().remove(d.getGuid());
            } else {
                response.setErrorType(DrawingsErrorTypeEnum.ERROR_ENCOUNTERED);
                return response;
            }
        }
        // the edit's index; reads from now on carry a greater one, which tells the app they hold the edit
        response.setSyncIndex(store.syncIndex++);
        if (store.sets.containsKey(set))
            response.setDrawingSet(store.sets.get(set));
        return response;
    }

    private static void put(Store store, Map<String, DrawingTO> drawings, ListTO batches) {
        for (int i = 0; i < batches.size(); i++) {
            DrawingBatchTO batch = (DrawingBatchTO) batches.get(i);
            for (int j = 0; j < batch.size(); j++) {
                DrawingTO kept = (DrawingTO) batch.get(j).clone();
                if (kept.getGuid() == null || kept.getGuid().isEmpty())
                    kept.setGuid(UUID.randomUUID().toString());
                drawings.put(kept.getGuid(), kept);
                store.placed.put(kept.getGuid(), new String[]{batch.getIndicatorId(), batch.getStateId()});
            }
        }
    }

    private static List<DrawingTO> drawingsOf(ListTO batches) {
        List<DrawingTO> result = new java.util.ArrayList<>();
        for (int i = 0; i < batches.size(); i++) {
            DrawingBatchTO batch = (DrawingBatchTO) batches.get(i);
            for (int j = 0; j < batch.size(); j++)
                result.add(batch.get(j));
        }
        return result;
    }
}
