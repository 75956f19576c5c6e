/*
 * Sets up Vert.x core at startup and shares the results with later tasks through the
 * StartupContext. deploy names the step, then deploy_0 configures Vert.x through VertxCoreRecorder
 * and stores three suppliers in the context. The supplier under "proxykey68" is read by the HTTP
 * router tasks and the VertxProcessor build task, so this task has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxCoreProcessor.build");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
            VertxCoreRecorder recorder = new VertxCoreRecorder();
            VertxConfiguration vertxConfiguration = Config.VertxConfiguration;
                // Capacity 2 fits the two customizer values added next, in the order proxykey46
                // then proxykey44; both must already be in the context.
                ArrayList customizers = new ArrayList(2);
                customizers.add(context.getValue("proxykey46"));
                customizers.add(context.getValue("proxykey44"));
                // The executor under proxykey66 must be put into the context by an earlier task;
                // LaunchMode.valueOf throws IllegalArgumentException if the name matches no
                // constant.
                Supplier vertxSupplier = recorder.configureVertx(vertxConfiguration, LaunchMode.valueOf("NORMAL"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), customizers, (ExecutorService)context.getValue("proxykey66"));
            context.putValue("proxykey68", vertxSupplier);
                // The main and boss suppliers come from the same recorder after configureVertx and
                // go under their own keys, proxykey71 and proxykey72.
                Supplier mainSupplier = recorder.mainSupplier();
            context.putValue("proxykey71", mainSupplier);
                Supplier bossSupplier = recorder.bossSupplier();
            context.putValue("proxykey72", bossSupplier);
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
