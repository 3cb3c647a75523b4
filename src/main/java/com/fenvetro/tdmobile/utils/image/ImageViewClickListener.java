/*
 * On click, writes the stored bitmap to the shared temp file as PNG and publishes a
 * ShowFullScreenImageEvent on the application's UI event bus. The event carries the activity, the
 * clicked view, the file's URL string and the fullScreen flag. Each click rewrites that file, so
 * it holds only the image from the latest click through any listener.
 */
package com.fenvetro.tdmobile.utils.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.fullscreen.image.ShowFullScreenImageEvent;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageViewClickListener implements View.OnClickListener {
    public static final String TAG = "ImageViewClickListener";

    public final Activity activity;
    public final Bitmap bitmap;
    public final boolean fullScreen;

    public ImageViewClickListener(@Nullable final Activity activity, final Bitmap bitmap,
                                  final boolean fullScreen) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.fullScreen = fullScreen;
    }

    @Override
    public void onClick(final View v) {
        final Context context = v.getContext();
        final TDApplication application = TDApplication.get(context);

        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
        // PNG is lossless, so the quality value of 100 does not change the output.
        File file = ImageHelper.saveImageToTempFile(bitmap, compressFormat, 100, context);

        if (file != null) {
            try {
                URL url = file.toURI().toURL();

                application.getUiEventBus().publishEvent(new ShowFullScreenImageEvent(this.activity, v, url.toString(), fullScreen));
            } catch (MalformedURLException e) {
                // incorrect URL, nothing is shown
            }
        }
    }
}
