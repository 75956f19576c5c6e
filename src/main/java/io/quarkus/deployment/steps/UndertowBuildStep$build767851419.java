/*
 * Startup task that builds and boots the servlet deployment serving the REST API. It creates a
 * deployment from a fixed set of static resource paths and welcome folders and stores it under
 * proxykey152. It registers the JAX-RS servlet with its mapping and init parameters, adds a
 * session listener, and finally boots the container, storing the manager under proxykey157. Each
 * later call reads the deployment back from the context, so the put at proxykey152 must come
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.HashSet;
import java.util.Set;

public class UndertowBuildStep$build767851419
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            // No HTTP configuration is needed here, so the recorder gets an empty RuntimeValue,
            // unlike the boot task, which wraps HttpConfiguration.
            RuntimeValue initialValue = new RuntimeValue();
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(initialValue);
            // A HashSet, so listing order carries no meaning and a repeated path would be kept
            // once.
            Set resources = new HashSet();
            resources.add("health-ui/logo.png");
            resources.add("openapi-ui/favicon.ico");
            resources.add("openapi-ui/logo.png");
            resources.add("openapi-ui/theme-newspaper.css");
            resources.add("openapi-ui/theme-feeling-blue.css");
            resources.add("openapi-ui/swagger-ui-standalone-preset.js.map");
            resources.add("health-ui/healthui.js");
            resources.add("openapi-ui/theme-monokai.css");
            resources.add("health-ui/jquery.min.js");
            resources.add("openapi-ui/theme-material.css");
            resources.add("openapi-ui/swagger-ui-bundle.js.map");
            resources.add("index.html");
            resources.add("openapi-ui/swagger-ui-standalone-preset.js");
            resources.add("openapi-ui/index.html");
            resources.add("openapi-ui/theme-flattop.css");
            resources.add("health-ui/favicon.ico");
            resources.add("health-ui/index.html");
            resources.add("openapi-ui/theme-outline.css");
            resources.add("health-ui/bootstrap.min.css");
            resources.add("openapi-ui/style.css");
            resources.add("health-ui/style.css");
            resources.add("openapi-ui/oauth2-redirect.html");
            resources.add("openapi-ui/swagger-ui-bundle.js");
            resources.add("health-ui/bootstrap.min.js");
            resources.add("openapi-ui/swagger-ui.css.map");
            resources.add("health-ui/refresh.png");
            resources.add("openapi-ui/swagger-ui.css");
            resources.add("template/index.html");
            resources.add("openapi-ui/theme-muted.css");
            resources.add("health-ui/settings.png");
            Set welcomePages = new HashSet();
            welcomePages.add("");
            welcomePages.add("template");
            welcomePages.add("health-ui");
            // The four welcome entries line up with the four index.html files listed in the
            // resource set.
            welcomePages.add("openapi-ui");
            // valueOf throws IllegalArgumentException for a name that is not a LaunchMode
            // constant, so this string must match an enum name exactly.
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object deployment = recorder.createDeployment("test", resources, welcomePages, launchMode, ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")), "/", "UTF-8", null, null, true, null, false);
            // Stored at once because every following call fetches the deployment from the context
            // under this key rather than using the local variable.
            context.putValue("proxykey152", deployment);
            // The servlet class is loaded through the thread context class loader with
            // initialization on. If the class is missing, Class.forName throws
            // ClassNotFoundException, which the catch rethrows unchecked.
            Object servlet = recorder.registerServlet(((RuntimeValue) context.getValue("proxykey152")), "javax.ws.rs.core.Application", Class.forName("io.quarkus.resteasy.runtime.ResteasyServlet", true, Thread.currentThread().getContextClassLoader()), true, 1, ((BeanContainer) context.getValue("proxykey134")), null);
            context.putValue("proxykey154", servlet);
            // The mapping names the servlet by the same string used when registering it above, so
            // the two strings must match.
            recorder.addServletMapping(((RuntimeValue) context.getValue("proxykey152")), "javax.ws.rs.core.Application", "/api/*");
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            // All providers are given as one comma-separated string of class names with no spaces
            // between entries.
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "resteasy.providers", "io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.pnc.deliverablesanalyzer.rest.ErrorMapper,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.opentelemetry.runtime.tracing.intrumentation.resteasy.OpenTelemetryClassicServerFilter,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.pnc.deliverablesanalyzer.rest.LoggingFilter,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
            // The scanned resource classes are likewise one comma-separated value.
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "resteasy.scanned.resources", "org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource,org.jboss.pnc.deliverablesanalyzer.rest.VersionResource");
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "resteasy.use.builtin.providers", "true");
            // This prefix repeats the /api part of the mapping pattern above, so changing one
            // without the other would make them disagree.
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "resteasy.servlet.mapping.prefix", "/api");
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            recorder.addServletInitParameter(((RuntimeValue) context.getValue("proxykey152")), "javax.ws.rs.Application", "org.jboss.pnc.deliverablesanalyzer.App");
            // The session listener class is loaded the same way as the servlet class and
            // registered with the same bean container.
            recorder.registerListener(((RuntimeValue) context.getValue("proxykey152")), Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader()), ((BeanContainer) context.getValue("proxykey134")));
            // Runs last, after every registration on the deployment. Its result, stored under
            // proxykey157, is what the Undertow boot task passes to startUndertow.
            Object manager = recorder.bootServletContainer(((RuntimeValue) context.getValue("proxykey152")), ((BeanContainer) context.getValue("proxykey134")), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
            context.putValue("proxykey157", manager);
        } catch (Throwable throwable) {
            // Same unchecked rethrow as in the boot task. A ClassNotFoundException from either
            // Class.forName call ends up here.
            throw rethrow$(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves unchanged and the method never returns
        // normally.
        throw (T) thrown;
    }
}
