/*
 * Renders each watchlist row in a large, multi-block layout. createHolder and getItemLayoutId give
 * every view type the same holder and layout. Each LargeQuoteItemHolder finds its blocks once and
 * sets their fixed titles from string resources in its constructor. On each bind, setData refills
 * the values from the instrument's decimal-field map through the inherited getText and colours bid
 * and ask through the adapter's getChangesColor. The block classes skip any view their layout
 * lacks, so a row layout may leave blocks out without breaking the bind.
 */
package com.fenvetro.tdmobile.quotes.fullscreen;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.CalendarEventsView;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.BriefQuotesAdapter;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tosmobile.api.CalendarEvents;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class FullscreenWatchListAdapter extends BriefQuotesAdapter {

    public FullscreenWatchListAdapter(Activity context, QuotesDataProvider.WatchlistQuoteContainer dataProviderProvider) {
        super(context, dataProviderProvider, true);
    }

    /**
     * viewType is ignored: every row gets a LargeQuoteItemHolder, matching the single layout
     * returned by getItemLayoutId.
     */
    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<WLQuoteItemData> createHolder(View view, int viewType) {
        return new LargeQuoteItemHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.large_quote_list_item;
    }

    /**
     * Holds the description, two bid/ask blocks, three four-cell blocks (price range, volatility,
     * fundamentals) and the calendar events of one row.
     */
    public class LargeQuoteItemHolder extends BriefValueHolder {

        public final TextView description;
        public final TitledQuoteBlock bidBlock;
        public final TitledQuoteBlock askBlock;
        public final QuadQuoteBlock highBlock;
        public final QuadQuoteBlock volBlock;
        public final QuadQuoteBlock betaBlock;
        public final CalendarEventsHolder calendarEventsHolder;

        /**
         * Each block is built from its own container view, so the same child ids (title, first,
         * second…) resolve to different views per block; if a container is absent, findViewById
         * yields null and the block becomes a no-op.
         */
        public LargeQuoteItemHolder(View parent) {
            super(parent);
            description = (TextView) parent.findViewById(R.id.description);
            bidBlock = new TitledQuoteBlock(parent.findViewById(R.id.bid_block));
            askBlock = new TitledQuoteBlock(parent.findViewById(R.id.ask_block));
            highBlock = new QuadQuoteBlock(parent.findViewById(R.id.high_block));
            volBlock = new QuadQuoteBlock(parent.findViewById(R.id.vol_block));
            betaBlock = new QuadQuoteBlock(parent.findViewById(R.id.beta_block));
            calendarEventsHolder = new CalendarEventsHolder(parent);
            // Titles do not depend on row data, so they are set once here rather than on every
            // setData call.
            bidBlock.setTitleText(getTitleText(QuoteCells.BID.getTitleId()));
            askBlock.setTitleText(getTitleText(QuoteCells.ASK.getTitleId()));

            // The order of the four titles must match the order of setValue0..setValue3 in
            // setData; CLOSE uses its short title while the others use the full one.
            highBlock.setTitleTexts(
                    getTitleText(QuoteCells.HIGH.getTitleId()),
                    getTitleText(QuoteCells.LOW.getTitleId()),
                    getTitleText(QuoteCells.OPEN.getTitleId()),
                    getTitleText(QuoteCells.CLOSE.getShortTitleId()));
            volBlock.setTitleTexts(
                    getTitleText(QuoteCells.VOLUME.getTitleId()),
                    getTitleText(QuoteCells.SIZZLE_INDEX.getTitleId()),
                    getTitleText(QuoteCells.VOL_INDEX.getTitleId()),
                    getTitleText(QuoteCells.PUT_CALL_RATIO.getTitleId()));
            betaBlock.setTitleTexts(
                    getTitleText(QuoteCells.BETA.getTitleId()),
                    getTitleText(QuoteCells.YIELD.getTitleId()),
                    getTitleText(QuoteCells.PE.getTitleId()),
                    getTitleText(QuoteCells.EPS.getTitleId()));
        }

        /**
         * Resolves a string resource through the holder's context, so titles follow the current
         * locale.
         */
        public final String getTitleText(@StringRes int titleId) {
            return getContext().getString(titleId);
        }

        /**
         * Returns 0, which Android never assigns as a resource id, so no background resource is
         * named for this row.
         */
        @Override
        public int getBackgroundId() {
            return 0;
        }

        /**
         * Calls super first and then reads the inherited instrumentData, so the fields below
         * describe the same instrument the base holder bound.
         */
        @Override
        public void setData(WLQuoteItemData data, int position) {
            super.setData(data, position);

            EnumToDecimalMapTO<TOSDecimalFieldEnum> values = instrumentData.getValues();
            InstrumentTO instrument = instrumentData.getInstrument();

            description.setText(instrumentData.getInstrument().getDescription());
            // In each bid/ask block the first value is the price, coloured by its change field,
            // and the second is the size.
            bidBlock.setFirstText(getText(instrument, QuoteCells.BID, values));
            // The colour comes from the BID_CHANGE entry of the same values map, through the outer
            // adapter instance rather than the holder.
            bidBlock.setFirstColor(FullscreenWatchListAdapter.this.getChangesColor(values, TOSDecimalFieldEnum.BID_CHANGE));
            bidBlock.setSecondText(getText(instrument, QuoteCells.BID_SIZE, values));

            askBlock.setFirstText(getText(instrument, QuoteCells.ASK, values));
            askBlock.setFirstColor(FullscreenWatchListAdapter.this.getChangesColor(values, TOSDecimalFieldEnum.ASK_CHANGE));
            askBlock.setSecondText(getText(instrument, QuoteCells.ASK_SIZE, values));

            // Cell 0..3 of each quad block lines up with the title set at the same index in the
            // constructor; for example, value2 of highBlock shows OPEN under the OPEN title.
            highBlock.setValue0(getText(instrument, QuoteCells.HIGH, values));
            highBlock.setValue1(getText(instrument, QuoteCells.LOW, values));
            highBlock.setValue2(getText(instrument, QuoteCells.OPEN, values));
            highBlock.setValue3(getText(instrument, QuoteCells.CLOSE, values));

            volBlock.setValue0(getText(instrument, QuoteCells.VOLUME, values));
            volBlock.setValue1(getText(instrument, QuoteCells.SIZZLE_INDEX, values));
            volBlock.setValue2(getText(instrument, QuoteCells.VOL_INDEX, values));
            volBlock.setValue3(getText(instrument, QuoteCells.PUT_CALL_RATIO, values));

            betaBlock.setValue0(getText(instrument, QuoteCells.BETA, values));
            betaBlock.setValue1(getText(instrument, QuoteCells.YIELD, values));
            betaBlock.setValue2(getText(instrument, QuoteCells.PE, values));
            betaBlock.setValue3(getText(instrument, QuoteCells.EPS, values));

            // Calendar events come from the row's WLQuoteItemData itself, not from the instrument
            // values map.
            calendarEventsHolder.bindCalendarEvents(data.getCalendarEvents());
        }
    }

    /**
     * Wraps the optional calendar events view; a layout without R.id.calendar_events leaves the
     * field null and binding does nothing.
     */
    public static class CalendarEventsHolder {

        public final CalendarEventsView calendarEventsView;

        public CalendarEventsHolder(View parent) {
            calendarEventsView = (CalendarEventsView) parent.findViewById(R.id.calendar_events);
        }

        public void bindCalendarEvents(CalendarEvents calendarEvents) {
            if (calendarEventsView != null) {
                calendarEventsView.setCalendarEvents(calendarEvents);
            }
        }
    }

    /**
     * Four title/value pairs in one container; title0..title3 pair with the value views whose ids
     * are first, second, third and fourth.
     */
    public static class QuadQuoteBlock {

        public final TextView title0;
        public final TextView title1;
        public final TextView title2;
        public final TextView title3;

        public final TextView value0;
        public final TextView value1;
        public final TextView value2;
        public final TextView value3;

        /**
         * A null container leaves all eight fields null, so every setter below silently does
         * nothing for this block.
         */
        public QuadQuoteBlock(View parent) {
            if (parent != null) {
                title0 = (TextView) parent.findViewById(R.id.title0);
                title1 = (TextView) parent.findViewById(R.id.title1);
                title2 = (TextView) parent.findViewById(R.id.title2);
                title3 = (TextView) parent.findViewById(R.id.title3);
                value0 = (TextView) parent.findViewById(R.id.first);
                value1 = (TextView) parent.findViewById(R.id.second);
                value2 = (TextView) parent.findViewById(R.id.third);
                value3 = (TextView) parent.findViewById(R.id.fourth);
            } else {
                title0 = title1 = title2 = title3 = value0 = value1 = value2 = value3 = null;
            }
        }

        /**
         * Each title is checked on its own, so a container holding fewer than four title views
         * still gets the ones it has.
         */
        public void setTitleTexts(String text0, String text1, String text2, String text3) {
            if (title0 != null) {
                title0.setText(text0);
            }
            if (title1 != null) {
                title1.setText(text1);
            }
            if (title2 != null) {
                title2.setText(text2);
            }
            if (title3 != null) {
                title3.setText(text3);
            }
        }

        /**
         * Each setValueN writes only its own cell and skips it when that view is missing.
         */
        public void setValue0(String value) {
            if (value0 != null) {
                value0.setText(value);
            }
        }

        public void setValue1(String value) {
            if (value1 != null) {
                value1.setText(value);
            }
        }

        public void setValue2(String value) {
            if (value2 != null) {
                value2.setText(value);
            }
        }

        public void setValue3(String value) {
            if (value3 != null) {
                value3.setText(value);
            }
        }
    }

    /**
     * A title over two values, used for bid and ask: first holds the price and second the size.
     */
    public static class TitledQuoteBlock {

        public final TextView title;
        public final TextView first;
        public final TextView second;

        /**
         * As with QuadQuoteBlock, a null container yields null fields and no-op setters.
         */
        public TitledQuoteBlock(View parent) {
            if (parent != null) {
                title = (TextView) parent.findViewById(R.id.title);
                first = (TextView) parent.findViewById(R.id.first);
                second = (TextView) parent.findViewById(R.id.second);
            } else {
                title = first = second = null;
            }
        }

        public void setFirstText(String text) {
            if (first != null) {
                first.setText(text);
            }
        }

        /**
         * Only the first value is recoloured; the second keeps its layout colour.
         */
        public void setFirstColor(ColorStateList color) {
            if (first != null) {
                first.setTextColor(color);
            }
        }

        public void setSecondText(String text) {
            if (second != null) {
                second.setText(text);
            }
        }

        public void setTitleText(String text) {
            if (title != null) {
                title.setText(text);
            }
        }
    }
}
