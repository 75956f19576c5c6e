/*
 * Startup task that registers the static Swagger UI handler. It describes one web root on the
 * class-path folder holding the UI files. It then asks SwaggerUiRecorder for a handler that serves
 * those files at /q/swagger-ui, passing the runtime Swagger UI config and the shutdown context,
 * and stores the handler under proxykey83.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler;

import java.util.ArrayList;
import java.util.List;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // Capacity 1 matches the single web-root entry added below.
        List webRootConfigurations = new ArrayList(1);
        FileSystemStaticHandler.StaticWebRootConfiguration staticRootConfig = new FileSystemStaticHandler.StaticWebRootConfiguration();
        staticRootConfig.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        staticRootConfig.setWebRoot("");
        webRootConfigurations.add(staticRootConfig);
        SwaggerUiRuntimeConfig config = Config.SwaggerUiRuntimeConfig_2;
        // Keep the first argument equal to the folder set on staticRootConfig above, since both
        // strings name where the UI files live.
        Object result = recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", webRootConfigurations, config, ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
        context.putValue("proxykey83", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
