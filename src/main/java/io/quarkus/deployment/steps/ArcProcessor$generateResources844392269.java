/*
 * Creates the dependency-injection container at startup and publishes it through the shared
 * StartupContext. deploy records the step name, then runs deploy_0. deploy_0 builds the container
 * from the shutdown context and a context factory read from the context. It then wraps the
 * container in a bean container with one listener, which the validator task stores under
 * proxykey121, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            ArcRecorder arcRecorder = new ArcRecorder();
            ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object currentContextFactory = startupContext.getValue("proxykey25");
            // The container stored under proxykey132 is read back two statements later, so this
            // put has to come before initBeanContainer.
            startupContext.putValue("proxykey132", arcRecorder.initContainer(shutdownContext, (RuntimeValue) currentContextFactory));
            // The list holds exactly one listener, so its initial capacity is 1.
            ArrayList listeners = new ArrayList(1);
            Object listener = startupContext.getValue(
                    "proxykey121");
            listeners.add(listener);
            startupContext.putValue("proxykey134",
                    arcRecorder.initBeanContainer((ArcContainer) startupContext.getValue("proxykey132"),
                            listeners));
        } catch (Throwable $t) {
            // rethrow$ throws the caught Throwable unchanged. The generic cast lets checked
            // exceptions leave deploy without being declared or wrapped.
            throw rethrow$($t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable $t) throws T {
        throw (T) $t;
    }
}
