/*
 * Sets up HTTP Basic authentication at startup and stores the result in the StartupContext under
 * proxykey62. deploy_0 wraps the HTTP runtime configuration in a RuntimeValue and builds the
 * security recorder from it and the build-time configuration. It then calls setupBasicAuth.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
        // The recorder takes the runtime configuration wrapped in a RuntimeValue, not the bare
        // configuration object.
        RuntimeValue<HttpConfiguration> runtimeValue = new RuntimeValue<>(httpConfiguration);
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder(
                runtimeValue, httpBuildTimeConfig);
        // setupBasicAuth is given the same build-time configuration object that was passed to the
        // constructor.
        startupContext.putValue("proxykey62",
                httpSecurityRecorder.setupBasicAuth(Config.HttpBuildTimeConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
