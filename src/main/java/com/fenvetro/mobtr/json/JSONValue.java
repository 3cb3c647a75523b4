package com.fenvetro.mobtr.json;

import com.fenvetro.mobtr.json.parser.JSONParser;
import com.fenvetro.mobtr.json.parser.ParseException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Entry points for parsing JSON text and for writing values as JSON through a {@link JSONBuilder}.
 */
public class JSONValue {

    /**
     * Parses JSON text; returns {@code null} if the text is not valid JSON.
     */
    public static Object parse(String s) {
        try {
            return parseWithException(s);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Parses JSON text into JSONObject, JSONArray, String, Long, Double, Boolean or null.
     */
    public static Object parseWithException(String s) throws ParseException {
        return new JSONParser().parse(s);
    }

    /**
     * Returns the value as compact JSON text.
     */
    public static String toJSONString(Object value) {
        JSONBuilder builder = new JSONBuilder();
        toJSONString(value, builder);
        return builder.toString();
    }

    /**
     * Writes the value into the builder. Maps become objects and lists become arrays (their
     * values written the same way), strings are quoted and escaped, numbers and booleans are
     * written as is, and a {@link JSONAware} value writes its own text.
     */
    public static void toJSONString(Object value, JSONBuilder out) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            out.append('"').append(escape((String) value)).append('"');
        } else if (value instanceof Double) {
            Double d = (Double) value;
            out.append(d.isInfinite() || d.isNaN() ? "null" : d.toString());
        } else if (value instanceof Float) {
            Float f = (Float) value;
            out.append(f.isInfinite() || f.isNaN() ? "null" : f.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value.toString());
        } else if (value instanceof Map && ((Map) value).isEmpty()) {
            out.append("{}");
        } else if (value instanceof List && ((List) value).isEmpty()) {
            out.append("[]");
        } else if (value instanceof Map) {
            out.openObject();
            boolean first = true;
            for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!first)
                    out.fieldComa();
                first = false;
                out.openKey();
                out.append(escape(String.valueOf(entry.getKey())));
                out.closeKey();
                out.openValue();
                toJSONString(entry.getValue(), out);
                out.closeValue();
            }
            out.closeObject();
        } else if (value instanceof List) {
            out.openArray();
            boolean first = true;
            for (Iterator it = ((List) value).iterator(); it.hasNext(); ) {
                if (!first)
                    out.arrayComa();
                first = false;
                out.openValue();
                toJSONString(it.next(), out);
                out.closeValue();
            }
            out.closeArray();
        } else if (value instanceof JSONAware) {
            out.append(((JSONAware) value).toJSONString());
        } else {
            out.append('"').append(escape(value.toString())).append('"');
        }
    }

    /**
     * Escapes quotes, backslashes, slashes and control characters for use inside a JSON string.
     */
    public static String escape(String s) {
        if (s == null)
            return null;
        StringBuilder sb = new StringBuilder(s.length() + 8);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '/': sb.append("\\/"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (ch < 0x20 || (ch >= 0x7f && ch <= 0x9f) || (ch >= 0x2000 && ch <= 0x20ff)) {
                        String hex = Integer.toHexString(ch);
                        sb.append("\\u");
                        for (int k = hex.length(); k < 4; k++)
                            sb.append('0');
                        sb.append(hex.toUpperCase());
                    } else {
                        sb.append(ch);
                    }
            }
        }
        return sb.toString();
    }
}
