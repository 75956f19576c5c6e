package org.jboss.pnc.deliverablesanalyzer;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * The routes the platform serves beside the REST API: health, metrics, OpenAPI, Swagger UI and the welcome page.
 */
@QuarkusTest
class PlatformRoutesTest {

    @Test
    void servesPlatformRoutes() {
        given().get("/q/health").then().statusCode(200).body(containsString("UP"));
        given().get("/q/health/ready").then().statusCode(200);
        given().get("/q/metrics").then().statusCode(200);
        // The API paths appear under /api, the REST root from the settings.
        given().get("/q/openapi").then().statusCode(200).body(containsString("/api/analyze/{id}"));
        given().get("/q/swagger-ui").then().statusCode(200);
        // The welcome page links the version route.
        given().get("/").then().statusCode(200).body(containsString("/api/version"));
    }
}
