/*
 * Builds the bean-validation factory at startup and stores it in the StartupContext under
 * proxykey121, where the container startup task reads it as a listener. deploy_0 collects a fixed
 * set of classes and a fixed set of constraint annotation names. It reads the locale and validator
 * build-time configuration and the shutdown context. It passes all of these to
 * initializeValidatorFactory. Any failure, including a class that cannot be found, is rethrown
 * unchanged by rethrow$.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.HashSet;

public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            HibernateValidatorRecorder hibernateValidatorRecorder = new HibernateValidatorRecorder();
            // A HashSet is used, so if a class is added twice it is kept only once.
            HashSet<Class<?>> classes = new HashSet<>();
            // Passing true loads and initializes each class. The thread's context class loader is
            // used, so the classes resolve against the application's loader. A missing class
            // throws ClassNotFoundException, which the catch below rethrows.
            classes.add(Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost", true,
                    Thread.currentThread().getContextClassLoader()));
            // A JDK interface, java.util.Set, sits in the same set as the application types and is
            // handed to the factory like them.
            classes.add(Class.forName("java.util.Set", true, Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.deliverablesanalyzer.model.FinderStatus", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMessage", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.dto.Request", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.dto.Request$Header", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.reqour.dto.TranslateResponse", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true,
                    Thread.currentThread().getContextClassLoader()));
            classes.add(Class.forName("org.jboss.pnc.api.reqour.dto.TranslateRequest", true,
                    Thread.currentThread().getContextClassLoader()));
            // These are fully qualified annotation names kept as strings, not loaded classes, so
            // nothing here needs them on the class path.
            HashSet<String> constraints = new HashSet<>();
            constraints.add("javax.validation.constraints.PositiveOrZero");
            constraints.add("javax.validation.constraints.Positive");
            constraints.add("javax.validation.constraints.NotBlank");
            constraints.add("javax.validation.constraints.Pattern");
            constraints.add("javax.validation.constraints.Min");
            constraints.add("javax.validation.constraints.NotNull");
            constraints.add("javax.validation.constraints.NotEmpty");
            // Both configuration objects are read from the static fields of the generated Config
            // holder rather than from the StartupContext.
            LocalesBuildTimeConfig localesBuildTimeConfig = Config.LocalesBuildTimeConfig;
            HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = Config.HibernateValidatorBuildTimeConfig;
            ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // The two false flags are passed through to the recorder unchanged. The returned
            // factory becomes the value the container startup task reads under proxykey121.
            startupContext.putValue("proxykey121",
                    hibernateValidatorRecorder.initializeValidatorFactory(classes, constraints, false, false,
                            shutdownContext, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig));
        } catch (Throwable $t) {
            throw rethrow$($t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The catch above calls this helper. It throws the same Throwable, and the unchecked cast to T
     * keeps checked exceptions from having to be declared.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
