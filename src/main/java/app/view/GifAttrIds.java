package app.view;

/** Styleable attribute ids for GIF views. */
public abstract class GifAttrIds {
    /**
     * Keep ascending order for obtainStyledAttributes. GifAttributes reads index 0 as autoPlay and
     * index 1 as loopCount.
     */
    public static final int[] attributeIds = {2130903604, 2130903830};
}
