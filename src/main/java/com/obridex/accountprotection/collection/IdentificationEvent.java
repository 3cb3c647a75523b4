/*
 * Wraps a type and value pair as a collector event of kind "identification" with the given
 * timestamp, its attributes built by IdentificationAttribute.
 */
package com.obridex.accountprotection.collection;

import com.obridex.accountprotection.collection.impl.CollectorBase;

import unnamed.IdentificationAttribute;

public class IdentificationEvent extends CollectorBase.Event {

    public IdentificationEvent(String type, String value, Long timestamp) {
        super("identification", timestamp, new IdentificationAttribute(type, value));
    }
}
