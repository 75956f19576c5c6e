/*
 * Stand-in for the outside class org.jboss.pnc.api.deliverablesanalyzer.dto.Artifact: only the members the service
 * uses.
 */
package org.jboss.pnc.api.deliverablesanalyzer.dto;

/**
 * A file of a deliverable, known by its name and md5.
 */
public class Artifact {

    private final String filename;

    private final String md5;

    public Artifact(String filename, String md5) {
        this.filename = filename;
        this.md5 = md5;
    }

    public String getFilename() {
        return filename;
    }

    public String getMd5() {
        return md5;
    }
}
