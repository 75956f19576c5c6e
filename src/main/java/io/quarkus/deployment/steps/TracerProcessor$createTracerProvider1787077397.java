/*
 * Startup task that creates the OpenTelemetry tracer provider through TracerRecorder and stores it
 * under proxykey148 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.TracerRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class TracerProcessor$createTracerProvider1787077397
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("TracerProcessor.createTracerProvider");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        TracerRecorder recorder = new TracerRecorder();
        // The three string arguments are fixed here, so any change to them is made in this call.
        // The shutdown context comes from its named key rather than a proxykey.
        Object result = recorder.createTracerProvider("2.16.12.Final", "pnc-deliverables-analyzer", "1.2.3-SNAPSHOT", ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        context.putValue("proxykey148", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
