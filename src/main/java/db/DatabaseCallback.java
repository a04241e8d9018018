package db;

import androidx.room.RoomOpenDelegate;

/**
 * Room's open delegate as the database names it.
 */
public abstract class DatabaseCallback extends RoomOpenDelegate {
    public DatabaseCallback(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
