/*
 * Creates the HTTP request body handler and stores it under "proxykey77" in the StartupContext for
 * a later task. The recorder is built from the build-time HTTP config plus the runtime HTTP config
 * wrapped in a RuntimeValue, the same pair the router tasks use.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
                VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
                Handler bodyHandler = recorder.createBodyHandler();
            context.putValue("proxykey77", bodyHandler);
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
