/*
 * Stand-in for the outside class org.jboss.pnc.api.deliverablesanalyzer.dto.Build: only the members the service uses.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

/**
 * A Koji build and the files of a deliverable that it produced.
 */
public class Build {

    private final int id;

    private final String nvr;

    private final List<Artifact> artifacts;

    public Build(int id, String nvr, List<Artifact> artifacts) {
        this.id = id;
        this.nvr = nvr;
        this.artifacts = artifacts;
    }

    public int getId() {
        return id;
    }

    public String getNvr() {
        return nvr;
    }

    public List<Artifact> getArtifacts() {
        return artifacts;
    }
}
