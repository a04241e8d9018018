/*
 * Holds two fixed arrays of attribute resource ids, fifteen in attributeIds and six in
 * otherAttributeIds; every reader shares the same array instances.
 */
package app.callbacks;

/** Styleable attribute id arrays. */
public abstract class AttributeIds {
    public static final int[] attributeIds = {
            2130903466, 2130903807, 2130903808, 2130904062, 2130904063,
            2130904064, 2130904065, 2130904066, 2130904067, 2130904068,
            2130904069, 2130904070, 2130904071, 2130904072, 2130904073
    };

    public static final int[] otherAttributeIds = {
            2130903483, 2130903608, 2130903609, 2130903610, 2130903611,
            2130904058
    };
}
