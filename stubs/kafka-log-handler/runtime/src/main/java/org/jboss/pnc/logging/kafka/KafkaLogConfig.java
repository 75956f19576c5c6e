/*
 * Stand-in for the outside Kafka log-handler extension: its run-time settings, quarkus.log.handler.kafka.*.
 */
package org.jboss.pnc.logging.kafka;

import java.util.Optional;
import java.util.logging.Level;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * Settings of the handler that ships log records to a Kafka topic.
 */
@ConfigRoot(name = "log.handler.kafka", phase = ConfigPhase.RUN_TIME)
public class KafkaLogConfig {

    /**
     * Whether log records are sent to Kafka.
     */
    @ConfigItem(defaultValue = "false")
    public boolean enabled;

    /**
     * The Kafka brokers, as a comma separated list of host:port.
     */
    @ConfigItem
    public Optional<String> brokerList;

    /**
     * The topic the log records are sent to.
     */
    @ConfigItem
    public Optional<String> topic;

    /**
     * The lowest level of the records that are sent.
     */
    @ConfigItem(defaultValue = "ALL")
    public Level level;
}
