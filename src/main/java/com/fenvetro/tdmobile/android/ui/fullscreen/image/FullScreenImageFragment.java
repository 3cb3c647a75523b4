/*
 * Shows one image from a URL across the whole screen. onCreate parses the URL and force-reload
 * flag from the arguments and, if that throws, shows a toast and finishes the activity.
 * onCreateView binds the image, progress and retry views, and onViewCreated starts loadImage,
 * which passes the URL and image view to the shared ImageLoader with this fragment as listener.
 * The loader's callbacks hide the progress view on success, or on error show a retry panel whose
 * action, retryLoading, hides the panel, shows progress and loads again.
 */
package com.fenvetro.tdmobile.android.ui.fullscreen.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.RetryViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.utils.image.ImageLoader;
import com.fenvetro.tdmobile.utils.image.ImageLoaderFactory;
import com.fenvetro.tdmobile.widget.TouchImageView;

import java.net.URL;

public class FullScreenImageFragment extends GenericFragment implements ImageLoader.Listener {
    /**
     * Stays null when the URL argument is missing or malformed; loadImage then returns without
     * loading.
     */
    public URL imageUrl;
    public TouchImageView imageView;
    public View progressView;
    public RetryViewHolder retryViewHolder;
    /**
     * When true, invalidate is called for the URL before every load, retries included.
     */
    public boolean forceReload;

    @Override
    public String getScreenName() {
        return "Fullscreen Image";
    }

    @Override
    public boolean shouldShowActionBar() {
        return false;
    }


    public final void retryLoading() {
        retryViewHolder.hidePanel();
        progressView.setVisibility(View.VISIBLE);
        loadImage();
    }

    public final void loadImage() {
        // the URL is missing when the arguments could not be parsed and the activity is finishing
        if (imageUrl == null) {
            return;
        }
        ImageLoader imageLoader = ImageLoaderFactory.INSTANCE.getImageLoader();
        String imageUrlStr = imageUrl.toString();

        if (forceReload) {
            imageLoader.invalidate(imageUrlStr);
        }

        //noinspection ConstantConditions
        imageLoader.loadImage(imageUrlStr, imageView, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A null or malformed string makes the URL constructor throw, and missing arguments
            // throw too; either way imageUrl stays null and forceReload stays false.
            imageUrl = new URL(getArguments().getString(FullScreenImageActivity.IMAGE_URL_PARAM));
            forceReload = getArguments().getBoolean(FullScreenImageActivity.FORCE_PARAM, false);
        } catch (Exception ex) {
            Toast.makeText(getActivity(), R.string.image_load_error, Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fullscreen_image_fragment, container, false);

        imageView = rootView.findViewById(R.id.image);
        progressView = rootView.findViewById(R.id.generic_fragment_progress);
        retryViewHolder = new RetryViewHolder(rootView.findViewById(R.id.retry_panel));

        // Uses the same transition name that ShowFullScreenImageEvent passes to
        // makeSceneTransitionAnimation, so the source view can animate into this image view.
        ViewCompat.setTransitionName(imageView, ShowFullScreenImageEvent.SHARED_IMAGE_EXTRA);

        return rootView;

    }

    @Override
    public void onImageLoadingError() {
        // On error the progress view is hidden with an animation; on success it is hidden at once.
        UiUtils.hideAnimated(progressView);
        retryViewHolder.showRetryPanel(this::retryLoading);
    }

    @Override
    public void onImageLoadingSuccess() {
        UiUtils.hide(progressView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the views exist, because the loader needs imageView and the
        // callbacks touch progressView and retryViewHolder.
        loadImage();
    }
}
