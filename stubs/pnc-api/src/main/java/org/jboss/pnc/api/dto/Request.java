/*
 * Stand-in for the outside class org.jboss.pnc.api.dto.Request: only the members the service uses.
 */
package org.jboss.pnc.api.dto;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * An HTTP request to make: its method, its address and its headers.
 */
public class Request {

    @NotBlank
    private String method;

    @NotNull
    private URI uri;

    private List<@Valid Header> headers = new ArrayList<>();

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public URI getUri() {
        return uri;
    }

    public void setUri(URI uri) {
        this.uri = uri;
    }

    public List<Header> getHeaders() {
        return headers;
    }

    public void setHeaders(List<Header> headers) {
        this.headers = headers;
    }

    /**
     * One header of the request.
     */
    public static class Header {

        @NotBlank
        private String name;

        @NotNull
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
