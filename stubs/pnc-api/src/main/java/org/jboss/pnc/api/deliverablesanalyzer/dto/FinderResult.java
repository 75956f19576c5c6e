/*
 * Stand-in for the outside class org.jboss.pnc.api.deliverablesanalyzer.dto.FinderResult: only the members the
 * service uses.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

import java.util.List;

/**
 * What was found for one deliverable: the builds its files come from and the files found in none.
 */
public class FinderResult {

    private final String url;

    private final List<Build> builds;

    private final List<Artifact> notFoundArtifacts;

    public FinderResult(String url, List<Build> builds, List<Artifact> notFoundArtifacts) {
        this.url = url;
        this.builds = builds;
        this.notFoundArtifacts = notFoundArtifacts;
    }

    public String getUrl() {
        return url;
    }

    public List<Build> getBuilds() {
        return builds;
    }

    public List<Artifact> getNotFoundArtifacts() {
        return notFoundArtifacts;
    }
}
