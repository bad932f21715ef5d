package com.daldatix.jpictures.conditions;

import com.daldatix.jpictures.Condition;

public class SimpleCondition extends Condition {

    public static final int MAX_W = 180;
    public static final int MAX_H = 120;

    @Override
    public void calculate() {
        final int w = getWidth();
        final int h = getHeight();

        // Both sides shrink by the larger whole coefficient, rounded up so neither side passes the
        // limit, keeping proportions: for 900x600 the coefficient is 5, giving 180x120.
        if (w > MAX_W && h > MAX_H) {
            // Высчитываем коэффициент для загружаемой картинки
            final int coefW = (w + MAX_W - 1) / MAX_W;
            final int coefH = (h + MAX_H - 1) / MAX_H;
            int coef = coefH > coefW ? coefH : coefW;
            setNewWidth(w / coef);
            setNewHeight(h / coef);
        }
    }
}
