/*
 * Keeps the latest personalized news headers and records whether the last update changed them.
 * processUpdate compares the new headers list with the old one and stores the result in
 * newsHeadersChanged, which isEventsChanged returns. unsubscribe sends a request whose account
 * code is empty. Instances are shared per registry id, with "personalizedNewsHeadersLO" as the
 * default.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderRequestTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderResponseTO;

/**
 * Represents list of personalized news headers
 */
public final class PersonalizedNewsHeadersLO extends LiveObject<PersonalizedNewsHeaderRequestTO, PersonalizedNewsHeaderResponseTO> {

    /**
     * Written by processUpdate; until the first update it holds Java's default, false.
     */
    public boolean newsHeadersChanged;

    public PersonalizedNewsHeadersLO(String id) {
        super(id, new PersonalizedNewsHeaderResponseTO());
    }

    public static PersonalizedNewsHeadersLO getInstance() {
        return getInstance("personalizedNewsHeadersLO");
    }

    public static PersonalizedNewsHeadersLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static PersonalizedNewsHeadersLO getInstance(LiveObjectRegistry registry, String id) {
        // An id already held by another live object type makes this cast throw ClassCastException.
        PersonalizedNewsHeadersLO response = (PersonalizedNewsHeadersLO) registry.getLiveObject(id);
        if (response == null) {
            response = new PersonalizedNewsHeadersLO(id);
            registry.register(response);
        }
        return response;
    }

    public void unsubscribe() {
        PersonalizedNewsHeaderRequestTO request = newNewsHeadersRequest();
        // Unsubscribing means sending an empty account code; no other field is set on the request.
        request.setAccountCode("");
        requestChange(request);
    }

    public boolean isEventsChanged() {
        return newsHeadersChanged;
    }

    public PersonalizedNewsHeaderRequestTO newNewsHeadersRequest() {
        return newChangeRequest();
    }
    
    /**
     * Returns the current list of news headers.
     */
    public PersonalizedNewsHeaderResponseTO getNewsHeaders() {
        return super.getCurrent();
    }
    
    @Override
    public void processUpdate(PersonalizedNewsHeaderResponseTO old, PersonalizedNewsHeaderResponseTO current) {
        // The flag is true when equals reports that the headers differ from the previous ones.
        // getNewsHeaders on the current response must not return null, or this line throws.
        newsHeadersChanged = !current.getNewsHeaders().equals(old.getNewsHeaders());
    }
    
}
