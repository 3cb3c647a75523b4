/*
 * Supplies SelectMailAccountActionProcessor with an account selector model builder, a mail model
 * builder and a MutableStateFlow of SelectedAccount. get draws one value from each Provider and
 * passes them through newInstance to the constructor.
 */
package com.fenratia.mobile.mail.domain;

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;
import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableStateFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectMailAccountActionProcessor_Factory implements Factory<SelectMailAccountActionProcessor> {
  public final Provider<RDCAccountSelectorModelBuilder> accountSelectorModelBuilderProvider;

  public final Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider;

  /**
   * The processor receives a writable flow rather than a plain value; other components see the
   * same selection only if the binding behind this Provider hands out one shared flow instance.
   */
  public final Provider<MutableStateFlow<SelectedAccount>> selectedAccountFlowProvider;

  public SelectMailAccountActionProcessor_Factory(
      Provider<RDCAccountSelectorModelBuilder> accountSelectorModelBuilderProvider,
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountFlowProvider) {
    this.accountSelectorModelBuilderProvider = accountSelectorModelBuilderProvider;
    this.rdcMailModelBuilderProvider = rdcMailModelBuilderProvider;
    this.selectedAccountFlowProvider = selectedAccountFlowProvider;
  }

  @Override
  public SelectMailAccountActionProcessor get() {
    // Arguments are evaluated left to right in constructor order, so the flow is requested last,
    // after both builders.
    return newInstance(accountSelectorModelBuilderProvider.get(), rdcMailModelBuilderProvider.get(), selectedAccountFlowProvider.get());
  }

  public static SelectMailAccountActionProcessor_Factory create(
      Provider<RDCAccountSelectorModelBuilder> accountSelectorModelBuilderProvider,
      Provider<RdcMailModelBuilder> rdcMailModelBuilderProvider,
      Provider<MutableStateFlow<SelectedAccount>> selectedAccountFlowProvider) {
    return new SelectMailAccountActionProcessor_Factory(accountSelectorModelBuilderProvider, rdcMailModelBuilderProvider, selectedAccountFlowProvider);
  }

  public static SelectMailAccountActionProcessor newInstance(
      RDCAccountSelectorModelBuilder accountSelectorModelBuilder,
      RdcMailModelBuilder rdcMailModelBuilder,
      MutableStateFlow<SelectedAccount> selectedAccountStateFlow) {
    // The parameter name selectedAccountStateFlow differs from the field name, but only position
    // matters in this call.
    return new SelectMailAccountActionProcessor(accountSelectorModelBuilder, rdcMailModelBuilder, selectedAccountStateFlow);
  }
}
