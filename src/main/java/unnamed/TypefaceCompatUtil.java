/*
 * Produces typefaces for a requested weight and italic style and caches them per base typeface.
 * The static block reflectively opens Typeface's native_instance field; if that fails, the field
 * stays null and getOrCreate returns null. Otherwise getOrCreate looks in a two-level cache keyed
 * by the native instance id and a packed style key. On a miss it first tries a font-family
 * resource through the factory and falls back to Typeface.create with a style derived from weight
 * and italic. The cache is read and filled only under cacheLock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.collection.LongSparseArray;
import androidx.core.content.res.FontResourcesParserCompat;

import java.lang.reflect.Field;

public abstract class TypefaceCompatUtil {
  public static final Object cacheLock;
  public static final Field nativeInstanceField;
  public static final LongSparseArray typefaceCache;

  static {
	Field field;
	try {
	  field = Typeface.class.getDeclaredField("native_instance");
	  field.setAccessible(true);
	} catch (Exception ignored) {
	  field = null;
	}
	nativeInstanceField = field;
	typefaceCache = new LongSparseArray(3);
	cacheLock = new Object();
  }

  public static Typeface getOrCreate(FontFamilyTypefaceFactory factory, Context context, Typeface typeface, int weight, boolean italic) {
	if (!isNativeAvailable()) {
	  return null;
	}
	// Cache key packs the weight and the italic flag
	int key = (weight << 1) | (italic ? 1 : 0);
	synchronized (cacheLock) {
	  long nativeInstanceId = getNativeInstanceId(typeface);
	  LongSparseArray longSparseArray = typefaceCache;
	  SparseArray sparseArray = (SparseArray) longSparseArray.get(nativeInstanceId);
	  if (sparseArray == null) {
		sparseArray = new SparseArray(4);
		longSparseArray.put(nativeInstanceId, sparseArray);
	  } else {
		Typeface typeface2 = (Typeface) sparseArray.get(key);
		if (typeface2 != null) {
		  return typeface2;
		}
	  }
	  Typeface createFromResource = createFromResource(factory, context, typeface, weight, italic);
	  if (createFromResource == null) {
		// A null from the resource path falls back to the style-based typeface, which is then
		// cached under the same key.
		createFromResource = createWeightedTypeface(typeface, weight, italic);
	  }
	  sparseArray.put(key, createFromResource);
	  return createFromResource;
	}
  }

  public static Typeface createFromResource(FontFamilyTypefaceFactory factory, Context context, Typeface typeface, int weight, boolean italic) {
	FontResourcesParserCompat.FontFamilyFilesResourceEntry entry = factory.getFontFamily(typeface);
	if (entry == null) {
	  return null;
	}
	return factory.createFromFontFamilyFilesResourceEntry(context, entry, context.getResources(), weight, italic);
  }

  public static long getNativeInstanceId(Typeface typeface) {
	try {
	  // The field value is read as a Number, and its long value identifies the base typeface in
	  // the outer cache.
	  return ((Number) nativeInstanceField.get(typeface)).longValue();
	} catch (IllegalAccessException e) {
	  throw new RuntimeException(e);
	}
  }

  public static boolean isNativeAvailable() {
	return nativeInstanceField != null;
  }

  public static Typeface createWeightedTypeface(Typeface typeface, int weight, boolean italic) {
	boolean bold = weight >= 600;
	// Weights from 600 up count as bold, and the style is 0 normal, 1 bold, 2 italic or 3 bold
	// italic, matching the Typeface constants; for example, weight 500 italic gives 2.
	return Typeface.create(typeface, (bold || italic) ? bold ? italic ? 3 : 1 : 2 : 0);
  }
}
