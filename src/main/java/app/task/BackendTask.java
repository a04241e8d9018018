/*
 * Defers a single call, target.a(value), until run. The kind stored at construction selects a
 * branch, but every kind makes that same call.
 */
package app.task;

import Z3.d_2;

import b3.b_2;

public final class BackendTask implements Runnable {
  private final int kind;
  private final b_2 target;
  private final d_2 value;

  public BackendTask(b_2 target, d_2 value, int kind) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public final void run() {
    // Both kinds hand the value to the same target.
    switch (kind) {
      case 0:
        this.target.a(this.value);
        return;
      default:
        this.target.a(this.value);
        return;
    }
  }
}
