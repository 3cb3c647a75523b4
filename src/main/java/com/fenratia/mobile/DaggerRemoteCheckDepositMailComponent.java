/*
 * Wires the mail fragment, which needs no view model: the builder collects the remote check
 * deposit component, a host app component and the fragment, build() throws until all three are
 * set, and injection passes only that component to the fragment.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent;
import com.fenratia.mobile.mail.RemoteCheckDepositMailFragment;
import com.fenratia.mobile.mail.RemoteCheckDepositMailFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerRemoteCheckDepositMailComponent implements RemoteCheckDepositMailComponent {
  /**
   * Copied from the builder in initialize and handed unchanged to every fragment injected by this
   * component.
   */
  public RemoteCheckDepositComponent rdcComponent;

  public DaggerRemoteCheckDepositMailComponent(MailBuilder builder) {
    initialize(builder);
  }

  public static RemoteCheckDepositMailComponent.Builder builder() {
    return new MailBuilder();
  }

  public final void initialize(final MailBuilder builder) {
    this.rdcComponent = builder.getRdcComponent();
  }

  @Override
  public void inject(RemoteCheckDepositMailFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Returns the same fragment it was given, after its component member is filled.
   */
  public final RemoteCheckDepositMailFragment injectFragment(RemoteCheckDepositMailFragment instance) {
    RemoteCheckDepositMailFragment_MembersInjector.injectComponent(instance, rdcComponent);
    return instance;
  }

  public static final class MailBuilder extends RemoteCheckDepositMailComponent.Builder {
    public RemoteCheckDepositComponent rdcComponent;

    /**
     * Required by build() though the component never reads it.
     */
    public HostAppComponent hostAppComponent;

    public RemoteCheckDepositMailFragment seedInstance;

    @Override
    public MailBuilder plus(RemoteCheckDepositComponent component) {
      // checkNotNull rejects null at this point, so build() only has to catch calls that never
      // happened.
      rdcComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public MailBuilder plus(HostAppComponent component) {
      hostAppComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public void seedInstance(RemoteCheckDepositMailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    private RemoteCheckDepositComponent getRdcComponent() {
      return rdcComponent;
    }

    @Override
    public RemoteCheckDepositMailComponent build() {
      // Checked in field order; the first missing value is the one reported.
      if (rdcComponent == null) {
        throw new IllegalStateException(RemoteCheckDepositComponent.class.getCanonicalName() + " must be set");
      }
      if (hostAppComponent == null) {
        throw new IllegalStateException(HostAppComponent.class.getCanonicalName() + " must be set");
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RemoteCheckDepositMailFragment.class.getCanonicalName() + " must be set");
      }
      return new DaggerRemoteCheckDepositMailComponent(this);
    }
  }
}
