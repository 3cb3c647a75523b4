/*
 * Tests the message center and release notes of the signed-in main screen. The test waits for
 * MessageCenterModel to hold two messages and opens the messages page through the side menu's view
 * model. It reads every list row and checks the order, the unread count and the stored last-read
 * time. Then it switches to the release notes page, taps the newest release and checks the HTML
 * loaded into ReleaseNotesActivity's web view. The static helpers sideMenu, shown, find and html
 * are public for use by other tests.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ReleaseNotesActivity;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMessages;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel;
import com.fenvetro.tdmobile.android.ui.navigation.SideNavigationFragment;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.sidemenu.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import standin.AppProcessRunner;

/** The message center (list, unread count, read state kept) and the release notes. */
@RunWith(AppProcessRunner.class)
public class MessagesTest {

    /** Taps a side-menu entry of the main screen, as the user does. */
    public static void sideMenu(ActivityController<PhoneMainActivity> main, SideMenuItem entry) throws InterruptedException {
        // get() throws if the main screen has no SideNavigationFragment, which ends the test at
        // once.
        Fragment menu = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SideNavigationFragment).findFirst().get();
        SideMenuViewModel model = new ViewModelProvider(menu).get(SideMenuViewModel.class);
        // Waits until the menu's UI state lists the entry, because the items may be filled in
        // after sign-in.
        MenuItem item = await(() -> model.getUiState().getValue().getItems().stream()
                .filter(i -> i.getSideMenuItem() == entry).findFirst().orElse(null));
        assertNotNull(entry + " not in the side menu", item);
        model.onItemSelected(item);
    }

    /** The resumed fragment of the type in the activity or in its fragments. */
    public static <F extends Fragment> F shown(ActivityController<?> main, Class<F> type) throws InterruptedException {
        return await(() -> find(((androidx.fragment.app.FragmentActivity) main.get()).getSupportFragmentManager(), type));
    }

    /**
     * Depth-first search: each fragment is checked before its children, and the first resumed
     * instance in manager order wins. Only added fragments are searched inside. A null result
     * makes shown's await keep polling.
     */
    private static <F extends Fragment> F find(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed())
                return type.cast(f);
            F child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null)
                return child;
        }
        return null;
    }

    /** The page a web view was last given, or null. */
    public static String html(android.webkit.WebView web) {
        // Robolectric records only loadDataWithBaseURL calls here, so a page given by loadUrl
        // yields null.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL last =
                org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL();
        return last == null ? null : last.data;
    }

    @Test
    public void messagesListedUnreadUntilSeenAndReleaseNotesOpen() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        MessageCenterModel center = MessageCenterModel.getInstance();
        // The wait ends only when the count is exactly two; both messages must still be unread
        // before the page is opened.
        assertNotNull("messages not received", await(() -> center.getMessagesCount() == 2 ? true : null));
        assertEquals(2, center.getUnreadMessagesCount());
        sideMenu(main, SideMenuMessages.INSTANCE);
        MessagesPageFragment page = shown(main, MessagesPageFragment.class);
        assertNotNull("no message center", page);
        ListView list = page.requireView().findViewById(android.R.id.list);
        // the server's messages, the newest first (after the app's own, if any)
        List<String> texts = new ArrayList<>();
        // getView with no view to reuse inflates a fresh row for each position, so every row is
        // read even when the list has not laid them out.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.text)).getText().toString());
        int filled = texts.indexOf("Your order to buy 10 AAPL was filled at 150.00.");
        // indexOf gives -1 for a missing text, so the first check keeps the order check from
        // passing on absent rows. The filled order, the newer message, must be directly followed
        // by the trading notice.
        assertTrue(texts.toString(), filled >= 0 && texts.indexOf("Trading will be unavailable on Sunday from 02:00 to 04:00 ET.") == filled + 1);
        // the page seen: all read, and the newest time read kept for the next start
        assertEquals(0, center.getUnreadMessagesCount());
        // The stored value is epoch milliseconds, compared with the instant parsed the same way.
        assertEquals(Instant.parse("2026-12-14T15:00:00Z").toEpochMilli(), center.storage.getLong("LAST_READ_MESSAGE_TIME"));

        // the release notes page lists the releases of the service, newest first; a tap opens its notes
        MessagesFragment messages = shown(main, MessagesFragment.class);
        messages.selectPageByTag(MessagesFragment.RELEASE_NOTES_PAGE_TAG, true);
        ReleaseNotesPageFragment notes = shown(main, ReleaseNotesPageFragment.class);
        ListView releases = notes.requireView().findViewById(android.R.id.list);
        // The release list fills in asynchronously; the wait ends once both releases are listed.
        assertNotNull("releases not listed", await(() -> releases.getAdapter().getCount() == 2 ? releases : null));
        View newest = releases.getAdapter().getView(0, null, releases);
        assertEquals("Release notes 116.4", ((TextView) newest.findViewById(R.id.version)).getText().toString());
        // Tapping position 0, the newest release, starts ReleaseNotesActivity, which is then built
        // from the recorded intent.
        releases.performItemClick(newest, 0, 0);
        ActivityController<ReleaseNotesActivity> screen =
                Robolectric.buildActivity(ReleaseNotesActivity.class, SessionTest.started(ReleaseNotesActivity.class)).setup();
        android.webkit.WebView web = screen.get().findViewById(R.id.releaseNote);
        // The notes arrive later, so the test polls until the loaded HTML holds the 116.4 heading.
        assertNotNull("notes not loaded", await(() -> {
            String html = html(web);
            return html != null && html.contains("What's new in 116.4") ? html : null;
        }));
    }
}
