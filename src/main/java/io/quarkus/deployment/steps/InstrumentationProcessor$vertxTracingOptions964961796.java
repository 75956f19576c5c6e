/*
 * Creates tracers and the Vert.x tracing options that use them, and stores both in the
 * StartupContext. The tracers go under proxykey33. They are read straight back to build the
 * options stored under proxykey46.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingOptions964961796 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingOptions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        InstrumentationRecorder instrumentationRecorder = new InstrumentationRecorder();
        // This put must come before the next statement, which reads proxykey33 and casts it to
        // RuntimeValue.
        startupContext.putValue("proxykey33",
                instrumentationRecorder.createTracers());
        startupContext.putValue("proxykey46",
                instrumentationRecorder.getVertxTracingOptionsProd(
                        (RuntimeValue) startupContext.getValue("proxykey33")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
