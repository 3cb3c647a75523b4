/*
 * Opens the login id screen, taps the first row of its footer list and checks that the tap starts
 * SupportActivity. The test then builds that activity from the captured intent and checks that the
 * old login's entry is hidden. Two of the page's links must each start a VIEW intent whose URL
 * contains the expected part.
 */
package com.fenratia.mobile.auth;

import static com.fenratia.mobile.auth.SignInScreens.assertStarted;
import static com.fenratia.mobile.auth.SignInScreens.await;
import static com.fenratia.mobile.auth.SignInScreens.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenratia.mobile.auth.presentation.AuthActivity;
import com.fenvetro.tdmobile.android.ui.login.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.AppProcessRunner;

/** The login help page, opened from the login screen's footer, hands its links to the browser. */
@RunWith(AppProcessRunner.class)
public class SupportPageTest {

    @Test
    public void footerOpensHelpPageWhoseLinksOpenTheBrowser() throws Exception {
        AuthActivity auth = openLogin();
        RecyclerView footer = await(() -> {
            RecyclerView rv = SignInScreens.shown(auth, R.id.select_user_footer_recycler_view);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
        });
        assertNotNull("no footer", footer);
        // A measure and a fixed 1000 by 500 layout are forced so that a holder for position 0
        // exists. findViewHolderForAdapterPosition returns null for rows that are not laid out.
        footer.measure(0, 0);
        footer.layout(0, 0, 1000, 500);
        footer.findViewHolderForAdapterPosition(0).itemView.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent help = await(() -> shadowOf(app).getNextStartedActivity());
        assertStarted(SupportActivity.class, help);

        // The captured intent is only recorded, not launched, so the test builds the page from it
        // itself.
        SupportActivity page = Robolectric.buildActivity(SupportActivity.class, help).setup().get();
        assertEquals("the old login's entry is hidden", View.GONE,
                page.findViewById(com.fenvetro.tdmobile.android.R.id.lms_login).getVisibility());
        assertOpensBrowser(page, com.fenvetro.tdmobile.android.R.id.contact_us, "/contact-us");
        // Only the scheme is checked for the accessibility link, while the contact link must carry
        // the contact-us path.
        assertOpensBrowser(page, com.fenvetro.tdmobile.android.R.id.accessibility, "https://");
    }

    private static void assertOpensBrowser(SupportActivity page, int link, String url) throws InterruptedException {
        page.findViewById(link).performClick();
        Intent view = await(() -> shadowOf(page).getNextStartedActivity());
        assertNotNull("nothing opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().contains(url));
    }
}
