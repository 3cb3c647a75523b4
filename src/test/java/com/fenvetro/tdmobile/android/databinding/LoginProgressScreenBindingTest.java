/*
 * Inflates the startup progress screen's generated binding under the app's dark theme, then checks
 * that the message view takes a string resource and that the progress view starts out visible.
 */
package com.fenvetro.tdmobile.android.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.tdmobile.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import standin.AppProcessRunner;
import org.robolectric.RuntimeEnvironment;

/** The startup progress screen: the binding StartupActivity inflates finds its message and progress views. */
@RunWith(AppProcessRunner.class)
public class LoginProgressScreenBindingTest {

    @Test
    public void progressScreenShowsTheStartupMessage() {
        // Inflation goes through a context that carries the dark app theme rather than the bare
        // application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TDAndroidTheme_Dark);
        LoginProgressScreenBinding binding = LoginProgressScreenBinding.inflate(LayoutInflater.from(context));

        binding.message.setText(R.string.loading);

        // The expected text is read through the same context, so the check does not depend on the
        // string's wording.
        assertEquals(context.getString(R.string.loading), binding.message.getText().toString());
        assertEquals(View.VISIBLE, binding.progress.getVisibility());
        // The binding's root field and getRoot() must refer to the same inflated view.
        assertEquals(binding.rootView, binding.getRoot());
    }
}
