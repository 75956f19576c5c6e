/*
 * Gets the current-context factory from a fresh VertxRecorder and stores it under proxykey25 in
 * the StartupContext for later tasks; deploy names the step before deploy_0 runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
                VertxRecorder recorder = new VertxRecorder();
            context.putValue("proxykey25", recorder.currentContextFactory());
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
