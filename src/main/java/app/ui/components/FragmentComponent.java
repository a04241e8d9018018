package app.ui.components;

/** Marks the fragment component as the one that injects WifiAnalyzerFragment. */
public interface FragmentComponent {
}
