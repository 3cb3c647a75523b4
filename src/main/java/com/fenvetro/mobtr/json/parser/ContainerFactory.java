package com.fenvetro.mobtr.json.parser;

import java.util.List;
import java.util.Map;

/**
 * Lets callers choose the Map and List types that hold parsed JSON objects and arrays.
 */
public interface ContainerFactory {

    /**
     * @return A instance of java.util.Map which will be used as the container for JSON object.
     */
    public Map createObjectContainer();

    /**
     * @return A instance of java.util.List which will be used as the container for JSON array.
     */
    public List creatArrayContainer();
}
