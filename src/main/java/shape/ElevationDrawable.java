package shape;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Material's MaterialShapeDrawable (setElevation) under the name the app bar's lift animation uses. */
public class ElevationDrawable extends MaterialShapeDrawable {
}
