/*
 * Its constructor takes an owner and a kind and keeps neither, so instances carry no state.
 */
package loading;

// Compile-only shape of a library internal (a ViewPager2 page-scroll accessibility command), named
// only by a ComponentHolder kind the app never creates.
public final class InterstitialDialogFragment {
    public InterstitialDialogFragment(Object owner, int kind) {
    }
}
