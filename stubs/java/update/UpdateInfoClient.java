package update;

import playservice.ServiceConnector;

import service.PlayLogger;

/**
 * Stand-in for Play Core's in-app update service client. There is no Play Store here, so no update
 * service is bound: {@link #service} stays null and the caller takes its own "not bound" path
 * (error -9).
 */
public final class UpdateInfoClient {
    public static final PlayLogger logger = new PlayLogger("UpdateInfoClient");

    public ServiceConnector service;
}
