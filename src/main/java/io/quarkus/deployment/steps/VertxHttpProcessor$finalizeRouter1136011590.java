/*
 * Completes the HTTP router once the routes are in place. deploy_0 creates the graceful shutdown
 * filter, mounts the router stored under proxykey161 onto the main router under proxykey79 at
 * "/q/", turns two handlers from the context into filters, and then calls finalizeRouter with
 * everything it has collected. It relies on values put into the context earlier by other tasks:
 * the routers from preinitializeRouter and initializeRouter, the CORS handler and the Vert.x
 * supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

        @Override
        public void deploy(StartupContext context) {
            context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
            deploy_0(context, $quarkus$createArray());
        }

        public void deploy_0(StartupContext context, Object[] array) {
                VertxHttpRecorder recorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig, new RuntimeValue(Config.HttpConfiguration_2));
                GracefulShutdownFilter gracefulShutdownFilter = recorder.createGracefulShutdownHandler();
            // The filter is stored here and read back under the same key in the finalizeRouter
            // call, so both uses share one filter instance.
            context.putValue("proxykey163", gracefulShutdownFilter);
                recorder.mountFrameworkRouter((RuntimeValue)context.getValue("proxykey79"), (RuntimeValue)context.getValue("proxykey161"), "/q/");
                HandlerConsumer handlerConsumer = new HandlerConsumer();
            handlerConsumer.setHandler((Handler)context.getValue("proxykey159"));
                // Capacity 2 fits the two filters built below; each is a normal, non-failure
                // handler with its own priority, 199 for the proxykey29 handler and 300 for CORS.
                ArrayList filterList = new ArrayList(2);
                    Filters.SimpleFilter simpleFilter = new Filters.SimpleFilter();
                    simpleFilter.setFailureHandler(false);
                    simpleFilter.setHandler((Handler)context.getValue("proxykey29"));
                    simpleFilter.setPriority(199);
                filterList.add(simpleFilter);
                    Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
                    corsFilter.setFailureHandler(false);
                    corsFilter.setHandler((Handler)context.getValue("proxykey57"));
                    corsFilter.setPriority(300);
                filterList.add(corsFilter);
                // The "/q/" passed here is the same prefix used in mountFrameworkRouter above, and
                // the executor comes from proxykey66, the key the Vert.x core build task passes to
                // configureVertx.
                recorder.finalizeRouter((BeanContainer)context.getValue("proxykey134"), handlerConsumer, filterList, (Supplier)context.getValue("proxykey68"), Config.LiveReloadConfig_2, Optional.empty(), (RuntimeValue)context.getValue("proxykey79"), (RuntimeValue)context.getValue("proxykey80"), (RuntimeValue)context.getValue("proxykey161"), "/", "/q/", LaunchMode.valueOf("NORMAL"), false, null, (GracefulShutdownFilter)context.getValue("proxykey163"), Config.ShutdownConfig, (Executor)context.getValue("proxykey66"));
        }

        public Object[] $quarkus$createArray() {
            return new Object[0];
        }
    }
