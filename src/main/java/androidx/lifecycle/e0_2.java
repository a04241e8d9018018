/*
 * Sits in the lifecycle package so its public b() can call clear(), which code in other packages
 * cannot reach.
 */
package androidx.lifecycle;

// Compile-only shape of a library internal, named only by a ComponentHolder kind the app never creates:
// a ViewModel whose package-private clear() is reached as b().
public abstract class e0_2 extends ViewModel {

    public final void b() {
        clear();
    }
}
