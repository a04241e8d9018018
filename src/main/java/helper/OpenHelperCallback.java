package helper;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public interface OpenHelperCallback {
}
