package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenvetro.tdmobile.android.ui.positions.ratings.AnalystRatingsResearchFragment;
import com.fenvetro.tdmobile.quotes.phone.QuoteDetailsNewsFragment;
import com.fenvetro.tdmobile.quotes.trefis.ui.QuoteDetailsProfileFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;

/**
 * Pages of the quote research tab, in the order QuoteDetailsResearchFragment indexes them: news,
 * then the profile (Trefis) page only when it is available, then analyst ratings. The news and
 * profile pages read the instrument from the quote details view model; the ratings page gets the
 * symbol as an argument.
 */
public class ResearchPagerAdapter extends FragmentStatePagerAdapter {

    public final InstrumentTO instrument;
    public final boolean profileAvailable;

    public ResearchPagerAdapter(@NonNull FragmentManager fm, @NonNull InstrumentTO instrument, boolean profileAvailable) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.instrument = instrument;
        this.profileAvailable = profileAvailable;
    }

    @Override
    public int getCount() {
        return profileAvailable ? 3 : 2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new QuoteDetailsNewsFragment();
        }
        if (position == 1 && profileAvailable) {
            return new QuoteDetailsProfileFragment();
        }
        AnalystRatingsResearchFragment ratings = new AnalystRatingsResearchFragment();
        Bundle args = AnalystRatingsResearchFragment.Companion.toArgs(instrument.getSymbol());
        ratings.setArguments(args);
        return ratings;
    }
}
