// Stand-in for the IronSource SDK's error.
package com.ironsource.mediationsdk.logger;

/**
 * No getErrorCode or getErrorMessage, unlike the real class.
 */
public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
