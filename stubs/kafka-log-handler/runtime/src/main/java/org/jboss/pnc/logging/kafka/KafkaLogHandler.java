/*
 * Stand-in for the outside Kafka log-handler extension: the handler that publishes log records to Kafka.
 */
package org.jboss.pnc.logging.kafka;

import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.jboss.logmanager.formatters.PatternFormatter;

/**
 * Sends each formatted log record as one message to a Kafka topic.
 */
public class KafkaLogHandler extends Handler {

    private final Producer<String, String> producer;

    private final String topic;

    public KafkaLogHandler(String brokerList, String topic) {
        Properties properties = new Properties();
        properties.put(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, brokerList);
        this.producer = new KafkaProducer<>(properties, new StringSerializer(), new StringSerializer());
        this.topic = topic;
        setFormatter(new PatternFormatter("%d{yyyy-MM-dd HH:mm:ss,SSS} %-5p [%c] (%t) %s%e"));
    }

    @Override
    public void publish(LogRecord record) {
        // The producer's own records would be sent through the producer again, without end.
        if (!isLoggable(record) || String.valueOf(record.getLoggerName()).startsWith("org.apache.kafka")) {
            return;
        }
        producer.send(new ProducerRecord<>(topic, getFormatter().format(record)));
    }

    @Override
    public void flush() {
        producer.flush();
    }

    @Override
    public void close() {
        producer.close();
    }
}
