/*
 * Builds the JSON console log formatter at startup and stores it in the StartupContext under
 * proxykey51.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        LoggingJsonRecorder loggingJsonRecorder = new LoggingJsonRecorder();
        // JsonLogConfig_2 is the same configuration object the file-formatter task uses. Only the
        // recorder method and the storage key differ.
        startupContext.putValue("proxykey51",
                loggingJsonRecorder.initializeConsoleJsonLogging(Config.JsonLogConfig_2));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
