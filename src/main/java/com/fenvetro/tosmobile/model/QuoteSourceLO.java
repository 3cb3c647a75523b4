/*
 * Keeps one registry-held live object for quote sources and exposes the current response's root
 * sources and lookups by source type. Callers get it through getInstance, which looks up a fixed
 * id in a registry and creates and registers an instance only when none is found. requestChange
 * then sends a request that carries the id of the current response's change request.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.QuoteSourceTO;
import com.fenvetro.tosmobile.api.QuoteSourceTypeEnum;
import com.fenvetro.tosmobile.api.QuoteSourcesRequestTO;
import com.fenvetro.tosmobile.api.QuoteSourcesResponseTO;

public class QuoteSourceLO extends LiveObject<QuoteSourcesRequestTO, QuoteSourcesResponseTO> {

    public static QuoteSourceLO getInstance() {
        return getInstance(LiveObjectRegistry.defaultRegistry());
    }

    public static QuoteSourceLO getInstance(LiveObjectRegistry registry) {
        // Both getInstance overloads use this fixed id, so all callers share one instance per
        // registry.
        String id = "QuoteSource";
        // The cast assumes the object registered under this id is a QuoteSourceLO; a different
        // type under the same id throws ClassCastException.
        QuoteSourceLO lo = (QuoteSourceLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new QuoteSourceLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public QuoteSourceLO(String id) {
        super(id, new QuoteSourcesResponseTO());
    }

    public QuoteSourcesResponseTO getResponse() {
        return getCurrent();
    }

    public ListTO<QuoteSourceTO> getRootSources() {
        return getResponse().getRootSources();
    }

    public QuoteSourceTO getSourceByType(QuoteSourceTypeEnum sourceType) {
        return getResponse().getSourceByType(sourceType);
    }

    public void requestChange() {
        QuoteSourcesRequestTO request = new QuoteSourcesRequestTO();
        // Copies the id from the current response's change request into the new request before
        // sending it.
        request.setId(getCurrent().getChangeRequest().getId());
        requestChange(request);
    }
}
