package org.jboss.pnc.deliverablesanalyzer.model;

import java.util.List;

import org.jboss.pnc.api.dto.Request;

/**
 * The body of an analyze request: the URLs of the deliverables and the callback for the report.
 */
public class AnalyzeRequest {

    /**
     * Not checked here; the rules for URLs and callback sit on the parameters of
     * AnalyzeService.analyze.
     */
    private List<String> urls;

    private Request callback;

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public Request getCallback() {
        return callback;
    }

    public void setCallback(Request callback) {
        this.callback = callback;
    }
}
