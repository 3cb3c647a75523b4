package androidx.appcompat.widget;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import javax.inject.Inject;

/**
 * Base for the app's dialog fragments. Protects the dialog against tap-jacking overlays once its
 * view exists.
 */
public class ScreenshotableDialogFragment extends DialogFragment {

    @Inject
    public TapJackingDefender tapJackingDefender;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses with their own injector set this before onCreate; the rest get it here.
        if (tapJackingDefender == null) {
            DI.getAppComponent().inject(this);
        }
    }

    /**
     * Runs after the dialog and its view are built, which the defender needs below Android 12.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (tapJackingDefender != null) {
            tapJackingDefender.protect(this);
        }
    }
}
