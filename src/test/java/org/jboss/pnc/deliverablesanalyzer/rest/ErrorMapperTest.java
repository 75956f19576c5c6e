package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

/**
 * Errors are answered with an ErrorMessage and the status that fits them.
 */
@QuarkusTest
class ErrorMapperTest {

    @Test
    void answersUnknownPathAndUnknownAnalysisWith404() {
        given().get("/api/nothing-here").then().statusCode(404).body("errorType", is("NotFoundException"));
        given().get("/api/analyze/no-such-id").then().statusCode(404).body("errorMessage", containsString("no-such-id"));
    }

    @Test
    void answersBadInputWith400() {
        given().contentType(ContentType.JSON)
                .body("{\"urls\": [], \"callback\": {\"method\": \"POST\", \"uri\": \"http://localhost/callback\"}}")
                .post("/api/analyze")
                .then()
                .statusCode(400)
                .body("errorMessage", containsString("must not be empty"));
        given().contentType(ContentType.JSON)
                .body("{\"urls\": [\"http://localhost/a.zip\"], \"callback\": {\"method\": \"POST\"}}")
                .post("/api/analyze")
                .then()
                .statusCode(400)
                .body("errorMessage", containsString("callback.uri"));
        given().contentType(ContentType.JSON)
                .body("{\"urls\": ")
                .post("/api/analyze")
                .then()
                .statusCode(400)
                .body("errorType", is("JsonEOFException"));
    }
}
