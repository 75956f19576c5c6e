/*
 * Creates the OpenTelemetry instance at startup from a configuration assembled in this method
 * rather than read from Config. It reads a RuntimeValue stored under proxykey148 and stores the
 * result under proxykey150. It then eagerly creates the context storage.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.opentelemetry.runtime.config.OpenTelemetryConfig;
import io.quarkus.opentelemetry.runtime.config.TracerConfig;
import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Optional;

public class OpenTelemetryProcessor$createOpenTelemetry2118579902 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenTelemetryProcessor.createOpenTelemetry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        OpenTelemetryRecorder openTelemetryRecorder = new OpenTelemetryRecorder();
        new InstrumentationRecorder();
        // The configuration is filled in field by field. Telemetry is on, two propagators
        // (tracecontext and baggage) are set, and the tracer is enabled with a newly created
        // exporter configuration.
        OpenTelemetryConfig openTelemetryConfig = new OpenTelemetryConfig();
        openTelemetryConfig.enabled = true;
        // The list holds the two propagator names added next, so its initial capacity is 2.
        ArrayList propagators = new ArrayList(2);
        propagators.add("tracecontext");
        propagators.add("baggage");
        openTelemetryConfig.propagators = propagators;
        TracerConfig tracerConfig = new TracerConfig();
        tracerConfig.enabled = Optional.of(true);
        tracerConfig.exporter = new TracerConfig.SpanExporterConfig();
        openTelemetryConfig.tracer = tracerConfig;
        startupContext.putValue("proxykey150",
                openTelemetryRecorder.createOpenTelemetry(
                        (RuntimeValue) startupContext.getValue("proxykey148"),
                        openTelemetryConfig));
        // This is called only after createOpenTelemetry has returned and its result has been
        // stored.
        openTelemetryRecorder.eagerlyCreateContextStorage();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
