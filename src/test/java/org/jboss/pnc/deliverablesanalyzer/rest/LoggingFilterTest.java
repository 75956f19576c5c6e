/*
 * Captures the records logged under LoggingFilter's category during one request. It checks the
 * request and response lines and that both carry the trace id sent in the traceparent header.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.jboss.logmanager.ExtLogRecord;
import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

/**
 * Each API request is logged with its answer, in the trace of the request.
 */
@QuarkusTest
class LoggingFilterTest {

    /**
     * The trace id embedded in the traceparent header below; both log records must carry it as
     * traceId.
     */
    private static final String TRACE_ID = "0af7651916cd43dd8448eb211c80319c";

    @Test
    void logsRequestAndResponseWithTraceId() {
        List<ExtLogRecord> records = new CopyOnWriteArrayList<>();
        // A CopyOnWriteArrayList is used because publish may run on a server thread while the test
        // reads the list.
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Cast to ExtLogRecord to read the MDC and formatted message.
                records.add((ExtLogRecord) record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // A java.util.logging logger of the same name reaches the filter's JBoss Logger category.
        Logger logger = Logger.getLogger(LoggingFilter.class.getName());
        logger.addHandler(handler);
        try {
            given().header("traceparent", "00-" + TRACE_ID + "-b7ad6b7169203331-01").get("/api/version").then().statusCode(200);
        } finally {
            // Removed in finally so the handler does not collect records from later tests.
            logger.removeHandler(handler);
        }
        // Exactly two records: one for the request and one for the response.
        assertEquals(2, records.size());
        assertEquals("Request GET /api/version", records.get(0).getFormattedMessage());
        // Only the prefix is compared, since the elapsed milliseconds vary.
        assertTrue(records.get(1).getFormattedMessage().startsWith("Response GET /api/version: 200 in "));
        assertEquals(TRACE_ID, records.get(0).getMdc("traceId"));
        assertEquals(TRACE_ID, records.get(1).getMdc("traceId"));
    }
}
