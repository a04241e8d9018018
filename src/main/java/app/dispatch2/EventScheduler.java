/*
 * Holds the five collaborators that event scheduling uses. TaskRunnable's kind 0 looks a backend
 * up in backends, hands the wrapped work to runner, and reports problems through log.
 */
package app.dispatch2;

import S1.t_2;

import T1.f_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventScheduler implements d_2 {
  /**
   * The logger takes t_2's class name, so its messages are filed under that name and not
   * EventScheduler.
   */
  public static final Logger log = Logger.getLogger(t_2.class.getName());
  public final Executor executor;
  public final f_2 backends;
  public final Y1.c_2 storage;
  public final Z1.d_2 sequencer;
  public final a2.c_2 runner;

  public EventScheduler(
      Executor executor,
      f_2 backends,
      Y1.c_2 storage,
      Z1.d_2 sequencer,
      a2.c_2 runner) {
    this.executor = executor;
    this.backends = backends;
    this.storage = storage;
    this.sequencer = sequencer;
    this.runner = runner;
  }
}
