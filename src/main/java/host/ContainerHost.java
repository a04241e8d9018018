/*
 * Holds one public, mutable container View, null until assigned; the class is open, so subclasses
 * inherit the field.
 */
package host;

import android.view.View;

/** Compile-only shape for a dead kind of app.ui.anim.GaugeAnimationListener: a host of a container view. */
public class ContainerHost {
    public View container;
}
