/*
 * Derives Typeface variants with an exact weight and italic flag by reflecting into hidden
 * Typeface members: the native_instance handle field, a static native factory and a constructor
 * that takes a long. The static block looks all three up once. getCachedTypeface then reads the
 * base handle, asks the factory for a new handle and wraps it, storing each result under cacheLock
 * so repeat requests return the same Typeface.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.collection.LongSparseArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class TypefaceReflection {
    public static final Method createFromExactStyleMethod;
    public static final Field nativeInstanceField;
    public static final Object cacheLock = new Object();
    public static final Constructor typefaceConstructor;
    public static final LongSparseArray typefaceCache = new LongSparseArray(3);

    static {
        Field field;
        Method method;
        Constructor constructor;
        try {
            field = Typeface.class.getDeclaredField("native_instance");
            method = Typeface.class.getDeclaredMethod("nativeCreateFromTypefaceWithExactStyle", new Class[]{Long.TYPE, Integer.TYPE, Boolean.TYPE});
            method.setAccessible(true);
            constructor = Typeface.class.getDeclaredConstructor(new Class[]{Long.TYPE});
            constructor.setAccessible(true);
        } catch (NoSuchFieldException | NoSuchMethodException e) {
            field = null;
            constructor = null;
            method = null;
        }
        nativeInstanceField = field;
        createFromExactStyleMethod = method;
        typefaceConstructor = constructor;
    }

    public static Typeface createTypeface(long nativeInstance) {
        try {
            return (Typeface) typefaceConstructor.newInstance(new Object[]{Long.valueOf(nativeInstance)});
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            // Reflective failure gives null, which getCachedTypeface stores; since a stored null
            // reads as a miss, the next request retries.
            return null;
        }
    }

    public static Typeface getCachedTypeface(Typeface typeface, int weight, boolean italic) {
        if (!isAvailable()) {
            return null;
        }
        // Weight and italic share one int key: weight 700 italic gives 1401, and weight 400
        // upright gives 800. The outer cache is keyed by the base typeface's native handle.
        int key = (weight << 1) | (italic ? 1 : 0);
        synchronized (cacheLock) {
            long nativeInstance = getNativeInstance(typeface);
            SparseArray sparseArray = (SparseArray) typefaceCache.get(nativeInstance);
            // A first request for a base typeface creates its inner map and falls through to
            // creation.
            if (sparseArray == null) {
                sparseArray = new SparseArray(4);
                typefaceCache.put(nativeInstance, sparseArray);
            } else {
                Typeface cachedTypeface = (Typeface) sparseArray.get(key);
                if (cachedTypeface != null) {
                    return cachedTypeface;
                }
            }
            Typeface createTypeface = createTypeface(nativeCreateFromExactStyle(nativeInstance, weight, italic));
            sparseArray.put(key, createTypeface);
            return createTypeface;
        }
    }

    public static long getNativeInstance(Typeface typeface) {
        try {
            return nativeInstanceField.getLong(typeface);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isAvailable() {
        return nativeInstanceField != null;
    }

    public static long nativeCreateFromExactStyle(long nativeInstance, int weight, boolean italic) {
        try {
            // The method is static, hence the null receiver; its boxed Long result is unwrapped.
            return ((Long) createFromExactStyleMethod.invoke(null, new Object[]{Long.valueOf(nativeInstance), Integer.valueOf(weight), Boolean.valueOf(italic)})).longValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
