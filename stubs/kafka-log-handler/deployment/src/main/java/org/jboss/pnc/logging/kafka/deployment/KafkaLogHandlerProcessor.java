/*
 * Stand-in for the outside Kafka log-handler extension: the build step that adds its handler to the logging.
 */
package org.jboss.pnc.logging.kafka.deployment;

import io.quarkus.deployment.annotations.BuildStep;
import io.quarkus.deployment.annotations.ExecutionTime;
import io.quarkus.deployment.annotations.Record;
import io.quarkus.deployment.builditem.LogHandlerBuildItem;

import org.jboss.pnc.logging.kafka.KafkaLogConfig;
import org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder;

/**
 * Records the Kafka log handler at run-time start and hands it to the logging setup.
 */
class KafkaLogHandlerProcessor {

    @BuildStep
    @Record(ExecutionTime.RUNTIME_INIT)
    LogHandlerBuildItem build(KafkaLogHandlerRecorder recorder, KafkaLogConfig config) {
        return new LogHandlerBuildItem(recorder.initializeHandler(config));
    }
}
