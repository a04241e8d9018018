/*
 * The type parameter T lets each holder return its own component type.
 */
package component;

/** Holder of a generated component (Hilt's GeneratedComponentManager). */
public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
