package com.dortario.util.shadow;

/**
 * How {@link CustomShadowViewHelper} draws a view's shadow: its colour, blur radius and downward
 * offset, and the fill colour of the card above it.
 */
public class CustomShadowProperty {
    private int shadowColor;
    private int shadowRadius;
    private int shadowDy;
    private int background;

    public int getShadowColor() {
        return shadowColor;
    }

    public CustomShadowProperty setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public CustomShadowProperty setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public CustomShadowProperty setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
        return this;
    }

    public int getBackground() {
        return background;
    }

    public CustomShadowProperty setBackground(int background) {
        this.background = background;
        return this;
    }
}
