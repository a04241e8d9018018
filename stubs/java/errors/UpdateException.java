package errors;

/**
 * Stand-in for Play Core's in-app update error: the update service's error code (-9: the service
 * is not available).
 */
public class UpdateException extends Exception {
    public UpdateException(int errorCode) {
        super("In-app update error " + errorCode);
    }
}
