/*
 * Opens the quote sources screen by publishing its event on the application's bus and waits for
 * the fragment's list to hold three sources. It then checks the first source's name and status,
 * and that tapping the source expands the same list in place with its exchanges.
 */
package com.fenvetro.tdmobile.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.quotes.source.QuoteSourceFragment;
import com.fenvetro.tdmobile.android.ui.quotes.source.ShowQuoteSourcesEvent;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** The quote sources, with the delay the user's market data permission gives, each opening into its exchanges. */
@RunWith(AppProcessRunner.class)
public class QuoteSourceTest {

    @Test
    public void quoteSourcesListTheServersSourcesRealTimeAndOpenIntoTheirExchanges() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        app.getUiEventBus().publishEvent(ShowQuoteSourcesEvent.INSTANCE);
        QuoteSourceFragment sources = SessionTest.await(() -> main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuoteSourceFragment && f.getView() != null).map(f -> (QuoteSourceFragment) f)
                .findFirst().orElse(null));
        assertNotNull("no quote sources", sources);
        ListView list = sources.requireView().findViewById(android.R.id.list);
        // The count is polled because the sources load after the view exists; three is the number
        // of sources in this session.
        assertNotNull("sources not loaded", SessionTest.await(() -> list.getAdapter().getCount() == 3 ? list : null));
        // alice has the market data permission: real-time
        TextView first = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.name);
        assertEquals("US stocks", first.getText().toString());
        assertEquals("Real-time", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.status)).getText().toString());
        // tapping US stocks opens its three exchanges
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("NYSE", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.name)).getText().toString());
    }
}
