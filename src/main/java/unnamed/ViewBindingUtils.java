package unnamed;

import android.view.View;

import butterknife.internal.Utils;

/**
 * View lookups for hand-kept Butterknife *_ViewBinding classes; the checks and error messages
 * are those of Butterknife's own binding helpers.
 */
public final class ViewBindingUtils {

    private ViewBindingUtils() {}

    /** Finds a view that must exist in the source and casts it; throws when missing or of another type. */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /** Casts a view that was looked up elsewhere; a null view stays null. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
