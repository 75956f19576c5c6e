/*
 * Stand-in for the outside class org.jboss.pnc.api.deliverablesanalyzer.dto.AnalysisReport: only the members the
 * service uses.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

/**
 * The outcome of an analysis: whether it succeeded and one result per deliverable.
 */
public class AnalysisReport {

    private final boolean success;

    private final List<FinderResult> results;

    private AnalysisReport(Builder builder) {
        this.success = builder.success;
        this.results = builder.results;
    }

    public static Builder builder() {
        return new Builder();
    }

    public boolean isSuccess() {
        return success;
    }

    public List<FinderResult> getResults() {
        return results;
    }

    /**
     * Builds an AnalysisReport.
     */
    public static class Builder {

        private boolean success;

        private List<FinderResult> results = List.of();

        public Builder success(boolean success) {
            this.success = success;
            return this;
        }

        public Builder results(List<FinderResult> results) {
            this.results = results;
            return this;
        }

        public AnalysisReport build() {
            return new AnalysisReport(this);
        }
    }
}
