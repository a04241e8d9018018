package sync;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public final class LockToken {
}
