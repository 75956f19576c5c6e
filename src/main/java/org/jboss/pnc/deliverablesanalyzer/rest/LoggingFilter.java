/*
 * Logs each REST request when it arrives and again with its status and elapsed milliseconds when
 * answered. The request filter stores the start time as a request property, and the response
 * filter reads it back. @PreMatching makes the request filter run before routing, so requests to
 * unknown paths are timed too.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Logs each request to the REST API and its answer, with the time it took.
 */
@Provider
@PreMatching
public class LoggingFilter implements ContainerRequestFilter, ContainerResponseFilter {

    private static final Logger LOGGER = Logger.getLogger(LoggingFilter.class);

    /**
     * The key is prefixed with the class name so it cannot clash with other request properties.
     */
    private static final String START = LoggingFilter.class.getName() + ".start";

    @Override
    public void filter(ContainerRequestContext request) {
        // nanoTime is used because it measures elapsed time and is not affected by wall-clock
        // changes.
        request.setProperty(START, System.nanoTime());
        LOGGER.infof("Request %s %s", request.getMethod(), request.getUriInfo().getRequestUri().getPath());
    }

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        Object start = request.getProperty(START);
        // With no stored start the time is logged as 0. Integer division truncates, so 2,900,000
        // ns logs as 2 ms.
        long millis = start == null ? 0 : (System.nanoTime() - (Long) start) / 1_000_000;
        LOGGER.infof("Response %s %s: %d in %d ms", request.getMethod(), request.getUriInfo().getRequestUri().getPath(),
                response.getStatus(), millis);
    }
}
