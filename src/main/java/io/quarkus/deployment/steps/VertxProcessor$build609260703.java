/*
 * Applies the Vert.x settings to the supplier stored under proxykey68 and then starts Vert.x,
 * keeping the result under proxykey124 for later tasks. The two maps passed to configureVertx are
 * new and empty, and the shutdown context is found under its class name as the key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxProcessor.build");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
            VertxRecorder recorder = new VertxRecorder();
            recorder.configureVertx((Supplier)context.getValue("proxykey68"), new HashMap(), LaunchMode.valueOf("NORMAL"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), new HashMap());
            // Starts Vert.x from the same supplier that was configured just above.
            RuntimeValue vertxValue = recorder.forceStart((Supplier)context.getValue("proxykey68"));
            context.putValue("proxykey124", vertxValue);
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
