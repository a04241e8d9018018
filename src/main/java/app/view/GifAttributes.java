/*
 * Collects a GIF view's auto-play flag, loop count and resource ids from its xml attributes. The
 * two-argument constructor reads the first two from a styled attribute lookup, defaulting to false
 * and -1, then resolves android:src and android:background. resolveResourceId keeps an id only
 * when it names a raw, drawable or mipmap resource that GifResourceUtils could not apply as a GIF,
 * and returns 0 otherwise.
 */
package app.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

/** Reads GIF attributes from xml, including the src and background resources. */
public final class GifAttributes {
    public final boolean autoPlay;
    public final int loopCount;
    public final int sourceResId;
    public final int backgroundResId;

    /** Default attributes. */
    public GifAttributes() {
        this.autoPlay = false;
        this.loopCount = -1;
        this.sourceResId = 0;
        this.backgroundResId = 0;
    }

    public GifAttributes(GifImageView view, AttributeSet attrs) {
        TypedArray attributes =
                view.getContext().obtainStyledAttributes(attrs, GifAttrIds.attributeIds, 0, 0);
        this.autoPlay = attributes.getBoolean(0, false);
        this.loopCount = attributes.getInt(1, -1);
        // The typed array is recycled before the resource lookups, which read the AttributeSet
        // directly and do not need it.
        attributes.recycle();
        this.sourceResId = resolveResourceId(view, attrs, true);
        this.backgroundResId = resolveResourceId(view, attrs, false);
    }

    public static int resolveResourceId(GifImageView view, AttributeSet attrs, boolean isSource) {
        int resourceId = attrs.getAttributeResourceValue(
                "http://schemas.android.com/apk/res/android", isSource ? "src" : "background", 0);
        // A missing attribute yields 0 and skips the lookup. A src that decodes as a GIF is set on
        // the view and stored as 0, while one that fails to load keeps its id.
        if (resourceId > 0) {
            String resourceType = view.getResources().getResourceTypeName(resourceId);
            if (GifResourceUtils.RESOURCE_TYPES.contains(resourceType)
                    && !GifResourceUtils.applyGifResource(view, isSource, resourceId)) {
                return resourceId;
            }
        }
        return 0;
    }
}
