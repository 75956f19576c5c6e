/*
 * Checks the percent with no files counted, at a fraction, and when more files are checked than
 * counted.
 */
package org.jboss.pnc.deliverablesanalyzer.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The percent done stays between 0 and 100.
 */
class FinderStatusTest {

    @Test
    void percentStaysBetweenZeroAndHundred() {
        FinderStatus status = new FinderStatus();
        assertEquals(0, status.getPercent());
        status.addFiles(3);
        status.addChecked(1);
        // 100 * 1 / 3 truncates to 33.
        assertEquals(33, status.getPercent());
        status.addChecked(3);
        // 4 checked of 3 gives 133, which getPercent caps at 100.
        assertEquals(100, status.getPercent());
    }
}
