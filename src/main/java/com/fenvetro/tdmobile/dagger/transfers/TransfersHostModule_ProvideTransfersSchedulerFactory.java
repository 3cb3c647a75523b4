/*
 * Supplies the Scheduler for the transfers graph; it needs no other dependency, so get() just
 * calls the module's provideTransfersScheduler through the static proxy.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dependency injection graph provider for a dependency,
 * {@link com.fenratia.mobile.commoninterface.Scheduler}.
 */
public final class TransfersHostModule_ProvideTransfersSchedulerFactory
		implements Factory<Scheduler> {
	public final TransfersHostModule module;

	public TransfersHostModule_ProvideTransfersSchedulerFactory(TransfersHostModule module) {
		this.module = module;
	}

	@Override
	public Scheduler get() {
		return provideInstance(module);
	}

	public static Scheduler provideInstance(TransfersHostModule module) {
		return proxyProvideTransfersScheduler(module);
	}

	public static TransfersHostModule_ProvideTransfersSchedulerFactory create(
			TransfersHostModule module) {
		return new TransfersHostModule_ProvideTransfersSchedulerFactory(module);
	}

	public static Scheduler proxyProvideTransfersScheduler(TransfersHostModule instance) {
		// The module is called on every get() and this factory keeps nothing between calls; a null
		// return throws NullPointerException with the standard message.
		return Preconditions.checkNotNull(instance.provideTransfersScheduler(),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
