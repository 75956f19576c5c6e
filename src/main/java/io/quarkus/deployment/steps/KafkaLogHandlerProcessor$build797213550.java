/*
 * Creates the Kafka log handler at startup from the Kafka logging configuration. The handler is
 * stored in the StartupContext under proxykey53.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.pnc.logging.kafka.KafkaLogHandlerRecorder;

public class KafkaLogHandlerProcessor$build797213550 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("KafkaLogHandlerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        KafkaLogHandlerRecorder kafkaLogHandlerRecorder = new KafkaLogHandlerRecorder();
        // The configuration comes from the static Config holder, so this task depends on no
        // earlier context value.
        startupContext.putValue("proxykey53",
                kafkaLogHandlerRecorder.initializeHandler(Config.KafkaLogConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
