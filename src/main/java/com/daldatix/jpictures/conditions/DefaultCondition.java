/*
 * When either side exceeds MAX, scales the image so its longer side equals MAX; smaller images get
 * no new size here.
 */
package com.daldatix.jpictures.conditions;

import com.daldatix.jpictures.Condition;

public class DefaultCondition extends Condition {

    public static final int MAX = 200;

    @Override
    public void calculate() {
        final int w = getWidth();
        final int h = getHeight();

        if (w > MAX || h > MAX) {
            // Большая сторона становится равной MAX, другая уменьшается пропорционально
            if (h > w && h > MAX) {
                setNewHeight(MAX);
                setNewWidth((MAX * w) / h);
            } else {
                setNewWidth(MAX);
                // For 800x600: width 200, height 200*600/800 = 150; division truncates.
                setNewHeight((MAX * h) / w);
            }
        }
    }
}
