/*
 * Builds an animated elliptical path. Size and position come from two point animations added to
 * the host, and a change in either invalidates the cached path and asks the invalidator to redraw.
 * getPath rebuilds lazily: it draws four cubic curves around the origin, shifts them to the
 * animated position, closes the path and applies the attached type-1 modifiers. Value callbacks
 * are routed to one animation or the other by the identity of the property key.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectShape implements PathProvider, ValueChangeListener, KeyPathElement {

    public final Path path = new Path();
    public final PathModifierList pathModifiers = new PathModifierList(1);
    public final PointAnimation sizeAnimation;
    public final PointAnimation positionAnimation;
    public final String name;
    public final ActionTarget invalidator;
    public final ShapeData shapeData;

    /**
     * Set false by onValueChanged. getPath rebuilds only while it is false, then sets it true.
     */
    public boolean pathValid;

    public RoundedRectShape(ActionTarget invalidator, AnimationHost host, ShapeData roundedRect) {
        name = roundedRect.name;
        this.invalidator = invalidator;
        sizeAnimation = roundedRect.size.createAnimation();
        positionAnimation = roundedRect.position.createAnimation();
        shapeData = roundedRect;
        host.addAnimation(sizeAnimation);
        host.addAnimation(positionAnimation);
        sizeAnimation.addUpdateListener(this);
        positionAnimation.addUpdateListener(this);
    }

    public final void onValueChanged() {
        pathValid = false;
        invalidator.invalidateSelf();
    }

    /**
     * Keeps only shape modifiers of type 1 from the given items and attaches this shape to each of
     * them.
     */
    public final void setItems(List list, List list1) {
        for (int i = 0; i < list.size(); i++) {
            NamedItemSource item = (NamedItemSource) list.get(i);
            if (item instanceof ShapeModifier) {
                ShapeModifier trimpath = (ShapeModifier) item;
                if (trimpath.type == 1) {
                    pathModifiers.modifiers.add(trimpath);
                    trimpath.attach(this);
                }
            }
        }
    }

    public final void setValueCallback(EditStack lottievaluecallback, Object obj) {
        // Keys are compared by reference, so any key object other than these two shared ones
        // changes neither animation.
        if (obj == TextStyleDefaults.controlPointA) {
            sizeAnimation.setValueCallback(lottievaluecallback);
        } else if (obj == TextStyleDefaults.center) {
            positionAnimation.setValueCallback(lottievaluecallback);
        }
    }


    public final String getName() {
        return name;
    }

    public final Path getPath() {
        if (pathValid) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty but valid path, which isn't rebuilt until an animation
        // changes.
        if (shapeData.hidden) {
            pathValid = true;
            return path;
        } else {
            PointF pointf = (PointF) sizeAnimation.getValue();
            // Half of the size gives the radii, and 0.55228 is the standard cubic-Bézier circle
            // constant for handle length. For size (100, 60): radii 50 and 30, handles about 27.61
            // and 16.57.
            float f = pointf.x / 2.0F;
            float f1 = pointf.y / 2.0F;
            float f2 = f * 0.55228F;
            float f3 = f1 * 0.55228F;
            path.reset();
            float f4;
            float f5;
            float f6;
            float f7;
            // Both branches start at the top, (0, -ry). Reversed goes left, bottom, right, and the
            // other goes right, bottom, left, so only the winding direction differs.
            if (shapeData.reversed) {
                f4 = -f1;
                path.moveTo(0.0F, f4);
                f5 = 0.0F - f2;
                float f8 = -f;
                f6 = 0.0F - f3;
                path.cubicTo(f5, f4, f8, f6, f8, 0.0F);
                f7 = f3 + 0.0F;
                path.cubicTo(f8, f7, f5, f1, 0.0F, f1);
                float f9 = f2 + 0.0F;
                path.cubicTo(f9, f1, f, f7, f, 0.0F);
                path.cubicTo(f, f6, f9, f4, 0.0F, f4);
            } else {
                f4 = -f1;
                path.moveTo(0.0F, f4);
                f5 = f2 + 0.0F;
                f6 = 0.0F - f3;
                path.cubicTo(f5, f4, f, f6, f, 0.0F);
                f7 = f3 + 0.0F;
                path.cubicTo(f, f7, f5, f1, 0.0F, f1);
                float f10 = 0.0F - f2;
                float f11 = -f;
                path.cubicTo(f10, f1, f11, f7, f11, 0.0F);
                path.cubicTo(f11, f6, f10, f4, 0.0F, f4);
            }
            PointF pointf1 = (PointF) positionAnimation.getValue();
            // The curves are built around the origin first, so position (10, 20) places the
            // ellipse's center at (10, 20).
            path.offset(pointf1.x, pointf1.y);
            path.close();
            // Modifiers run on the closed, positioned path.
            pathModifiers.applyModifiers(path);
            pathValid = true;
            return path;
        }
    }


    public final void resolveKeyPath(KeyPath keypath, int i, ArrayList arraylist, KeyPath keypath1) {
        KeyPathHelper.resolve(keypath, i, arraylist, keypath1, this);
    }
}
