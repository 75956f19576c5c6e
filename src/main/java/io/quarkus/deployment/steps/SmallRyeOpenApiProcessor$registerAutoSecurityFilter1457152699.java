/*
 * Startup task that gets the automatic OpenAPI security filter supplier from an OpenApiRecorder
 * built around the HTTP configuration, and stores it under proxykey100.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        HttpConfiguration config = Config.HttpConfiguration_2;
        RuntimeValue initialValue = new RuntimeValue(config);
        OpenApiRecorder recorder = new OpenApiRecorder(initialValue);
        // The single argument is a literal null, so how that argument is handled is left entirely
        // to the recorder.
        Object result = recorder.autoSecurityFilterSupplier(null);
        // The runtime synthetic-bean task reads proxykey100 back and registers it as the supplier
        // for the OASFilter bean, so this task has to run first.
        context.putValue("proxykey100", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
