package tasks;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates.
public interface TaskRunner {
}
