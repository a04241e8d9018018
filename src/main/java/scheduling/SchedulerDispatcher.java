package scheduling;

/** The type of the default dispatcher (g6.e_2). */
public interface SchedulerDispatcher {
}
