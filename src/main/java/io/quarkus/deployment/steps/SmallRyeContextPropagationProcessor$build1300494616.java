/*
 * Configures context propagation at startup. It uses an executor stored in the StartupContext
 * under proxykey66 and the shutdown context. configureRuntime runs first. Then a managed executor
 * built from the same executor is stored under proxykey70.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        // This runs before the managed executor is created, and it receives the shutdown context
        // that the later call does not.
        smallRyeContextPropagationRecorder.configureRuntime(
                (ExecutorService) startupContext.getValue("proxykey66"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // The executor is looked up again under proxykey66, so both calls receive the value stored
        // under that key.
        startupContext.putValue("proxykey70",
                smallRyeContextPropagationRecorder.initializeManagedExecutor(
                        (ExecutorService) startupContext.getValue("proxykey66")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
