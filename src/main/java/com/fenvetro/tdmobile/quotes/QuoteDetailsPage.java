package com.fenvetro.tdmobile.quotes;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsChartFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsMarketDepthFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsNewsFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.researchTab.QuoteDetailsResearchFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsMarketDepthFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsOverviewFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.portfolio.TabletQuoteDetailsPortfolioFragment;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;

/**
 * The tabs of the quote details screen. A page's tag in the pager is its {@link #name()}; each page
 * builds its fragment for phone or tablet and says whether it applies to an instrument.
 */
public enum QuoteDetailsPage {

    OVERVIEW {
        @Override
        public GenericPageFragment createFragment(boolean isTablet) {
            return isTablet ? new TabletQuoteDetailsOverviewFragment() : new PhoneQuoteDetailsChartFragment();
        }
    },

    RESEARCH {
        @Override
        public GenericPageFragment createFragment(boolean isTablet) {
            return new QuoteDetailsResearchFragment();
        }

        /**
         * Research covers stocks and funds only.
         */
        @Override
        public boolean isVisible(@Nullable InstrumentTO instrument) {
            if (instrument == null) {
                return false;
            }
            InstrumentTypeEnum type = instrument.getInstrumentType();
            return type == InstrumentTypeEnum.STOCK || type == InstrumentTypeEnum.FUND;
        }
    },

    NEWS {
        @Override
        public GenericPageFragment createFragment(boolean isTablet) {
            return new PhoneQuoteDetailsNewsFragment();
        }
    },

    OPTIONS {
        @Override
        public GenericPageFragment createFragment(boolean isTablet) {
            return isTablet ? new TabletQuoteDetailsOptionsFragment() : new PhoneQuoteDetailsOptionsFragment();
        }

        @Override
        public boolean isVisible(@Nullable InstrumentTO instrument) {
            return instrument != null && instrument.hasOptions();
        }
    },

    PORTFOLIO {
        @Override
        public GenericPageFragment createFragment(boolean isTablet) {
            return new TabletQuoteDetailsPortfolioFragment();
        }
    },

    DEPTH {
        @Override
        public GenericPageFragment createFragment(boolean isTablet) {
            return isTablet ? new TabletQuoteDetailsMarketDepthFragment() : new PhoneQuoteDetailsMarketDepthFragment();
        }

        /**
         * Level II exists for exchange-traded stocks, options and futures.
         */
        @Override
        public boolean isVisible(@Nullable InstrumentTO instrument) {
            if (instrument == null) {
                return false;
            }
            InstrumentTypeEnum type = instrument.getInstrumentType();
            return type == InstrumentTypeEnum.STOCK
                    || type == InstrumentTypeEnum.OPTION
                    || type == InstrumentTypeEnum.FUTURE;
        }
    };

    public abstract GenericPageFragment createFragment(boolean isTablet);

    /**
     * Whether the page is shown for the instrument; by default every instrument has it.
     */
    public boolean isVisible(@Nullable InstrumentTO instrument) {
        return true;
    }

    /**
     * The page whose name is the tag of the pager page; throws for a tag that is not a page name.
     */
    @NonNull
    public static QuoteDetailsPage fromPageInfo(@NonNull GenericViewPagerAdapter.PageInfo pageInfo) {
        return valueOf(GenericViewPagerAdapter.PageInfo.extractTag(pageInfo));
    }
}
