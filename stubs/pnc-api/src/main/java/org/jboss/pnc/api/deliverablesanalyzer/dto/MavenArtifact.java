/*
 * Stand-in for the outside class org.jboss.pnc.api.deliverablesanalyzer.dto.MavenArtifact: only the members the
 * service uses.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

/**
 * A file of a deliverable with the Maven coordinates that Koji has for it.
 */
public class MavenArtifact extends Artifact {

    private final String groupId;

    private final String artifactId;

    private final String version;

    private final String type;

    public MavenArtifact(String filename, String md5, String groupId, String artifactId, String version, String type) {
        super(filename, md5);
        this.groupId = groupId;
        this.artifactId = artifactId;
        this.version = version;
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getArtifactId() {
        return artifactId;
    }

    public String getVersion() {
        return version;
    }

    public String getType() {
        return type;
    }
}
