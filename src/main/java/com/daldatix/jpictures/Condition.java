package com.daldatix.jpictures;

/**
 * Функция ресайза: по исходным ширине и высоте задает новые в {@link #calculate()}.
 * Until calculate() changes it, the new size is the source size.
 */
public abstract class Condition {

    private int width;
    private int height;
    private int newWidth;
    private int newHeight;

    public abstract void calculate();

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        this.newWidth = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
        this.newHeight = height;
    }

    public int getNewWidth() {
        return newWidth;
    }

    public void setNewWidth(int newWidth) {
        this.newWidth = newWidth;
    }

    public int getNewHeight() {
        return newHeight;
    }

    public void setNewHeight(int newHeight) {
        this.newHeight = newHeight;
    }
}
