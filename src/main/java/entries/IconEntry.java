/*
 * A value holder for one page whose equality and hash cover all three fields, so two entries with
 * the same icon, title and subtitle are equal and hash alike.
 */
package entries;

import java.util.Objects;

/** One onboarding page: its picture, title and text. */
public final class IconEntry {
    public final int iconRes;
    public final String title;
    public final String subtitle;

    public IconEntry(int iconRes, String title, String subtitle) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof IconEntry)) return false;
        IconEntry other = (IconEntry) obj;
        // Objects.equals lets title or subtitle be null: two nulls match, null against text does
        // not.
        return iconRes == other.iconRes && Objects.equals(title, other.title)
                && Objects.equals(subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, title, subtitle);
    }
}
