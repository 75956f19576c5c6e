/*
 * Compile-only stand-in for io.quarkus.runtime.generated.Config: the Quarkus build generates the real holder of
 * the config roots, and that one runs. This copy only lets the first commit's startup steps compile.
 */
package io.quarkus.runtime.generated;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.logging.json.runtime.JsonLogConfig;
import io.quarkus.oidc.client.runtime.OidcClientsConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import org.jboss.pnc.logging.kafka.KafkaLogConfig;

/**
 * Holds the config roots that the startup steps read, under the names they read them by.
 */
public class Config {

    public static volatile ConfigurationRuntimeConfig ConfigurationRuntimeConfig;

    public static volatile HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;

    public static volatile HttpBuildTimeConfig HttpBuildTimeConfig;

    public static volatile HttpConfiguration HttpConfiguration_2;

    public static volatile JsonLogConfig JsonLogConfig_2;

    public static volatile KafkaLogConfig KafkaLogConfig;

    public static volatile LiveReloadConfig LiveReloadConfig_2;

    public static volatile LocalesBuildTimeConfig LocalesBuildTimeConfig;

    public static volatile OidcClientsConfig OidcClientsConfig;

    public static volatile OpenApiRuntimeConfig OpenApiRuntimeConfig;

    public static volatile SchedulerConfig SchedulerConfig;

    public static volatile ServletRuntimeConfig ServletRuntimeConfig_2;

    public static volatile ShutdownConfig ShutdownConfig;

    public static volatile SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;

    public static volatile TlsConfig TlsConfig;

    public static volatile VertxConfiguration VertxConfiguration;
}
