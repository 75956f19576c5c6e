/*
 * Builds the JSON file log formatter at startup and stores it in the StartupContext under
 * proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpFileFormatter1833737659 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpFileFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        LoggingJsonRecorder loggingJsonRecorder = new LoggingJsonRecorder();
        // It shares JsonLogConfig_2 with the console-formatter task, but calls
        // initializeFileJsonLogging and stores its result under a different key.
        startupContext.putValue("proxykey55",
                loggingJsonRecorder.initializeFileJsonLogging(Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
