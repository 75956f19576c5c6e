/*
 * Creates the scheduler context at startup from the scheduler configuration and an empty list. The
 * context is stored in the StartupContext under proxykey126.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;

public class SchedulerProcessor$build776989083 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        SchedulerRecorder schedulerRecorder = new SchedulerRecorder();
        // A new, empty ArrayList is passed as the second argument, so the context is created with
        // no list entries.
        startupContext.putValue("proxykey126",
                schedulerRecorder.createContext(Config.SchedulerConfig, new ArrayList()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
