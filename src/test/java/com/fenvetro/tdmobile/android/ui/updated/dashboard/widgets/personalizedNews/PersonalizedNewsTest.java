/*
 * Checks, in a signed-in app process, the news on the user's symbols in two places. An event on
 * the application's UI bus opens the full-screen personalized news; the test waits for its three
 * headlines, checks their order, taps the first and checks the article's body and position meter.
 * It then opens MSFT's quote details, switches the pager to its News tab, checks the one headline
 * there and opens that article. The two helpers read texts out of the shown views for these
 * checks.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews;

import static com.fenvetro.tdmobile.android.ui.login.SessionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.SessionTest;
import com.fenvetro.tdmobile.android.ui.messages.MessagesTest;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.PersonalizedNewsDetailsFragment;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption;
import com.fenvetro.tdmobile.news.NewsTest;
import com.fenvetro.tdmobile.news.QuoteDetailedNewsDialogFragment;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.QuoteDetailsTest;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsNewsFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.AppProcessRunner;

/** Personalized news, the articles on the symbols the user holds or watches, and a quote's News tab with an article from it. */
@RunWith(AppProcessRunner.class)
public class PersonalizedNewsTest {

    /**
     * Reads only the rows the RecyclerView has attached as children, in child order, so rows not
     * laid out are missing; each row must have an R.id.title TextView, or the cast or getText
     * fails.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        return titles;
    }

    /** A text view under the view whose text contains the text, or null. */
    static TextView showing(View view, String text) {
        // Depth-first, the view itself before its children in order, returning the first match;
        // matching is by substring, so a phrase from an article's body finds the TextView holding
        // the whole body.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) view).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void heldAndWatchedSymbolsNewsHeldFirst() throws Exception {
        ActivityController<PhoneMainActivity> main = SessionTest.signIn();
        TDApplication app = (TDApplication) RuntimeEnvironment.getApplication();
        // the widget's "View all", most relevant first
        app.getUiEventBus().publishEvent(PersonalizedNewsFullScreenEvent.Companion.newInstance(app, NewsPage.SYMBOL, SortOption.RELEVANCE));
        PersonalizedNewsFullScreenFragment screen = MessagesTest.shown(main, PersonalizedNewsFullScreenFragment.class);
        assertNotNull("no personalized news", screen);
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);
        // Polls until exactly three rows are attached; any other count makes await give null, and
        // the test fails with "no headlines".
        assertNotNull("no headlines", await(() -> list.getChildCount() == 3 ? list : null));
        // AAPL and SPY are held, MSFT only watched; the market-wide article names no symbol
        assertEquals(List.of("Apple opens developer conference with new chips", "Index fund inflows reach a yearly high",
                "Microsoft cloud revenue beats estimates"), titles(list));
        // a tap opens the article with its body, the first of three
        list.getChildAt(0).performClick();
        PersonalizedNewsDetailsFragment article = MessagesTest.shown(main, PersonalizedNewsDetailsFragment.class);
        assertNotNull("no article", article);
        assertNotNull("article body not shown", await(() -> showing(article.requireView(), "newest chips to developers")));
        // The tapped row is the list's first of three, so the meter counts from 1: "1 of 3".
        assertEquals("1 of 3", ((TextView) article.requireView().findViewById(R.id.news_meter)).getText().toString());

        // the quote details' News tab: the symbol's headlines
        PhoneQuoteDetailsFragment details = QuoteDetailsTest.openDetails(main, PhoneQuoteDetailsFragment.class, "MSFT");
        ViewPager pager = details.requireView().findViewById(R.id.pager);
        // findPageByTag turns the "NEWS" tag into the pager's index, so the check holds whatever
        // place the tab has among the quote's pages.
        pager.setCurrentItem(((GenericViewPagerAdapter) pager.getAdapter()).findPageByTag("NEWS"));
        PhoneQuoteDetailsNewsFragment tab = MessagesTest.shown(main, PhoneQuoteDetailsNewsFragment.class);
        assertNotNull("no News tab", tab);
        ListView headlines = tab.requireView().findViewById(R.id.news_list);
        // Counts the adapter's items rather than attached children; one item means only MSFT's
        // article is listed here.
        assertNotNull("no symbol headlines", await(() -> headlines.getAdapter().getCount() == 1 ? headlines : null));
        // getView(0, null, headlines) builds a new row from the adapter, so the header is read
        // without the ListView having laid out any child.
        assertEquals("Microsoft cloud revenue beats estimates", ((TextView) headlines.getAdapter().getView(0, null, headlines)
                .findViewById(R.id.news_header)).getText().toString());
        // a tap opens the article from the symbol's headlines
        headlines.performItemClick(headlines.getAdapter().getView(0, null, headlines), 0, headlines.getAdapter().getItemId(0));
        QuoteDetailedNewsDialogFragment quoteArticle = MessagesTest.shown(main, QuoteDetailedNewsDialogFragment.class);
        assertNotNull("no article from the News tab", quoteArticle);
        assertNotNull("article body not shown", NewsTest.page(quoteArticle, "Cloud revenue rose faster"));
    }
}
