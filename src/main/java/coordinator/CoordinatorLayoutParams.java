/*
 * Layout parameters for children of a CoordinatorLayout. They hold size and margins from the base
 * class plus gravity, an anchor, inset-edge settings and an attached Behavior. The attribute-set
 * constructor reads these from XML; when a behavior class name is given, it resolves the full
 * class name, loads the constructor through a per-thread cache and instantiates it reflectively.
 * setBehavior swaps behaviors so the old one is detached before the new one is attached. The copy
 * constructors take only the base class's size and margins.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public Behavior behavior;
    /**
     * True once setBehavior has run or the XML had a behavior attribute, even when that attribute
     * was empty and behavior stayed null.
     */
    public boolean behaviorResolved;
    public int gravity;
    public boolean insetsDodged;
    public int dodgeInsetEdge;
    public int insetEdge;
    /**
     * Final and allocated in every constructor, so it is never null.
     */
    public final Rect insetsRect;
    public View anchorView;
    /**
     * -1 when no anchor is given, both by default and as the XML fallback.
     */
    public int anchorId;
    public View anchorDirectChild;
    public boolean dependsOnTop;
    public boolean dependsOnBottom;
    public int insetEdgeMode;
    public int insetTop;
    public int insetLeft;

    public CoordinatorLayoutParams() {
        // -2 for width and height is ViewGroup.LayoutParams.WRAP_CONTENT.
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdgeMode = 0;
        this.insetsRect = new Rect();
    }

    /**
     * Type 0 reads the top flag and type 1 the bottom flag; any other type returns false.
     */
    public final boolean isDependsOn(int type) {
        if (type == 0) {
            return this.dependsOnTop;
        }
        if (type != 1) {
            return false;
        }
        return this.dependsOnBottom;
    }

    /**
     * Passing the same instance does nothing. Otherwise the old behavior is told it was detached,
     * the field is replaced and marked resolved, and a non-null new behavior is told it was
     * attached; passing null simply clears it.
     */
    public final void setBehavior(Behavior newBehavior) {
        Behavior oldBehavior = this.behavior;
        if (oldBehavior != newBehavior) {
            if (oldBehavior != null) {
                oldBehavior.onDetachedFromLayoutParams();
            }
            this.behavior = newBehavior;
            this.behaviorResolved = true;
            if (newBehavior != null) {
                newBehavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdgeMode = 0;
        this.insetsRect = new Rect();
        // Styleable indices used below: 0 gravity, 1 anchor id, 2 anchor gravity, 3 behavior class
        // name, 4 inset-edge mode, 5 dodge inset edge, 6 inset edge.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, coordinatorres.Styleable.CoordinatorLayout_Layout);
        this.gravity = typedArray.getInteger(0, 0);
        this.anchorId = typedArray.getResourceId(1, -1);
        this.anchorGravity = typedArray.getInteger(2, 0);
        this.insetEdge = typedArray.getInteger(6, -1);
        this.dodgeInsetEdge = typedArray.getInt(5, 0);
        this.insetEdgeMode = typedArray.getInt(4, 0);
        // hasValue tests presence only, so an empty name still marks the behavior resolved while
        // leaving it null.
        boolean hasBehavior = typedArray.hasValue(3);
        this.behaviorResolved = hasBehavior;
        if (hasBehavior) {
            String string = typedArray.getString(3);
            String str = CoordinatorLayout.J;
            Behavior inflated;
            if (TextUtils.isEmpty(string)) {
                inflated = null;
            } else {
                // A leading dot is relative to the app package; a bare name is relative to the widget package.
                if (string.startsWith(".")) {
                    // Example: with package "a.b", ".Foo" becomes "a.b.Foo"; "Foo" becomes J +
                    // ".Foo" when J is non-empty; "x.Foo" is used unchanged.
                    string = context.getPackageName() + string;
                } else if (string.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.J;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        string = widgetPackage + "." + string;
                    }
                }
                try {
                    // Constructors are cached per thread and keyed by the resolved name, so each
                    // behavior class is looked up by reflection once per thread.
                    ThreadLocal constructorsLocal = CoordinatorLayout.L;
                    Map constructors = (Map) constructorsLocal.get();
                    if (constructors == null) {
                        constructors = new HashMap();
                        constructorsLocal.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(string);
                    if (constructor == null) {
                        // Passing false loads the class without initializing it; initialization
                        // then happens when newInstance runs.
                        constructor = Class.forName(string, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.K);
                        constructor.setAccessible(true);
                        constructors.put(string, constructor);
                    }
                    // The behavior's constructor receives the same context and attribute set as
                    // these params.
                    inflated = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    throw new RuntimeException(stringutil.Strings.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = inflated;
        }
        // Recycled once all attributes have been read and the behavior is built.
        typedArray.recycle();
        // Attaches directly rather than through setBehavior, since a new instance has no previous
        // behavior to detach.
        Behavior current = this.behavior;
        if (current != null) {
            current.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Only the base class copies size and margins; gravity, anchor, insets and behavior start at
     * their defaults rather than the source's values.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdgeMode = 0;
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdgeMode = 0;
        this.insetsRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.anchorGravity = 0;
        this.insetEdge = -1;
        this.anchorId = -1;
        this.dodgeInsetEdge = 0;
        this.insetEdgeMode = 0;
        this.insetsRect = new Rect();
    }
}
