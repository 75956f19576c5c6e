/*
 * Checks that ErrorMapper answers routing, lookup, validation and JSON errors with the right
 * status and ErrorMessage fields.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

/**
 * Errors are answered with an ErrorMessage and the status that fits them.
 */
@QuarkusTest
class ErrorMapperTest {

    @Test
    void answersUnknownPathAndUnknownAnalysisWith404() {
        // An unmatched route raises NotFoundException, whose 404 status and simple name are kept.
        given().get("/api/nothing-here").then().statusCode(404).body("errorType", is("NotFoundException"));
        // The service's message includes the unknown id.
        given().get("/api/analyze/no-such-id").then().statusCode(404).body("errorMessage", containsString("no-such-id"));
    }

    @Test
    void answersBadInputWith400() {
        // An empty URL list breaks @NotEmpty on AnalyzeService.analyze.
        analyze("{\"urls\": [], \"callback\": {\"method\": \"POST\", \"uri\": \"http://localhost/callback\"}}")
                .body("errorMessage", containsString("must not be empty"));
        // A callback without a uri fails @Valid Request validation, and the violation names the
        // callback.uri path.
        analyze("{\"urls\": [\"http://localhost/a.zip\"], \"callback\": {\"method\": \"POST\"}}")
                .body("errorMessage", containsString("callback.uri"));
        // Truncated JSON raises JsonEOFException, a kind of JsonParseException, so it gets 400
        // under its own simple name.
        analyze("{\"urls\": ").body("errorType", is("JsonEOFException"));
    }

    private ValidatableResponse analyze(String body) {
        return given().contentType(ContentType.JSON).body(body).post("/api/analyze").then().statusCode(400);
    }
}
