/*
 * Creates the main HTTP router from the Vert.x supplier under proxykey68 and stores it under
 * proxykey79, then derives a Mutiny router from it and stores that under proxykey80.
 * finalizeRouter reads both keys, and the Vert.x core build task must have run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
                VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
                RuntimeValue router = recorder.initializeRouter((Supplier)context.getValue("proxykey68"));
            context.putValue("proxykey79", router);
                // The Mutiny router is built from the same RuntimeValue that was put into the
                // context one line above.
                RuntimeValue mutinyRouter = recorder.createMutinyRouter((RuntimeValue)context.getValue("proxykey79"));
            context.putValue("proxykey80", mutinyRouter);
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
