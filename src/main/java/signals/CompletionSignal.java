package signals;

/** Passed along with a remote-config fetch; it carries nothing. */
public final class CompletionSignal {
}
