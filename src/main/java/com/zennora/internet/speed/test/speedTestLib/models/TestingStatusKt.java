/*
 * Holds the two test-type string constants, "download" and "upload".
 */
package com.zennora.internet.speed.test.speedTestLib.models;

public final class TestingStatusKt {
    public static final String TESTTYPE_DOWNLOAD = "download";
    public static final String TESTTYPE_UPLOAD = "upload";
}
