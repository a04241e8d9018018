/*
 * Exposes a constant true flag and an installFrom that ignores its arguments and returns at once.
 * The private constructor stops anyone from creating an instance.
 */
package multidex;

import android.content.Context;

import java.io.File;

/**
 * The state of the multidex installer BaseApp.installMultiDex reads. The app needs API 21, whose
 * runtime (ART) loads every dex file of the APK itself, so no install is ever needed.
 */
public final class DexSupport {
    public static final boolean vmHasMultidexSupport = true;

    private DexSupport() {
    }

    /** Nothing to install on a VM with multidex support. */
    public static void installFrom(Context context, File sourceApk, File dataDir) {
    }
}
