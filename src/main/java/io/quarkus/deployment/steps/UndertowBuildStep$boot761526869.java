/*
 * Startup task that starts the Undertow servlet container. It wraps the HTTP configuration in a
 * RuntimeValue for the recorder. It then calls startUndertow with the shutdown context, the
 * ExecutorService under proxykey66, the DeploymentManager under proxykey157 and the servlet
 * runtime config, and stores the result under proxykey159.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot761526869
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            HttpConfiguration httpConfig = Config.HttpConfiguration_2;
            RuntimeValue initialValue = new RuntimeValue(httpConfig);
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(initialValue);
            // Passed empty, so this task adds no extra handlers.
            List handlers = new ArrayList();
            ServletRuntimeConfig servletConfig = Config.ServletRuntimeConfig_2;
            // proxykey157 is filled by the bootServletContainer call in the Undertow build task,
            // so that task must have run first.
            Object result = recorder.startUndertow(((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), ((ExecutorService) context.getValue("proxykey66")), ((DeploymentManager) context.getValue("proxykey157")), handlers, servletConfig);
            context.putValue("proxykey159", result);
        } catch (Throwable throwable) {
            // Any failure, including a checked exception, leaves deploy as an unchecked throw, so
            // the StartupTask signature need not declare it.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
