package di;

/** Marks the singleton component as the one that injects BaseApp. */
public interface AppComponentBuilder {
}
