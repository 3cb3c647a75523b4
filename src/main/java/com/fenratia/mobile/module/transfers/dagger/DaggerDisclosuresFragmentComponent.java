/*
 * Wires a DisclosuresFragment to the shared TransfersComponent through a two-step builder. Calls
 * to plus and seedInstance record the inputs, and build checks that both were given before it
 * returns a component. That component keeps only the TransfersComponent reference. Its inject
 * method makes a single call into DisclosuresFragment_MembersInjector to hand that reference to
 * the fragment.
 */
package com.fenratia.mobile.module.transfers.dagger;

import com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment;
import com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerDisclosuresFragmentComponent {
  public static DisclosuresFragmentComponent.Builder builder() {
    return new DisclosuresFragmentComponentBuilder();
  }

  public static final class DisclosuresFragmentComponentBuilder extends DisclosuresFragmentComponent.Builder {
    public TransfersComponent transfersComponent;

    public DisclosuresFragment fragment;

    public DisclosuresFragmentComponentBuilder() {
    }

    @Override
    public DisclosuresFragmentComponentBuilder plus(TransfersComponent transfersComponent) {
      // checkNotNull fails fast on a null argument, so a null never reaches build.
      this.transfersComponent = Preconditions.checkNotNull(transfersComponent);
      return this;
    }

    @Override
    public void seedInstance(DisclosuresFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
    }

    @Override
    public DisclosuresFragmentComponent build() {
      // Both requirements are checked before construction. If plus or seedInstance was skipped,
      // build throws instead of returning a partly wired component.
      Preconditions.checkBuilderRequirement(fragment, DisclosuresFragment.class);
      Preconditions.checkBuilderRequirement(transfersComponent, TransfersComponent.class);
      return new DisclosuresFragmentComponentImpl(transfersComponent, fragment);
    }
  }

  public static final class DisclosuresFragmentComponentImpl implements DisclosuresFragmentComponent {
    public final TransfersComponent transfersComponent;

    public final DisclosuresFragmentComponentImpl self = this;

    public DisclosuresFragmentComponentImpl(TransfersComponent transfersComponentParam,
        DisclosuresFragment fragmentParam) {

      this.transfersComponent = transfersComponentParam;
    }

    @Override
    public void inject(DisclosuresFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after the one injection step.
     */
    public final DisclosuresFragment injectFragment(DisclosuresFragment instance) {
      DisclosuresFragment_MembersInjector.injectComponent(instance, transfersComponent);
      return instance;
    }
  }
}
