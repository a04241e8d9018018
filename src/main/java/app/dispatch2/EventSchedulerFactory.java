/*
 * Builds a new EventScheduler on every get() call by pulling one value from each of five providers
 * and casting it to the matching constructor parameter.
 */
package app.dispatch2;

import S1.u_2;

import T1.f_2;

import java.util.concurrent.Executor;

public final class EventSchedulerFactory implements U1.b_2 {
  public final z5.a_2 executorProvider;
  public final z5.a_2 backendsProvider;
  public final u_2 storageProvider;
  public final z5.a_2 sequencerProvider;
  public final z5.a_2 runnerProvider;

  public EventSchedulerFactory(
      z5.a_2 executorProvider,
      z5.a_2 backendsProvider,
      u_2 storageProvider,
      z5.a_2 sequencerProvider,
      z5.a_2 runnerProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.storageProvider = storageProvider;
    this.sequencerProvider = sequencerProvider;
    this.runnerProvider = runnerProvider;
  }

  @Override
  public final Object get() {
    // Each call reads every provider again, so this method caches nothing. A provider that yields
    // the wrong type fails here with ClassCastException.
    return new EventScheduler(
        (Executor) executorProvider.get(),
        (f_2) backendsProvider.get(),
        (Y1.c_2) storageProvider.get(),
        (Z1.d_2) sequencerProvider.get(),
        (a2.c_2) runnerProvider.get());
  }
}
