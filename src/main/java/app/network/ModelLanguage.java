/*
 * Immutable value record for one language option, holding its English-style name, its name in its
 * own language and a code string. Equality, hashing and text form all use the three fields in one
 * fixed order.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class ModelLanguage {
    public final String languageName;
    public final String nativeLanguage;
    public final String languageCode;

    public ModelLanguage(String languageName, String nativeLanguage, String languageCode) {
        this.languageName = languageName;
        this.nativeLanguage = nativeLanguage;
        this.languageCode = languageCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelLanguage)) {
            return false;
        }
        ModelLanguage modelLanguage = (ModelLanguage) obj;
        // Intrinsics.areEqual treats two null fields as equal, so equals itself accepts nulls.
        if (!Intrinsics.areEqual(this.languageName, modelLanguage.languageName) || !Intrinsics.areEqual(this.nativeLanguage, modelLanguage.nativeLanguage) || !Intrinsics.areEqual(this.languageCode, modelLanguage.languageCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as name*961 + native*31 + code. For example, field hashes 1, 2 and 3
        // give 961 + 62 + 3 = 1026. Every field is dereferenced here, so all three must be
        // non-null.
        return this.languageCode.hashCode() + (this.languageName.hashCode() * 31 + this.nativeLanguage.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ModelLanguage(languageName=").append(this.languageName).append(", nativeLanguage=").append(this.nativeLanguage).append(", languageCode=");
        return builder.append(this.languageCode).append(")").toString();
    }
}
