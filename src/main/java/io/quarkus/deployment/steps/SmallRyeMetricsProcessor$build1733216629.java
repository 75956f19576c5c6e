/*
 * Startup task that, under its build-step name, creates the metrics registries through a new
 * SmallRyeMetricsRecorder, handing it the BeanContainer stored under proxykey134.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$build1733216629
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // The key must already be filled before this task runs, and the cast fails if the stored
        // value is not a BeanContainer.
        new SmallRyeMetricsRecorder().createRegistries(((BeanContainer) context.getValue("proxykey134")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
