/*
 * Configures the Mutiny reactive infrastructure at startup. It reads an executor, the shutdown
 * context and a context handler from the StartupContext, and it stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

import org.jboss.threads.ContextHandler;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        MutinyInfrastructure mutinyInfrastructure = new MutinyInfrastructure();
        // The three arguments are looked up by key and cast. They must already have been stored by
        // earlier tasks, and a stored value of another type fails the cast with
        // ClassCastException.
        mutinyInfrastructure.configureMutinyInfrastructure(
                (ExecutorService) startupContext.getValue("proxykey66"),
                (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                (ContextHandler) startupContext.getValue("proxykey27"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
