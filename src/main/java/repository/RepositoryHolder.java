/*
 * Has one public untyped host field and no methods; since it is not final, it can be subclassed.
 */
package repository;

/** Compile-only shape for a dead kind of app.ui.anim.GaugeAnimationListener: a holder of a host. */
public class RepositoryHolder {
    public Object host;
}
