/*
 * Serves the analysis routes. A POST passes the body's URLs and callback to AnalyzeService and
 * answers the new analysis id. A GET by that id answers the analysis's FinderStatus as JSON, so a
 * client can poll progress while the report is still being built.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import java.util.Map;

import javax.inject.Inject;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.jboss.pnc.deliverablesanalyzer.model.AnalyzeRequest;
import org.jboss.pnc.deliverablesanalyzer.model.FinderStatus;

/**
 * Starts analyses of deliverables and tells their progress.
 */
@Path("/analyze")
@Produces(MediaType.APPLICATION_JSON)
public class AnalyzeResource {

    /**
     * The service is application scoped, so the statuses it stores for ids answered by a POST are
     * found by later GETs.
     */
    @Inject
    AnalyzeService analyzeService;

    /**
     * Starts the analysis in the background and answers its id at once.
     */
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Map<String, String> analyze(@NotNull AnalyzeRequest request) {
        // The answer is a one-key JSON object such as {"id": "<uuid>"}. A null body breaks
        // @NotNull and is answered with 400; the URLs and callback are validated on
        // AnalyzeService.analyze.
        return Map.of("id", analyzeService.analyze(request.getUrls(), request.getCallback()));
    }

    @GET
    @Path("/{id}")
    public FinderStatus getStatus(@PathParam("id") @NotBlank String id) {
        // An unknown id throws NotFoundException, which ErrorMapper turns into a 404 with an
        // ErrorMessage.
        return analyzeService.getStatus(id);
    }
}
