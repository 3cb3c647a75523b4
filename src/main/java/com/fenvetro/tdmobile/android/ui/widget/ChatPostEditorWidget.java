/*
 * Sends chat images picked by URI once they have been encoded. loadUri starts an encode through
 * the application's EncodedImageLoader and registers a listener for that URI. The result is sent
 * at once if the widget is enabled and otherwise kept as a pending image for sendPendingImage.
 * onPause and onResume drop and re-add the listener, and the save and restore methods carry the
 * URI still loading and the pending image across recreation.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.Toast;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.utils.EncodedImageLoader;

/**
 * Post editor widget to chat.
 */
public class ChatPostEditorWidget extends PostEditorWidget {
    /**
     * Shared by loadUri, onPause and onResume so the same listener object can be added and
     * removed.
     */
    public EncodedImageLoader.ImageLoadListener imageLoadListener = new EncodedImageLoader.ImageLoadListener() {
        @Override
        public void onLoaded(String encodedImage) {
            // The load has finished either way, so onResume must not register for this URI again.
            loadingUri = null;
            if (encodedImage != null) {
                if (isEnabled()) {
                    listener.onSendClick(encodedImage);
                    pendingImage = null;
                } else {
                    // A disabled widget holds the image until sendPendingImage is called, and
                    // keeps only the latest one.
                    pendingImage = encodedImage;
                }
            } else {
                // A null result means the image could not be encoded; nothing is sent or kept.
                Toast.makeText(getContext(), R.string.cant_convert_image, Toast.LENGTH_SHORT).show();
            }
        }
    };
    public Uri loadingUri;
    public String pendingImage;

    public ChatPostEditorWidget(Context context) {
        super(context);
    }

    public ChatPostEditorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatPostEditorWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadUri(Uri uri) {
        loadingUri = uri;
        EncodedImageLoader encodedImageLoader = TDApplication.get(getContext()).getEncodedImageLoader();
        encodedImageLoader.loadImage(loadingUri, 800, 800, 102400);

        encodedImageLoader.addSingleTimeListener(imageLoadListener, loadingUri);
    }

    public void onPause() {
        // Prevents result callbacks while paused; a load that finishes meanwhile is picked up
        // again by onResume while loadingUri is still set.
        TDApplication.get(getContext()).getEncodedImageLoader().removeSingleTimeListener(imageLoadListener);
    }

    public void onResume() {
        // After restoreState this re-registers for a load that was running before recreation, so
        // restoreState has to run before onResume.
        if (loadingUri != null) {
            TDApplication.get(getContext()).getEncodedImageLoader().addSingleTimeListener(imageLoadListener, loadingUri);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (loadingUri != null) {
            outState.putParcelable("LOADING_URI_KEY", loadingUri);
        }
        if (pendingImage != null) {
            outState.putString("PENDING_IMAGE_KEY", pendingImage);
        }
    }

    public void restoreState(Bundle state) {
        if (state != null) {
            loadingUri = (Uri) state.getParcelable("LOADING_URI_KEY");
            // Keys that were not saved read back as null, leaving both fields cleared.
            pendingImage = state.getString("PENDING_IMAGE_KEY");
        }
    }

    /**
     * Send image if we have pending.
     * @return true if we have pending image.
     */
    public boolean sendPendingImage() {
        if (pendingImage != null) {
            listener.onSendClick(pendingImage);
            pendingImage = null;
            return true;
        }
        return false;
    }
}
