/*
 * Startup task that obtains the servlet context supplier from an UndertowDeploymentRecorder built
 * with an empty RuntimeValue, and stores it under proxykey98.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        RuntimeValue initialValue = new RuntimeValue();
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(initialValue);
        Object result = recorder.servletContextSupplier();
        // The static synthetic-bean task reads proxykey98 and registers it as the supplier for the
        // ServletContext bean, so this task must run before it.
        context.putValue("proxykey98", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
