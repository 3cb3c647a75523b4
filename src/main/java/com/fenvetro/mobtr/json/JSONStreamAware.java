package com.fenvetro.mobtr.json;

import java.io.IOException;
import java.io.Writer;

/**
 * Beans that support customized output of JSON text to a writer shall implement this interface.
 */
public interface JSONStreamAware {

    /**
     * Writes JSON text to out; a failure from out propagates as IOException.
     */
    void writeJSONString(Writer out) throws IOException;

}
