/*
 * Creates the Jackson support supplier at startup and stores it in the StartupContext under
 * proxykey89.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Optional;

public class JacksonProcessor$jacksonSupport1959914842 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        JacksonSupportRecorder jacksonSupportRecorder = new JacksonSupportRecorder();
        // An empty Optional is passed, so the supplier is built without any value supplied for
        // that argument.
        startupContext.putValue("proxykey89",
                jacksonSupportRecorder.supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
