/*
 * Extends the library's NavHostFragment with one public int field, graphId.
 */
package navstate;

// Compile-only shape of a library internal, named only by a SwitchCallable kind the app never creates.
public class NavHostFragment extends androidx.navigation.fragment.NavHostFragment {
    public int graphId;
}
