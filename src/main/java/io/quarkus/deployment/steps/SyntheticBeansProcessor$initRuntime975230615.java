/*
 * Startup task that turns values left in the startup context into bean suppliers and hands them to
 * ArcRecorder in one map. Two router values are first wrapped by createSupplier and stored back
 * under new keys. Every map entry is then filled by reading a key from the context, including the
 * two keys just written.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615
        implements StartupTask {

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        ArcRecorder recorder = new ArcRecorder();
        Object routerSupplier = recorder.createSupplier(((RuntimeValue) context.getValue("proxykey79")));
        // Both router suppliers are stored before the map is built because the Router and Mutiny
        // Router entries read proxykey128 and proxykey129 back from the context. Moving these
        // steps after the map would read those keys before they are written.
        context.putValue("proxykey128", routerSupplier);
        Object mutinyRouterSupplier = recorder.createSupplier(((RuntimeValue) context.getValue("proxykey80")));
        context.putValue("proxykey129", mutinyRouterSupplier);
        // Each key is the bean type name with dots turned into underscores plus a suffix. Each
        // value is passed on uncast, exactly as an earlier task stored it.
        Map suppliers = new HashMap();
        suppliers.put("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey126"));
        // The two EventLoopGroup entries share the type prefix and differ only in their suffix, so
        // the suffix alone keeps them apart in the HashMap.
        suppliers.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey72"));
        suppliers.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey68"));
        suppliers.put("io_quarkus_oidc_client_OidcClient_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey95"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey129"));
        suppliers.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey100"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey70"));
        suppliers.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey128"));
        suppliers.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey62"));
        suppliers.put("io_quarkus_oidc_client_OidcClients_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey96"));
        // Unlike the others, this entry reads the raw command-line arguments stored under a named
        // key rather than a proxykey.
        suppliers.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        suppliers.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey71"));
        // All twelve entries are registered in this single call.
        recorder.initRuntimeSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
