/*
 * Stand-in for the outside Kafka log-handler extension: the recorder that builds its handler at start.
 */
package org.jboss.pnc.logging.kafka;

import java.util.Optional;
import java.util.logging.Handler;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.annotations.Recorder;

/**
 * Builds the Kafka log handler from its settings, or none when it is disabled.
 */
@Recorder
public class KafkaLogHandlerRecorder {

    public RuntimeValue<Optional<Handler>> initializeHandler(KafkaLogConfig config) {
        if (!config.enabled) {
            return new RuntimeValue<>(Optional.empty());
        }
        KafkaLogHandler handler = new KafkaLogHandler(
                config.brokerList.orElseThrow(() -> new IllegalStateException("quarkus.log.handler.kafka.broker-list is not set")),
                config.topic.orElseThrow(() -> new IllegalStateException("quarkus.log.handler.kafka.topic is not set")));
        handler.setLevel(config.level);
        return new RuntimeValue<>(Optional.of(handler));
    }
}
