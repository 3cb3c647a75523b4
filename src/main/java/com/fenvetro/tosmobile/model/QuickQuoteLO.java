/*
 * Holds the latest quick quote response under a registry id, with "QuickQuotes" as the default.
 * newRequest hands out fresh change requests. This class sends nothing itself; callers fill the
 * request they get from newRequest.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.QuickQuoteRequestTO;
import com.fenvetro.tosmobile.api.QuickQuoteResponseTO;

public class QuickQuoteLO extends LiveObject<QuickQuoteRequestTO,QuickQuoteResponseTO> {

    public QuickQuoteLO(String id) {
        super(id, new QuickQuoteResponseTO());
    }
    
    public static QuickQuoteLO getInstance() {
        return getInstance("QuickQuotes");
    }
    
    public static QuickQuoteLO getInstance(String id) {
        // This looks in the default registry. On a miss it creates and registers a new instance,
        // so later calls with the same id get the same instance.
        QuickQuoteLO response =(QuickQuoteLO) LiveObjectRegistry.defaultRegistry().getLiveObject(id);
        if (response == null) {
            response = new QuickQuoteLO(id);
            LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
            registry.register(response);
        }
        return response;
    }
    
    public QuickQuoteResponseTO getResponse() {
        return super.getCurrent();
    }
    
    public QuickQuoteRequestTO newRequest() {
        return super.newChangeRequest();
    }
}
