/*
 * Answers GET /version with the configured application name and version, joined by a space, as
 * plain text.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Answers the application name and version from the settings.
 */
@Path("/version")
public class VersionResource {

    @ConfigProperty(name = "quarkus.application.name")
    String name;

    @ConfigProperty(name = "quarkus.application.version")
    String version;

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public String getVersion() {
        // For example, "pnc-deliverables-analyzer 1.2.3-SNAPSHOT", which VersionResourceTest
        // expects.
        return name + " " + version;
    }
}
