/*
 * Keeps the latest personalized news headers for the selected account in two lists, one for
 * symbols and one for industries, and exposes the list that matches the current mode.
 * requestHeaders sends a request to the shared headers live object after a change of mode,
 * sorting, limit or account. The live object answers through dataChanged, which stores the
 * response in the list its request asked for, records the portfolio symbols or industries, and
 * notifies listeners. Account, sorting and limit changes clear both lists so that stale headers
 * are not shown, while a mode change keeps them.
 */
package com.fenvetro.tdmobile.model.news;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.IndustryTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderRequestTO;
import com.fenvetro.tosmobile.api.PersonalizedNewsHeaderResponseTO;
import com.fenvetro.tosmobile.api.enums.NewsSortingEnum;
import com.fenvetro.tosmobile.model.PersonalizedNewsHeadersLO;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalizedNewsModel extends ObservableModel<PersonalizedNewsModelListener> implements
    LiveObjectListener<PersonalizedNewsHeaderRequestTO, PersonalizedNewsHeaderResponseTO>, AccountsModelListener {

  public enum NewsMode {
    INACTIVE, SYMBOL, INDUSTRIES,
  }

  /**
   * Shared live object; the constructor registers this model as its listener, so responses arrive
   * through dataChanged.
   */
  public final PersonalizedNewsHeadersLO headersLiveObject;

  public List<NewsHeaderTO> symbolHeaders;

  public List<NewsHeaderTO> industryHeaders;
  public static final PersonalizedNewsChangedEvent changedEvent = new PersonalizedNewsChangedEvent();
  /**
   * While INACTIVE, requestHeaders sends nothing and currentHeaders returns null until setNewsMode
   * picks SYMBOL or INDUSTRIES.
   */
  private NewsMode newsMode = NewsMode.INACTIVE;
  /**
   * Sent as the request limit. Writing the field directly does not re-request; setNewsLimit does.
   */
  public int newsLimit = 20;
  /**
   * Null until the first symbol response arrives. isPortfolioInstrument needs it set, while
   * isPortfolioSymbol returns false while it is null.
   */
  public Set<String> portfolioSymbols;
  /**
   * Null until the first industry response arrives, and isPortfolioIndustry needs it set.
   */
  public Set<IndustryTO> portfolioIndustries;
  private NewsSortingEnum sorting = NewsSortingEnum.DIGEST;
  public static final PersonalizedNewsModel instance = new PersonalizedNewsModel();

  /**
   * Each instance registers with both the live object and AccountsModel, so any instance built
   * besides the static one also gets their callbacks.
   */
  public PersonalizedNewsModel() {
    headersLiveObject = PersonalizedNewsHeadersLO.getInstance();
    headersLiveObject.addLiveObjectListener(this);
    AccountsModel.getInstance().addAccountsModelListener(this);
  }

  @Nonnull
  public static PersonalizedNewsModel getInstance() {
    return instance;
  }

  /**
   * Clears contents of cache
   */
  private void clearCache() {
    // Clears only the header lists; the portfolio sets, the mode and the sorting are kept.
    symbolHeaders = null;
    industryHeaders = null;
  }

  /**
   * Returns the current headers, according to news mode: symbol headers or industry headers
   */
  @Nullable
  public final List<NewsHeaderTO> currentHeaders() {
    switch (newsMode) {
      case SYMBOL:
        return symbolHeaders;
      case INDUSTRIES:
        return industryHeaders;
      case INACTIVE:
      default:
        return null;
    }
  }

  @Override
  public void dataChanged(
          @Nonnull LiveObject<PersonalizedNewsHeaderRequestTO, PersonalizedNewsHeaderResponseTO> lo) {
    if (lo == headersLiveObject) {
      PersonalizedNewsHeaderResponseTO headers = headersLiveObject.getNewsHeaders();
      // The response carries the request that produced it, and its industry flag picks the target
      // list. A symbol response that arrives after a switch to industries still fills
      // symbolHeaders.
      if (headers.getChangeRequest().isIndustryRequest()) {
        industryHeaders = headers.getNewsHeaders();
        portfolioIndustries = new HashSet<>(headers.getPortfolioIndustries());
      } else {
        symbolHeaders = headers.getNewsHeaders();
        // Stores system symbols, and isPortfolioInstrument and isPortfolioSymbol compare against
        // them.
        portfolioSymbols = headers.getPortfolioSymbols().stream().map(s -> s.getSystemSymbol()).collect(
                Collectors.toSet());
      }
      // Fires for either kind of response, even one that does not match the current mode.
      fireEvent(changedEvent);
    }
  }

  public final boolean isPortfolioIndustry(IndustryTO industry) {
    return portfolioIndustries.contains(industry);
  }

  /**
   * Discards industries that aren't in portfolio.
   * @param industries the industries to filter
   * @return filtered list of industries
   */
  @Nonnull
  public List<IndustryTO> filterByPortfolioIndustries(List<IndustryTO> industries) {
    return industries.stream().filter(this::isPortfolioIndustry).
        collect(Collectors.toList());
  }

  public final boolean isPortfolioInstrument(InstrumentTO instrument) {
    return portfolioSymbols.contains(instrument.getSymbol());
  }

  /**
   * Discards symbols that aren't in portfolio.
   * @param instruments the symbols to filter
   * @return filtered list of symbols
   */
  @Nonnull
  public List<InstrumentTO> filterByPortfolioSymbols(List<InstrumentTO> instruments) {
    return instruments.stream().filter(this::isPortfolioInstrument).
        collect(Collectors.toList());
  }

  public final boolean isPortfolioSymbol(String symbol) {
    return portfolioSymbols != null && portfolioSymbols.contains(symbol);
  }

  /**
   * Returns the portfolio symbols that appear in the current headers
   * @return a set of portfolio symbols that appear in the current headers
   */
  @Nonnull
  public Set<String> getAllHeaderPortfolioSymbols() {
    // Collects the instruments of every current header and keeps the portfolio symbols among them.
    // For example, headers with instruments [X,Y] and [Y,Z] and a portfolio {Z} give {Z}.
    // Duplicates collapse in the set.
    List<NewsHeaderTO> currentHeaders = currentHeaders();
    if (currentHeaders == null) {
      return new HashSet<>();
    }
    return currentHeaders
            .stream()
            .map(NewsHeaderTO::getInstruments)
            .flatMap(Collection::stream)
            .map(InstrumentTO::getSymbol)
            .filter(this::isPortfolioSymbol)
            .collect(Collectors.toSet());
  }

  /**
   * Returns all symbols that appear in the current headers
   * @return a set of symbols that appear in the current headers
   */
  @Nonnull
  public Set<String> getAllHeaderSymbols() {
    List<NewsHeaderTO> currentHeaders = currentHeaders();
    if (currentHeaders == null) {
      return new HashSet<>();
    }
    return currentHeaders
            .stream()
            .map(NewsHeaderTO::getInstruments)
            .flatMap(Collection::stream)
            .map(InstrumentTO::getSymbol)
            .collect(Collectors.toSet());
  }

  public int getNumberOfHeaders() {
    List<NewsHeaderTO> currentHeaders = currentHeaders();
    // Returns 0 both while INACTIVE and before the list for the mode has arrived.
    return currentHeaders == null ? 0 : currentHeaders.size();
  }

  /**
   * Returns the header at the specified position
   */
  @Nullable
  public NewsHeaderTO getHeaderItem(int position) {
    List<NewsHeaderTO> currentHeaders = currentHeaders();
    // position must lie in 0..size-1 when a list exists, because List.get throws otherwise.
    return currentHeaders == null ? null : currentHeaders.get(position);
  }

  /**
   * Requests new headers according to the current mode, account, sorting and limit
   */
  public final void requestHeaders() {
    if (newsMode == NewsMode.INACTIVE) {
      return;
    }
    // Without a selected account there is no account code to send, so no request goes out.
    if (!AccountsModel.getInstance().hasSelectedAccount()) {
      return;
    }
    PersonalizedNewsHeaderRequestTO request = headersLiveObject.newNewsHeadersRequest();
    request.setIndustryRequest(newsMode == NewsMode.INDUSTRIES);
    request.setAccountCode(AccountsModel.getInstance().selectedAccount());
    request.setSortingMode(sorting);
    request.setLimit(newsLimit);
    headersLiveObject.requestChange(request);
    // If the live object is already up to date, its data is applied at once through dataChanged.
    // Otherwise listeners are told now and may find currentHeaders null after a cache clear.
    if (headersLiveObject.isUpToDate()) {
      dataChanged(headersLiveObject);
    } else {
      fireEvent(changedEvent);
    }
  }

  public boolean isDataAvailable() {
    // True only while the live object is active and is either up to date or has a cached list for
    // the mode.
    return (headersLiveObject.isUpToDate() || currentHeaders() != null)
            && headersLiveObject.isActive();
  }

  @Override
  public void accountBecomesAvailable() {
    // Headers belong to an account, so the cached lists are dropped before asking again.
    clearCache();
    requestHeaders();
  }

  @Override
  public void selectedAccountChanged() {
    clearCache();
    requestHeaders();
  }

  /**
   * These listener callbacks are not needed by this model and do nothing.
   */
  @Override
  public void accountListChanged() { }

  @Override
  public void becomeUpToDate(
          @Nonnull LiveObject<PersonalizedNewsHeaderRequestTO, PersonalizedNewsHeaderResponseTO> lo) { }

  @Override
  public void becomeNotUpToDate(
          @Nonnull LiveObject<PersonalizedNewsHeaderRequestTO, PersonalizedNewsHeaderResponseTO> lo) { }

  @Override
  public void modelChanged() { }

  @Override
  public void becomeInactive(
          @Nonnull LiveObject<PersonalizedNewsHeaderRequestTO, PersonalizedNewsHeaderResponseTO> lo) { }

  public void setNewsLimit(int limit) {
    newsLimit = limit;
    clearCache();
    requestHeaders();
  }

  public NewsMode getNewsMode() {
    return newsMode;
  }

  public NewsSortingEnum getSorting() {
    return sorting;
  }

  /**
   * The cached lists are kept here, so switching back to a mode shows its earlier headers at once.
   */
  public void setNewsMode(NewsMode mode) {
    newsMode = mode;
    requestHeaders();
  }

  public void setSorting(NewsSortingEnum sortingMode) {
    sorting = sortingMode;
    clearCache();
    requestHeaders();
  }
}
