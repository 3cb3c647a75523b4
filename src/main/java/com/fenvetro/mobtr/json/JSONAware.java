package com.fenvetro.mobtr.json;

/**
 * Beans that support customized output of JSON text shall implement this interface.
 */
public interface JSONAware {

    /**
     * Implementations return finished JSON text, with any escaping already done.
     */
    String toJSONString();

}
