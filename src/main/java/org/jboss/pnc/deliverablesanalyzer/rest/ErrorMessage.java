package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.validation.constraints.NotBlank;

/**
 * The JSON body of an error answer: the kind of error and its message.
 */
public class ErrorMessage {

    /**
     * Always set: ErrorMapper gives the exception's simple class name.
     */
    @NotBlank
    private final String errorType;

    /**
     * May be null, as exception messages may be.
     */
    private final String errorMessage;

    public ErrorMessage(String errorType, String errorMessage) {
        this.errorType = errorType;
        this.errorMessage = errorMessage;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
