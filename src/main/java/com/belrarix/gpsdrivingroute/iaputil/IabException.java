package com.belrarix.gpsdrivingroute.iaputil;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 */
public class IabException extends Exception {
    /**
     * The IAB Result
     */
    IabResult result;

    /**
     * Constructor
     *
     * @param response The {@link IabResult}
     */
    public IabException(IabResult response) {
        // Passing a null cause leaves the exception with no underlying cause.
        this(response, null);
    }

    /**
     * Constructor
     *
     * @param response The {@link IabResult}
     * @param cause    The original exception
     */
    public IabException(IabResult response, Exception cause) {
        // The result's message becomes the exception message, so response must not be null.
        super(response.getMessage(), cause);
        result = response;
    }

    /**
     * @param code    The response code.
     * @param message The Message.
     */
    public IabException(int code, String message) {
        this(new IabResult(code, message));
    }

    /**
     * @param code    The response code.
     * @param message The message.
     * @param cause   The original exception
     */
    public IabException(int code, String message, Exception cause) {
        this(new IabResult(code, message), cause);
    }

    /**
     * Gets the IAB result.
     *
     * @return The {@link IabResult}
     */
    public IabResult getResult() {
        return result;
    }
}
