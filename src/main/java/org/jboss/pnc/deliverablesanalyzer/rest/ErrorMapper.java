package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.annotation.Priority;
import javax.validation.ConstraintViolationException;
import javax.validation.ValidationException;
import javax.ws.rs.Priorities;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.exc.MismatchedInputException;

/**
 * Answers any exception with an ErrorMessage: the status of a WebApplicationException, 400 for input that breaks a
 * constraint or is no valid JSON for the body, 500 for anything else.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {

    private static final Logger LOGGER = Logger.getLogger(ErrorMapper.class);

    @Override
    public Response toResponse(Exception exception) {
        int status;
        if (exception instanceof WebApplicationException) {
            // Keeps the exception's own status, such as 404 for an unknown path or analysis id.
            status = ((WebApplicationException) exception).getResponse().getStatus();
        } else if (exception instanceof ConstraintViolationException || exception instanceof JsonParseException
                || exception instanceof MismatchedInputException) {
            // JsonParseException also covers a truncated body (JsonEOFException); the errorType
            // keeps the subclass name.
            status = Response.Status.BAD_REQUEST.getStatusCode();
        } else {
            status = Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
            // Only 500 answers are logged; client errors are not.
            LOGGER.error("Request failed", exception);
        }
        // The message is null when the exception has none.
        return Response.status(status)
                .entity(new ErrorMessage(exception.getClass().getSimpleName(), exception.getMessage()))
                .type(MediaType.APPLICATION_JSON)
                .build();
    }

    /**
     * Takes validation exceptions before the validator's own mapper, which is closer to them than ErrorMapper and would
     * answer them without an ErrorMessage.
     */
    @Provider
    @Priority(Priorities.USER - 1)
    public static class ValidationErrorMapper implements ExceptionMapper<ValidationException> {

        @Override
        public Response toResponse(ValidationException exception) {
            // A ValidationException that is no ConstraintViolationException gets 500 here.
            return new ErrorMapper().toResponse(exception);
        }
    }
}
