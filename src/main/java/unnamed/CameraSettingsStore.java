/*
 * Reads and writes string and boolean settings in a private SharedPreferences file that is chosen
 * per camera, so front and back cameras keep separate values under the same keys. The constructor
 * fixes the file name once, and every accessor opens that file again on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;

public class CameraSettingsStore {

    /**
     * Name of the preferences file; the constructor sets it from the camera facing and never
     * changes it afterwards.
     */
    public String settingsName;

    public CameraSettingsStore(int cameraName) {
        // Only CAMERA_FACING_FRONT selects the front file; any other value, including an unknown
        // one, falls back to the back-camera file.
        if(cameraName == Camera.CameraInfo.CAMERA_FACING_FRONT)
            settingsName = "MiSnapSettingsFrontCamera";
        else
            settingsName = "MiSnapSettingsBackCamera";
    }

    public String getStringSetting(Context context, String key) {
        // Without a context there is no preferences store, so a read reports the same empty
        // default as a missing key.
        if (context == null)
            return "";

        SharedPreferences sharedPreferences = context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);
        String out = "";

        if (sharedPreferences != null)
            out = sharedPreferences.getString(key, "");

        return out;
    }

    public boolean putStringSetting(Context context, String key, String value){
        // A failed write reports false instead of throwing; a true result comes only from a
        // successful synchronous commit.
        if (context == null || key == null)
            return false;
        boolean out = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor e;
        if (sharedPreferences != null)
        {
            e = sharedPreferences.edit();
            if (e != null) {
                e.putString(key, value);
                out = e.commit();
            }
        }
        return out;
    }

    public boolean getBooleanSetting(Context context, String key) {
        // A missing context, missing store or missing key all read as false, so callers cannot
        // tell an unset flag from one stored as false.
        if (context == null)
            return false;

        SharedPreferences sharedPreferences = context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);
        boolean out = false;

        if (sharedPreferences != null)
            out = sharedPreferences.getBoolean(key, false);

        return out;
    }

    public boolean putBooleanSetting(Context context, String key, boolean value){
        if (context == null || key == null)
            return false;
        boolean out = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences(settingsName, Context.MODE_PRIVATE);

        SharedPreferences.Editor e;
        if (sharedPreferences != null)
        {
            e = sharedPreferences.edit();
            if (e != null) {
                e.putBoolean(key, value);
                // commit writes synchronously and returns whether the value was saved, which
                // becomes this method's result.
                out = e.commit();
            }
        }
        return out;
    }
}
