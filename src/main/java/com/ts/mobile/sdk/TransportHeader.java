/*
 * One header as a name and value pair, used in the header lists of TransportRequest and
 * TransportResponse; both fields stay null until their setters run.
 */
package com.ts.mobile.sdk;

public abstract class TransportHeader {

    public static String __tarsusInterfaceName = "TransportHeader";

    private String mName;
    private String mValue;

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

}
