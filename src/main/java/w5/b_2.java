package w5;

/** Holder of a generated component (Hilt's GeneratedComponentManager), under its short name. */
public interface b_2 {
    /** generatedComponent */
    Object j();
}
