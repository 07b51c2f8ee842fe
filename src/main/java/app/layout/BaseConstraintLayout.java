/*
 * Abstract ConstraintLayout base implementing ParentCallback, built with null context and
 * attributes, with a default state constant of zero.
 */
package app.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewcompat.ParentCallback;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ParentCallback {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout() {
        super(null, null);
    }

}
