/*
 * Value with final fields for one testhistory row: id, download and upload speeds, test server
 * name, optional provider, their coordinates, and creation time. equals and hashCode cover all ten
 * fields, and toString prints them under their column names.
 */
package app.history;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedTestRecord {
    /**
     * A value of 0 makes the insert bind NULL for _id, so SQLite assigns the id.
     */
    public final int recordId;
    public final double downloadSpeed;
    public final double uploadSpeed;
    public final String testServer;
    /**
     * Coordinates are kept as text and may be null, as may provider and created.
     */
    public final String testServerLat;
    public final String testServerLon;
    public final String provider;
    public final String providerLat;
    public final String providerLon;
    public final Date created;
    public SpeedTestRecord(int recordId, double downloadSpeed, double uploadSpeed, String testserver, String testServerLat, String testServerLon, String provider, String providerLat, String providerLon, Date created) {

        // testserver is the only reference field that must be non-null. Every other reference
        // parameter accepts null.
        Intrinsics.checkNotNullParameter(testserver, "testserver");
        this.recordId = recordId;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        testServer = testserver;
        this.testServerLat = testServerLat;
        this.testServerLon = testServerLon;
        this.provider = provider;
        this.providerLat = providerLat;
        this.providerLon = providerLon;
        this.created = created;
    }
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedTestRecord)) {
            return false;
        }

        SpeedTestRecord other = (SpeedTestRecord)obj;
        if (this.recordId != other.recordId) {
            return false;
        }
        // Double.compare treats two NaNs as equal and 0.0 as different from -0.0, which matches
        // the doubleToLongBits hashing below.
        if (Double.compare(downloadSpeed, other.downloadSpeed) != 0) {
            return false;
        }
        if (Double.compare(uploadSpeed, other.uploadSpeed) != 0) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null fields count as equal here and below.
        if (!Intrinsics.areEqual(testServer, other.testServer)) {
            return false;
        }
        if (!Intrinsics.areEqual(testServerLat, other.testServerLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(testServerLon, other.testServerLon)) {
            return false;
        }
        if (!Intrinsics.areEqual(provider, other.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerLat, other.providerLat)) {
            return false;
        }
        if (!Intrinsics.areEqual(providerLon, other.providerLon)) {
            return false;
        }
        // Date equality compares the millisecond values.
        if (!Intrinsics.areEqual(created, other.created)) {
            return false;
        }


        return true;
    }
    @Override
    public int hashCode() {
        SpeedTestRecord record = this;
        int $result = record.recordId;

        long $downloadSpeed = Double.doubleToLongBits(record.downloadSpeed);
        // Folds the 64-bit pattern into 32 bits by XOR of its high and low halves.
        $result = $result * 31 + (int)($downloadSpeed ^ $downloadSpeed >>> 32);


        long $uploadSpeed = Double.doubleToLongBits(record.uploadSpeed);
        $result = $result * 31 + (int)($uploadSpeed ^ $uploadSpeed >>> 32);


        // testServer is hashed without a null check, because the constructor rejects null.
        $result = ($result * 31 + record.testServer.hashCode()) * 31;

        $result = ($result + (record.testServerLat == null ? 0 : record.testServerLat.hashCode())) * 31;
        $result = ($result + (record.testServerLon == null ? 0 : record.testServerLon.hashCode())) * 31;
        $result = ($result + (record.provider == null ? 0 : record.provider.hashCode())) * 31;
        $result = ($result + (record.providerLat == null ? 0 : record.providerLat.hashCode())) * 31;
        $result = ($result + (record.providerLon == null ? 0 : record.providerLon.hashCode())) * 31;
        // Each earlier step multiplies by 31 after adding, so created is added last with no
        // trailing multiply.
        $result = $result + (record.created == null ? 0 : record.created.hashCode());

        return $result;
    }
    @Override
    public String toString() {
        // Labels use the lowercase column names inside Test(...), not the Java field names.
        StringBuilder builder = new StringBuilder("Test(id=");
        builder.append(recordId);
        builder.append(", downloadspeed=");
        builder.append(downloadSpeed);
        builder.append(", uploadspeed=");
        builder.append(uploadSpeed);
        builder.append(", testserver=");
        builder.append(testServer).append(", testserver_lat=").append(testServerLat).append(", testserver_lon=");
        builder.append(testServerLon).append(", provider=").append(provider).append(", provider_lat=");
        builder.append(providerLat).append(", provider_lon=").append(providerLon).append(", created=");
        return builder.append(created).append(")").toString();
    }
}
