/*
 * Plain JUnit checks on the UserConstants tables. addwork builds one sub-list per WORK entry, in
 * the same order. Each TIMEPICKER1 entry begins one hour after the matching TIMEPICKER entry.
 */
package com.mm.framework.data.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class UserConstantsTest {

    @Test
    public void addworkPairsEachSubListWithItsWork() {
        // work is a static list that addwork fills, so it is cleared first; otherwise entries from
        // an earlier call would be counted.
        UserConstants.work.clear();
        List<String[]> work = UserConstants.addwork();
        assertEquals(UserConstants.WORK.length, work.size());
        assertArrayEquals(UserConstants.JINGRONG_WORK, work.get(1));
        assertEquals("学生", UserConstants.WORK[8]);
        assertArrayEquals(UserConstants.XUESHENG_WORK, work.get(8));
    }

    @Test
    public void endHourIsOneHourAfterStartHour() {
        assertEquals(UserConstants.TIMEPICKER.length, UserConstants.TIMEPICKER1.length);
        for (int i = 0; i < UserConstants.TIMEPICKER.length; i++) {
            // Only the first two characters are parsed as the hour; for example, an entry starting
            // 09 must pair with one starting 10.
            int start = Integer.parseInt(UserConstants.TIMEPICKER[i].substring(0, 2));
            int end = Integer.parseInt(UserConstants.TIMEPICKER1[i].substring(0, 2));
            assertEquals(start + 1, end);
        }
    }
}
