/*
 * Supplies the Scheduler binding by calling SchedulerModule.bindScheduler each time get() runs.
 * The scope metadata is empty, so the binding is unscoped: nothing is cached here or, under
 * Dagger's rules for unscoped bindings, by the component.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulerModule_BindSchedulerFactory implements Factory<Scheduler> {
  public final SchedulerModule module;

  public SchedulerModule_BindSchedulerFactory(SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return bindScheduler(module);
  }

  // Null from the module raises NullPointerException instead of being returned.
  public static Scheduler bindScheduler(SchedulerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindScheduler());
  }

  public static SchedulerModule_BindSchedulerFactory create(SchedulerModule module) {
    return new SchedulerModule_BindSchedulerFactory(module);
  }
}
