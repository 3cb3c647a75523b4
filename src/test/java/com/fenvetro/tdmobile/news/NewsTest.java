/*
 * Opens the news feed by posting a ShowFragmentEvent on the application's UI event bus, the same
 * event the widget's "View all" sends. It waits for four headlines, taps the second and checks the
 * article dialog's web page and its position meter. fragment finds the resumed fragment of a type
 * in the main activity. page finds, among the article's child fragments, the resumed one whose web
 * view's HTML contains a given text.
 */
package com.fenvetro.tdmobile.news;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fenvetro.tdmobile.android.ui.messages.MessagesTest.html;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.NewsWidgetFullScreenFragment;
import com.fenvetro.tdmobile.news.detailed.DetailedNewsDialogFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppProcessRunner;

/** The market news feed of the news widget's "View all", and an article opened from it. */
@RunWith(AppProcessRunner.class)
public class NewsTest {

    /**
     * Only resumed fragments count, so a fragment still being added or no longer in front is not
     * returned; until one is, the lambda yields null and await keeps trying.
     */
    static <F extends Fragment> F fragment(ActivityController<?> main, Class<F> type) throws InterruptedException {
        return await(() -> ((PhoneMainActivity) main.get()).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).filter(Fragment::isResumed).findFirst().orElse(null));
    }

    /** The article's shown page once its body holds the text, or null. */
    public static WebView page(DetailedNewsDialogFragment article, String text) throws InterruptedException {
        // An article dialog can hold several child fragments, so only a resumed one with a view,
        // whose page already holds the text, is taken.
        return await(() -> {
            for (Fragment f : article.getChildFragmentManager().getFragments())
                if (f.isResumed() && f.getView() != null) {
                    WebView w = f.requireView().findViewById(R.id.view_content);
                    // The HTML is null until the web view has loaded content, hence the null
                    // check.
                    String html = html(w);
                    if (html != null && html.contains(text))
                        return w;
                }
            return null;
        });
    }

    @Test
    public void feedListsTheNewestHeadlinesAndATapOpensTheArticle() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        // the news widget's "View all"
        ((TDApplication) RuntimeEnvironment.getApplication()).getUiEventBus()
                .publishEvent(new ShowFragmentEvent(NewsWidgetFullScreenFragment.class, "NewsWidgetFullScreen"));
        NewsWidgetFullScreenFragment feed = fragment(main, NewsWidgetFullScreenFragment.class);
        assertNotNull("no news feed", feed);
        RecyclerView list = feed.requireView().findViewById(R.id.news_list);
        // The list's child count is its laid-out rows, so this waits until all four headlines are
        // bound.
        assertNotNull("no headlines", await(() -> list.getChildCount() == 4 ? list : null));
        // newest first
        TextView first = list.getChildAt(0).findViewById(R.id.dashboard_news_item_title);
        assertEquals("Apple opens developer conference with new chips", first.getText().toString());
        // The second headline opens the second article; the meter checked below reports that
        // position out of four.
        list.getChildAt(1).performClick();
        DetailedNewsDialogFragment article = fragment(main, DetailedNewsDialogFragment.class);
        assertNotNull("no article", article);
        WebView page = page(article, "Cloud revenue rose faster");
        assertNotNull("article body not shown", page);
        // The headline's text appears in the loaded HTML along with the body.
        assertTrue(html(page).contains("Microsoft cloud revenue beats estimates"));
        assertEquals("2 of 4", ((TextView) article.requireView().findViewById(R.id.news_meter)).getText().toString());
    }
}
