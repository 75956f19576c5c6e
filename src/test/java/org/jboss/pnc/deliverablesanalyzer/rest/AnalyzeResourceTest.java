/*
 * Runs whole analyses against the server from StandInResource. Each test posts URLs with a
 * callback that carries an X-Test header naming the test. awaitCallback then polls the server's
 * recorded callbacks for the one with that header, so tests sharing the receiver do not read each
 * other's reports.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.pnc.deliverablesanalyzer.StandInResource;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.path.json.JsonPath;

/**
 * An analysis finds the Koji build of a known file and sends the report to the callback with a bearer token.
 */
@QuarkusTest
@QuarkusTestResource(StandInResource.class)
class AnalyzeResourceTest {

    @ConfigProperty(name = "stand-in.url")
    String standIn;

    @Test
    void analyzesDeliverableAndSendsReport() throws InterruptedException {
        // The id is kept to check the final progress once the report has arrived.
        String id = analyze("/files/deliverable.zip", "found");
        JsonPath callback = awaitCallback("found");
        // The token comes from the OIDC client, pointed at the same server.
        assertTrue(callback.getString("headers.Authorization").matches("Bearer \\S+"));
        assertTrue(callback.getBoolean("body.success"));
        // Results carry the URL exactly as given.
        assertEquals(standIn + "/files/deliverable.zip", callback.getString("body.results[0].url"));
        assertEquals("org.example-lib-1.0-1", callback.getString("body.results[0].builds[0].nvr"));
        Map<String, Object> artifact = callback.getMap("body.results[0].builds[0].artifacts[0]");
        // lib-1.0.jar matched by md5, so it is reported as a MavenArtifact with the coordinates
        // from koji.json.
        assertEquals(List.of("lib-1.0.jar", "org.example", "lib", "1.0"), List.of(artifact.get("filename"),
                artifact.get("groupId"), artifact.get("artifactId"), artifact.get("version")));
        // The zip itself and unknown.txt have no Koji archive; they are listed in download order.
        assertEquals(List.of("deliverable.zip", "unknown.txt"),
                callback.getList("body.results[0].notFoundArtifacts.filename"));
        // All URLs are checked before the report is sent, so the percent is 100 by the time the
        // callback is seen.
        given().get("/api/analyze/" + id).then().statusCode(200).body("percent", is(100));
    }

    @Test
    void opensZipWhoseUrlHasQuery() throws InterruptedException {
        // The query must not stop the zip from being opened, since the service takes the name from
        // the URI path.
        analyze("/files/deliverable.zip?version=1", "query");
        assertEquals("org.example-lib-1.0-1", awaitCallback("query").getString("body.results[0].builds[0].nvr"));
    }

    @Test
    void reportsFailedAnalysis() throws InterruptedException {
        // A path the server holds no file for, whose download therefore fails the analysis.
        analyze("/files/missing.zip", "missing");
        assertFalse(awaitCallback("missing").getBoolean("body.success"));
    }

    private String analyze(String path, String test) {
        // Builds the AnalyzeRequest JSON with one URL and a POST callback to the server's
        // /callback, tagged by the X-Test header.
        return given().contentType(ContentType.JSON)
                .body(Map.of("urls", List.of(standIn + path), "callback", Map.of("method", "POST", "uri",
                        standIn + "/callback", "headers", List.of(Map.of("name", "X-Test", "value", test)))))
                .post("/api/analyze")
                .then()
                .statusCode(200)
                .extract()
                .path("id");
    }

    /**
     * Waits for the callback receiver to hold the report sent for the test.
     */
    private JsonPath awaitCallback(String test) throws InterruptedException {
        // 300 tries 100 ms apart give the background analysis about 30 seconds.
        for (int i = 0; i < 300; i++) {
            JsonPath callback = given().get(standIn + "/callback").jsonPath()
                    .setRootPath("find { it.headers['X-test'] == '" + test + "' }");
            // get answers null while no matching callback has been recorded yet.
            if (callback.get() != null) {
                return callback;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No report reached the callback for " + test);
    }
}
