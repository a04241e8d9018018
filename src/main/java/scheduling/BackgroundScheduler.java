package scheduling;

/** The type of the default dispatcher (g6.e_2), as the home screen names it. */
public interface BackgroundScheduler {
}
