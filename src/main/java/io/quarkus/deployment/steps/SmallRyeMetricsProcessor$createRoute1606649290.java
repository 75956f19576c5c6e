/*
 * Startup task that builds the metrics route handlers for the /q/metrics path and publishes them
 * into the startup context for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$createRoute1606649290
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SmallRyeMetricsRecorder recorder = new SmallRyeMetricsRecorder();
        context.putValue("proxykey143", recorder.handler("/q/metrics"));
        // The second key gets the result of a second handler call for the same path instead of
        // reusing the first result.
        context.putValue("proxykey144", recorder.handler("/q/metrics"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
