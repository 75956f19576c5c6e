/*
 * Asks the tracing instrumentation recorder for Vert.x tracing metrics options at startup and
 * stores them in the StartupContext under proxykey44. No other context value is read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingMetricsOptions843617714 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingMetricsOptions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        InstrumentationRecorder instrumentationRecorder = new InstrumentationRecorder();
        // Any exception from the recorder leaves deploy unchecked, because this task has no catch.
        startupContext.putValue("proxykey44",
                instrumentationRecorder.getVertxTracingMetricsOptions());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
