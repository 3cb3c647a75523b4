/*
 * Base description of one step in a multi-input authentication session; each step carries a tag
 * string.
 */
package com.ts.mobile.sdk;

public interface MultiInputStepDescription {

    String __tarsusInterfaceName = "MultiInputStepDescription";

    String getStepTag();

}
