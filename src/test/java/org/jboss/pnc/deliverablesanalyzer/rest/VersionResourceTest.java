package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * The version route answers the name and version from the settings.
 */
@QuarkusTest
class VersionResourceTest {

    @Test
    void answersNameAndVersion() {
        // The expected text is the name and version from the test settings.
        given().get("/api/version").then().statusCode(200).body(is("pnc-deliverables-analyzer 1.2.3-SNAPSHOT"));
    }
}
