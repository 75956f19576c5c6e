package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Startup task that initializes the validator factory from a fixed set of classes and a fixed set
 * of constraint annotation names.
 */
public class HibernateValidatorProcessor$build539888978 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        try {
            HibernateValidatorRecorder hibernateValidatorRecorder = new HibernateValidatorRecorder();
            HashSet hashSet = new HashSet();
            Collection collection = (Collection) hashSet;
            // Each class is loaded and initialized through the context class loader; a missing
            // class raises ClassNotFoundException, which is rethrown unchanged and aborts startup.
            Class cls = Class.forName("org.jboss.pnc.api.bifrost.rest.Bifrost", true,
                    Thread.currentThread().getContextClassLoader());
            collection.add(cls);
            Collection collection2 = (Collection) hashSet;
            // A plain JDK interface sits in the same set as the application classes; because the
            // set is a HashSet, a duplicate entry would be dropped, not counted twice.
            Class cls2 = Class.forName("java.util.Set", true, Thread.currentThread().getContextClassLoader());
            collection2.add(cls2);
            Collection collection3 = (Collection) hashSet;
            Class cls3 = Class.forName("org.jboss.pnc.deliverablesanalyzer.model.FinderStatus", true,
                    Thread.currentThread().getContextClassLoader());
            collection3.add(cls3);
            Collection collection4 = (Collection) hashSet;
            Class cls4 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.NPMArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            collection4.add(cls4);
            Collection collection5 = (Collection) hashSet;
            Class cls5 = Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.ErrorMessage", true,
                    Thread.currentThread().getContextClassLoader());
            collection5.add(cls5);
            Collection collection6 = (Collection) hashSet;
            Class cls6 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            collection6.add(cls6);
            Collection collection7 = (Collection) hashSet;
            Class cls7 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact", true,
                    Thread.currentThread().getContextClassLoader());
            collection7.add(cls7);
            Collection collection8 = (Collection) hashSet;
            Class cls8 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.Build", true,
                    Thread.currentThread().getContextClassLoader());
            collection8.add(cls8);
            Collection collection9 = (Collection) hashSet;
            Class cls9 = Class.forName("org.jboss.pnc.api.dto.Request", true,
                    Thread.currentThread().getContextClassLoader());
            collection9.add(cls9);
            Collection collection10 = (Collection) hashSet;
            Class cls10 = Class.forName("org.jboss.pnc.api.dto.Request$Header", true,
                    Thread.currentThread().getContextClassLoader());
            collection10.add(cls10);
            Collection collection11 = (Collection) hashSet;
            Class cls11 = Class.forName("org.jboss.pnc.api.reqour.dto.TranslateResponse", true,
                    Thread.currentThread().getContextClassLoader());
            collection11.add(cls11);
            Collection collection12 = (Collection) hashSet;
            Class cls12 = Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeResource", true,
                    Thread.currentThread().getContextClassLoader());
            collection12.add(cls12);
            Collection collection13 = (Collection) hashSet;
            Class cls13 = Class.forName("org.jboss.pnc.deliverablesanalyzer.rest.AnalyzeService", true,
                    Thread.currentThread().getContextClassLoader());
            collection13.add(cls13);
            Collection collection14 = (Collection) hashSet;
            Class cls14 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport$Builder", true,
                    Thread.currentThread().getContextClassLoader());
            collection14.add(cls14);
            Collection collection15 = (Collection) hashSet;
            Class cls15 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult", true,
                    Thread.currentThread().getContextClassLoader());
            collection15.add(cls15);
            Collection collection16 = (Collection) hashSet;
            Class cls16 = Class.forName("org.jboss.pnc.api.repositorydriver.dto.RepositoryArtifact", true,
                    Thread.currentThread().getContextClassLoader());
            collection16.add(cls16);
            Collection collection17 = (Collection) hashSet;
            Class cls17 = Class.forName("org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport", true,
                    Thread.currentThread().getContextClassLoader());
            collection17.add(cls17);
            Collection collection18 = (Collection) hashSet;
            Class cls18 = Class.forName("org.jboss.pnc.api.repositorydriver.dto.TargetRepository", true,
                    Thread.currentThread().getContextClassLoader());
            collection18.add(cls18);
            Collection collection19 = (Collection) hashSet;
            Class cls19 = Class.forName("org.jboss.pnc.api.reqour.dto.TranslateRequest", true,
                    Thread.currentThread().getContextClassLoader());
            collection19.add(cls19);
            // Constraint annotations are passed by fully qualified name as strings, not as loaded
            // classes, so nothing here checks that they resolve.
            HashSet hashSet2 = new HashSet();
            Collection collection20 = (Collection) hashSet2;
            // All names use the javax.validation namespace; an annotation from another namespace
            // is not in this set.
            collection20.add("javax.validation.constraints.PositiveOrZero");
            Collection collection21 = (Collection) hashSet2;
            collection21.add("javax.validation.constraints.Positive");
            Collection collection22 = (Collection) hashSet2;
            collection22.add("javax.validation.constraints.NotBlank");
            Collection collection23 = (Collection) hashSet2;
            collection23.add("javax.validation.constraints.Pattern");
            Collection collection24 = (Collection) hashSet2;
            collection24.add("javax.validation.constraints.Min");
            Collection collection25 = (Collection) hashSet2;
            collection25.add("javax.validation.constraints.NotNull");
            Collection collection26 = (Collection) hashSet2;
            collection26.add("javax.validation.constraints.NotEmpty");
            LocalesBuildTimeConfig localesBuildTimeConfig = Config.LocalesBuildTimeConfig;
            HibernateValidatorBuildTimeConfig hibernateValidatorBuildTimeConfig = Config.HibernateValidatorBuildTimeConfig;
            // The shutdown context is passed on so the validator factory can be closed when the
            // application stops.
            ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // The stored factory is the listener that the Arc container task reads back, so this
            // task must run before that one.
            startupContext.putValue("proxykey121",
                    hibernateValidatorRecorder.initializeValidatorFactory((Set) hashSet, (Set) hashSet2, false, false,
                            shutdownContext, localesBuildTimeConfig, hibernateValidatorBuildTimeConfig));
        } catch (Throwable $t) {
            throw rethrow$($t);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * Same rethrow helper: the throwable passes through unwrapped, even when it is checked.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
        throw (T) t;
    }
}
