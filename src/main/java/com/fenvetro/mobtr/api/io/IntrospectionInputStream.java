/*
 * Class-factory input stream that passes every string it reads through an introspector, which can
 * replace the value.
 */
package com.fenvetro.mobtr.api.io;

import com.fenvetro.mobtr.api.CustomClassFactory;
import com.fenvetro.mobtr.api.Introspector;

import java.io.IOException;
import java.io.InputStream;

public class IntrospectionInputStream extends ClassFactoryInputStream {
    public Introspector introspector;


    public IntrospectionInputStream(InputStream in,
                                    CustomClassFactory classFactory, Introspector introspector) {
        super(in, classFactory);
        this.introspector = introspector;
    }

    @Override
    public String readString() throws IOException {
        // The raw string is read first, and the introspector's result is returned in its place.
        String string = super.readString();
        return introspector.evaluateString(string);
    }
}
