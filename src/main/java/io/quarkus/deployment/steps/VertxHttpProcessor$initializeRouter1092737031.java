/*
 * Registers the management endpoints on a second router: Swagger UI, the health checks, metrics
 * and OpenAPI. deploy_0 makes a router from the Vert.x supplier under proxykey68, stores it under
 * proxykey161, and then adds each route by reading that key back. The health handlers are created
 * here, one new instance per route, while the Swagger UI, metrics and OpenAPI handlers come from
 * context keys that earlier tasks fill. This router is kept apart from the one under proxykey79,
 * and finalizeRouter later mounts it below "/q/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
                VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
                // This is the same call that preinitializeRouter makes, but the result is kept
                // under its own key, proxykey161, apart from the proxykey79 router.
                RuntimeValue router = recorder.initializeRouter((Supplier)context.getValue("proxykey68"));
            context.putValue("proxykey161", router);
                    // Swagger UI is registered twice with the proxykey83 handler: the plain path
                    // matches the bare URL, and the path ending in a star matches, in Vert.x,
                    // anything that starts with "/swagger-ui", such as "/swagger-ui/index.html".
                    BasicRoute swaggerUiRoute = new BasicRoute();
                    swaggerUiRoute.setPath("/swagger-ui");
                    // HandlerType is looked up by name with valueOf, so a misspelled name throws
                    // IllegalArgumentException at startup.
                    recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), swaggerUiRoute, (Handler)context.getValue("proxykey83"), HandlerType.valueOf("NORMAL"));
                    BasicRoute swaggerUiWildcardRoute = new BasicRoute();
                    swaggerUiWildcardRoute.setPath("/swagger-ui*");
                    recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), swaggerUiWildcardRoute, (Handler)context.getValue("proxykey83"), HandlerType.valueOf("NORMAL"));
                    // Each health route gets its own new handler object and is registered as
                    // BLOCKING, unlike the Swagger UI routes above.
                    BasicRoute healthRoute = new BasicRoute();
                    healthRoute.setPath("/health");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), healthRoute, new SmallRyeHealthHandler(), HandlerType.valueOf("BLOCKING"));
                    BasicRoute livenessRoute = new BasicRoute();
                    livenessRoute.setPath("/health/live");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), livenessRoute, new SmallRyeLivenessHandler(), HandlerType.valueOf("BLOCKING"));
                    BasicRoute readinessRoute = new BasicRoute();
                    readinessRoute.setPath("/health/ready");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), readinessRoute, new SmallRyeReadinessHandler(), HandlerType.valueOf("BLOCKING"));
                    BasicRoute healthGroupRoute = new BasicRoute();
                    healthGroupRoute.setPath("/health/group");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), healthGroupRoute, new SmallRyeHealthGroupHandler(), HandlerType.valueOf("BLOCKING"));
                    BasicRoute individualHealthGroupRoute = new BasicRoute();
                    individualHealthGroupRoute.setPath("/health/group/*");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), individualHealthGroupRoute, new SmallRyeIndividualHealthGroupHandler(), HandlerType.valueOf("BLOCKING"));
                    BasicRoute wellnessRoute = new BasicRoute();
                    wellnessRoute.setPath("/health/well");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), wellnessRoute, new SmallRyeWellnessHandler(), HandlerType.valueOf("BLOCKING"));
                    BasicRoute startupRoute = new BasicRoute();
                    startupRoute.setPath("/health/started");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), startupRoute, new SmallRyeStartupHandler(), HandlerType.valueOf("BLOCKING"));
                    // Metrics uses handlers from two different keys: proxykey143 for paths under
                    // "/metrics/" and proxykey144 for the bare "/metrics".
                    BasicRoute metricsWildcardRoute = new BasicRoute();
                    metricsWildcardRoute.setPath("/metrics/*");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), metricsWildcardRoute, (Handler)context.getValue("proxykey143"), HandlerType.valueOf("BLOCKING"));
                    BasicRoute metricsRoute = new BasicRoute();
                    metricsRoute.setPath("/metrics");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), metricsRoute, (Handler)context.getValue("proxykey144"), HandlerType.valueOf("BLOCKING"));
                    // All four OpenAPI paths share the handler under proxykey146, but only
                    // "/openapi" is registered as BLOCKING; the ".json", ".yaml" and ".yml" routes
                    // use NORMAL.
                    BasicRoute openApiRoute = new BasicRoute();
                    openApiRoute.setPath("/openapi");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), openApiRoute, (Handler)context.getValue("proxykey146"), HandlerType.valueOf("BLOCKING"));
                    BasicRoute openApiJsonRoute = new BasicRoute();
                    openApiJsonRoute.setPath("/openapi.json");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), openApiJsonRoute, (Handler)context.getValue("proxykey146"), HandlerType.valueOf("NORMAL"));
                    BasicRoute openApiYamlRoute = new BasicRoute();
                    openApiYamlRoute.setPath("/openapi.yaml");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), openApiYamlRoute, (Handler)context.getValue("proxykey146"), HandlerType.valueOf("NORMAL"));
                    BasicRoute openApiYmlRoute = new BasicRoute();
                    openApiYmlRoute.setPath("/openapi.yml");
                recorder.addRoute((RuntimeValue)context.getValue("proxykey161"), openApiYmlRoute, (Handler)context.getValue("proxykey146"), HandlerType.valueOf("NORMAL"));
        }

        /**
         * Returns an empty array on each call; deploy passes it straight to deploy_0.
         */
        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
