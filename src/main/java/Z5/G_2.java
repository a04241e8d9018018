package Z5;

import g6.e_2;

/** kotlinx.coroutines.Dispatchers under its short name: a is Default. */
public final class G_2 {
    public static final e_2 a = new e_2();

    private G_2() {
    }
}
