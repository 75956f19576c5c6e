package org.jboss.pnc.deliverablesanalyzer.model;

import javax.validation.constraints.PositiveOrZero;

/**
 * Progress of an analysis: the files to check, the files checked, and the percent done.
 */
public class FinderStatus {

    @PositiveOrZero
    private int files;

    @PositiveOrZero
    private int checked;

    public synchronized void addFiles(int count) {
        files += count;
    }

    public synchronized void addChecked(int count) {
        checked += count;
    }

    public synchronized int getFiles() {
        return files;
    }

    public synchronized int getChecked() {
        return checked;
    }

    /**
     * The percent of the counted files that are checked, from 0 to 100; 0 while no file is counted.
     */
    public synchronized int getPercent() {
        // The long product keeps 100 * checked from overflowing int, and the cap holds if more
        // files are checked than counted. For example, 1 of 3 gives 33.
        return files == 0 ? 0 : Math.min(100, (int) (100L * checked / files));
    }
}
