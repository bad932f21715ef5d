/*
 * Checks that DefaultCondition sets the larger side to 200 and scales the other side to match,
 * truncating, as 300x900 gives 66x200.
 */
package com.daldatix.jpictures.conditions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DefaultConditionTest {

    private static String calculate(int w, int h) {
        DefaultCondition condition = new DefaultCondition();
        condition.setWidth(w);
        condition.setHeight(h);
        // The setters run first, since each one also resets the new size to the source size.
        condition.calculate();
        return condition.getNewWidth() + "x" + condition.getNewHeight();
    }

    @Test
    void largerSideBecomesMax() {
        assertEquals("200x150", calculate(800, 600));
        assertEquals("66x200", calculate(300, 900));
        assertEquals("200x200", calculate(400, 400));
    }
}
