/*
 * Startup task that builds the OpenAPI document handler and stores it under proxykey146. The
 * recorder holds the HTTP configuration wrapped in a RuntimeValue, while handler receives the
 * OpenAPI runtime configuration.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler501135320
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // Reads the HTTP configuration from a static field of Config, so the recorder sees
        // whatever Config holds at the moment this task runs.
        HttpConfiguration config = Config.HttpConfiguration_2;
        RuntimeValue initialValue = new RuntimeValue(config);
        OpenApiRecorder recorder = new OpenApiRecorder(initialValue);
        Object result = recorder.handler(Config.OpenApiRuntimeConfig);
        context.putValue("proxykey146", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
