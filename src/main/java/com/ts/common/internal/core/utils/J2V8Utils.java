package com.ts.common.internal.core.utils;

import com.eclipsesource.v8.V8;

/**
 * Facts about the embedded J2V8 JavaScript engine, packed into one number for device collection.
 * Every call goes to the engine's native library, so a missing library surfaces as an
 * UnsatisfiedLinkError that the caller has to catch.
 */
public final class J2V8Utils {

    /** Set when the engine build can run Node scripts. */
    public static final long ATTR_NODE_COMPATIBLE = 1L << 24;
    /** Set when at least one V8 runtime is alive in the process. */
    public static final long ATTR_ACTIVE_RUNTIMES = 1L << 25;

    private J2V8Utils() {
    }

    /**
     * Bits 16-23 hold the major, 8-15 the minor and 0-7 the build number of the V8 version (each
     * keeps its low 8 bits), followed by the ATTR_ flags. For example V8 "7.2.502" with no Node support
     * and one live runtime gives 0x020702F6.
     */
    public static long getJsEngineAttrs() {
        long attrs = 0;
        String[] parts = V8.getV8Version().split("\\.");
        for (int i = 0; i < 3 && i < parts.length; i++) {
            attrs |= (leadingNumber(parts[i]) & 0xFFL) << (16 - 8 * i);
        }
        if (V8.isNodeCompatible()) {
            attrs |= ATTR_NODE_COMPATIBLE;
        }
        if (V8.getActiveRuntimes() > 0) {
            attrs |= ATTR_ACTIVE_RUNTIMES;
        }
        return attrs;
    }

    /** Reads the digits at the start of a version part ("502-node" gives 502, "x" gives 0). */
    private static long leadingNumber(String part) {
        long value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
