/*
 * Returns a class's name, with array types written as the element name plus one "[]" per
 * dimension; any failure, such as a null class, gives an empty string.
 */
package com.obridex.accountprotection.utills;

public class TSClassUtils {
    static public String getTypeName(Class<?> _class) {
        try {
            String name = _class.getName();
            Class<?> klass = _class;
            if (_class.isArray()) {
                // Peels one array level per loop pass: for int[][] (getName "[[I"), the loop ends
                // at int with a count of 2, giving "int[][]".
                int topDimensions = 0;
                while(klass.isArray()) {
                    topDimensions++;
                    klass = klass.getComponentType();
                }

                name = klass.getName();
                StringBuilder nameBuilder = new StringBuilder(name.length() + (2 * topDimensions));
                nameBuilder.append(name);
                while(topDimensions>0) {
                    topDimensions--;
                    nameBuilder.append("[]");
                }

                name = nameBuilder.toString();
            }

            return name;
        }
        catch (Throwable ignored) {}

        return "";
    }
}
