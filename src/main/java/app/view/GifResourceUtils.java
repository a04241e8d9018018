/*
 * Loads raw, drawable or mipmap resources as GIF drawables and sets them on a GifImageView as its
 * image or background. It returns false without touching the view when the view has no Resources,
 * the type is not one of those three, or lookup or decoding throws.
 */
package app.view;

import android.content.res.Resources;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public abstract class GifResourceUtils {
    /**
     * Accepted resource type names; this class and GifAttributes both check membership before
     * trying to load a GIF.
     */
    public static final List RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    /** Sets the resource as GIF image or background; returns whether it was applied. */
    public static boolean applyGifResource(GifImageView view, boolean isSource, int resId) {
        Resources resources = view.getResources();
        if (resources != null) {
            try {
                String resourceType = resources.getResourceTypeName(resId);
                if (RESOURCE_TYPES.contains(resourceType)) {
                    GifDrawable drawable = new GifDrawable(resources, resId);
                    if (isSource) {
                        view.setImageDrawable(drawable);
                    } else {
                        view.setBackground(drawable);
                    }
                    return true;
                }
            } catch (IOException | Resources.NotFoundException ignored) {
            }
        }
        return false;
    }
}
