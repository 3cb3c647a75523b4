/*
 * Dagger members injector for TraderTVChannelsFragment: each injectMembers call takes a fresh
 * value from each provider and writes it into the fragment. The tap-jacking defender inherited
 * from the dialog fragment base is filled first through
 * ScreenshotableDialogFragment_MembersInjector, then the fragment's own selectedScreenHolder.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

import androidx.appcompat.widget.ScreenshotableDialogFragment_MembersInjector;

import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraderTVChannelsFragment_MembersInjector implements MembersInjector<TraderTVChannelsFragment> {
  public final Provider<TapJackingDefender> tapJackingDefenderProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public TraderTVChannelsFragment_MembersInjector(
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  public static MembersInjector<TraderTVChannelsFragment> create(
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new TraderTVChannelsFragment_MembersInjector(tapJackingDefenderProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(TraderTVChannelsFragment instance) {
    // Inherited fields are injected before the subclass field, following the class hierarchy.
    ScreenshotableDialogFragment_MembersInjector.injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  // Assigns the fragment's selectedScreenHolder field directly, so that field must stay accessible
  // from this package; the annotation records its fully qualified name.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.learningcenter.TraderTVChannelsFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(TraderTVChannelsFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
