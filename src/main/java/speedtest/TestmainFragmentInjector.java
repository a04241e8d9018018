package speedtest;

/** Marks the fragment component as the one that injects TestmainFragment. */
public interface TestmainFragmentInjector {
}
