/*
 * Stores a thread factory, made by VertxCoreRecorder for the NORMAL launch mode, under
 * "proxykey49" in the StartupContext so a later task can read it; deploy names the step before
 * deploy_0 runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
            VertxCoreRecorder recorder = new VertxCoreRecorder();
            context.putValue("proxykey49", recorder.createThreadFactory(LaunchMode.valueOf("NORMAL")));
        }

        /**
         * Returns a new empty array on each call, which deploy passes straight to deploy_0.
         */
        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
