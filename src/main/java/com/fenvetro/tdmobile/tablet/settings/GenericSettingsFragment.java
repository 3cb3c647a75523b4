/*
 * Base settings screen that sends all preference reads and writes through an injected encrypted
 * data store and titles the host's toolbar. onCreate injects the store and installs it on the
 * PreferenceManager. onStart sets the title and subtitle, which subclasses change by overriding
 * getActionBarTitle and getActionBarSubtitle. onViewCreated applies a themed divider, and the
 * remaining methods implement PreferencesView lookups by string resource key.
 */
package com.fenvetro.tdmobile.tablet.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.generic.ToolbarHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

public abstract class GenericSettingsFragment extends PreferenceFragmentCompat implements PreferencesView {

  @Inject protected TosEncryptedPreferenceDataStore encryptedPreferenceDataStore;

  protected GenericActivity getGenericActivity() {
    // The cast requires the host activity to be a GenericActivity; any other host throws
    // ClassCastException.
    return (GenericActivity) getActivity();
  }

  public int actionIdFromBundle(@Nullable Bundle savedInstanceState) {
    // A null bundle or a missing key gives 0; the matching writer is actionIdToBundle, which uses
    // the same key.
    return savedInstanceState != null ? savedInstanceState.getInt("actionId", 0) : 0;
  }

  public void actionIdToBundle(@NonNull Bundle outState, int actionId) {
    outState.putInt("actionId", actionId);
  }

  protected ActionBar getActionBar() {
    return ((AppCompatActivity) getActivity()).getSupportActionBar();
  }

  protected ToolbarHolder getToolbarHolder() {
    return getGenericActivity().getToolbarHolder();
  }

  @Override
  public void onStart() {
    // Titles are set before super.onStart, so the toolbar already shows them when the fragment
    // becomes visible.
    setActionBarState();
    super.onStart();
  }

  public void setActionBarState() {
    // Without a support action bar, both title and subtitle are skipped, even if a toolbar holder
    // exists.
    if (getActionBar() == null) {
      return;
    }
    setTitle(getActionBarTitle());
    setSubtitle(getActionBarSubtitle());
  }

  protected CharSequence getActionBarTitle() {
    return getString(R.string.app_name);
  }

  protected CharSequence getActionBarSubtitle() {
    // The default null is passed on to setSubtitle unchanged.
    return null;
  }

  protected void setTitle(CharSequence title) {
    final ToolbarHolder toolbarHolder = getToolbarHolder();
    // A null holder skips the title update silently.
    if (toolbarHolder != null) {
      toolbarHolder.setTitle(title);

    }
  }

  protected void setSubtitle(CharSequence subtitle) {
    final ToolbarHolder toolbarHolder = getToolbarHolder();
    if (toolbarHolder != null) {
      toolbarHolder.setSubtitle(subtitle);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come first, because the next line reads the injected field.
    DI.getAppComponent().inject(this);
    // Installing the store makes preferences on this screen persist through it rather than through
    // the default SharedPreferences file.
    getPreferenceManager().setPreferenceDataStore(encryptedPreferenceDataStore);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setupDivider(view);
  }

  private void setupDivider(View view) {
    // Resolves the theme attribute to a resource id first, then loads that drawable, so the
    // divider follows the current theme.
    final int dividerResId = ThemeManager.getRes(getActivity(), R.attr.listDividerPadded);
    setDivider(UiUtils.getDrawable(getActivity(), dividerResId));
  }

  @Override
  public boolean isPreferenceVisible(@NotNull Preference preference) {
    // Every preference is reported visible, whatever its state.
    return true;
  }

  /**
   * Turns the resource id into its key string; the result is null when no preference has that key.
   */
  @Override
  public <T extends Preference> T getPreference(@StringRes int prefId) {
    //noinspection ConstantConditions
    return findPreference(getString(prefId));
  }

  @Override
  @NotNull
  public SharedPreferences getSharedPreferences() {
    return getPreferenceScreen().getSharedPreferences();
  }

  @Override
  public boolean removePreference(@NotNull Preference preference) {
    // A preference with no parent is left in place, and the method returns false.
    if (preference.getParent() != null) {
      return preference.getParent().removePreference(preference);
    } else {
      return false;
    }
  }

  protected TosEncryptedPreferenceDataStore getTosEncryptedPreferenceDataStore() {
    return encryptedPreferenceDataStore;
  }
}
