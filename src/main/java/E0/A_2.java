package E0;

import androidx.room.RoomDatabase;

/**
 * The Room database type as the repository names it.
 */
public abstract class A_2 extends RoomDatabase {
}
