/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey57".
 * The finalizeRouter task reads that key and wraps the handler in a filter at priority 300, so
 * this task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.vertx.core.Handler;

public class VertxHttpProcessor$cors1355075351 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxHttpProcessor.cors");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
                CORSRecorder recorder = new CORSRecorder(Config.HttpConfiguration_2);
                Handler corsHandler = recorder.corsHandler();
            context.putValue("proxykey57", corsHandler);
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
