/*
 * Sets up OIDC clients at startup and publishes them through the StartupContext. setup builds the
 * clients from the clients and TLS configuration and a supplier stored under proxykey68. Its
 * result, under proxykey93, is read back to create two beans, stored under proxykey95 and
 * proxykey96.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.client.OidcClients;
import io.quarkus.oidc.client.runtime.OidcClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcClientBuildStep$setup788309893 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcClientBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        OidcClientRecorder oidcClientRecorder = new OidcClientRecorder();
        // This put must run first, because both bean calls below read proxykey93.
        startupContext.putValue("proxykey93",
                oidcClientRecorder.setup(Config.OidcClientsConfig, Config.TlsConfig,
                        (Supplier) startupContext.getValue("proxykey68")));
        // Both beans are built from the same OidcClients value. One comes from
        // createOidcClientBean, the other from createOidcClientsBean.
        startupContext.putValue("proxykey95",
                oidcClientRecorder.createOidcClientBean(
                        (OidcClients) startupContext.getValue("proxykey93")));
        startupContext.putValue("proxykey96",
                oidcClientRecorder.createOidcClientsBean(
                        (OidcClients) startupContext.getValue("proxykey93")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
