/*
 * Touch handler that lets the user drag, pinch-scale and twist-rotate the touched view. Each event
 * first drives the MultiTouchDetector's state directly: it tracks a pair of pointer ids with their
 * span and focus. On each move the view is re-pivoted, shifted by the focus offset, scaled and
 * rotated. The same event then goes to the GestureDetector and to a one-finger drag that moves the
 * view only while no two-finger gesture is in progress. On release outside both the anchor view
 * and the image view, the view animates its vertical translation back to zero.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import iamutkarshtiwari.github.io.ananas.editimage.view.imagezoom.ImageViewTouch;

public final class ZoomTouchListener implements View.OnTouchListener {
    /**
     * Holds the constructor's first argument. It may be null, and then the release hit test uses
     * only imageView.
     */
    public final View anchorView;
    /**
     * Holds the ImageViewTouch; it is dereferenced on every release without a null check.
     */
    public final ImageView imageView;
    /**
     * Grab point of the one-finger drag in v's local coordinates, set on down and whenever the
     * dragging pointer changes.
     */
    public float lastX;
    public float lastY;
    public final int[] locationBuffer = new int[2];
    public final GestureDetector gestureDetector;
    public final MultiTouchDetector multiTouchDetector;
    public Exchange rotationDetector;
    /**
     * Id of the pointer driving the one-finger drag. It is -1 when there is none, which makes
     * findPointerIndex fail, so the drag is skipped.
     */
    public int activePointerId = -1;
    /**
     * Starts as the anchor view's layout bounds, or empty when that view is null, but each release
     * hit test overwrites it as scratch.
     */
    public final Rect visibleRect;

    public ZoomTouchListener(ImageView imageView, ImageViewTouch imageViewTouch, ViewHolderBase viewHolderBase, Context context) {
        // The transform listener gets its own previous-span vector and a back reference to this
        // listener before the detector is built around it.
        TransformListener transformListener = new TransformListener();
        transformListener.previousSpanVector = new PointerPoint();
        transformListener.owner = this;
        this.multiTouchDetector = new MultiTouchDetector(transformListener);
        this.gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
        this.anchorView = imageView;
        this.imageView = imageViewTouch;
        if (imageView != null) {
            this.visibleRect = new Rect(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
        } else {
            this.visibleRect = new Rect(0, 0, 0, 0);
        }
    }

    /**
     * Maps the delta through the view's own matrix, which scales and rotates but does not
     * translate, so a move measured in local coordinates becomes a parent-space translation. For
     * example, at scale 2 a 20 px finger move is 10 local px, which maps back to 20 px of
     * translation.
     */
    public static void translateView(float f, float f2, View view) {
        float[] vector = {f, f2};
        view.getMatrix().mapVectors(vector);
        view.setTranslationX(view.getTranslationX() + vector[0]);
        view.setTranslationY(view.getTranslationY() + vector[1]);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        int[] location = this.locationBuffer;
        Rect rect = this.visibleRect;
        MultiTouchDetector detector = this.multiTouchDetector;
        int actionMasked = event.getActionMasked();
        // A new first finger clears any leftover detector state before the event is processed.
        if (actionMasked == 0) {
            detector.reset();
        }
        // While gestureInvalid is set, the detector update is skipped; the drag and gesture
        // handling below still run.
        if (!detector.gestureInvalid) {
            TransformListener listener = detector.listener;
            // Action codes: 0 down, 1 up, 2 move, 3 cancel, 5 pointer down, 6 pointer up.
            if (detector.inProgress) {
                if (actionMasked != 1) {
                    if (actionMasked != 2) {
                        if (actionMasked != 3) {
                            if (actionMasked != 5) {
                                if (actionMasked == 6) {
                                    // A finger lifted mid-gesture. With three or more fingers
                                    // down, the gesture goes on if the lifted pointer was
                                    // untracked or another pointer can replace it; with two, the
                                    // gesture ends.
                                    int pointerCount = event.getPointerCount();
                                    int actionIndex = event.getActionIndex();
                                    int pointerId = event.getPointerId(actionIndex);
                                    boolean gestureEnds = true;
                                    if (pointerCount > 2) {
                                        // Try to hand the lifted pointer's role over to another pointer still down
                                        boolean noReplacement = false;
                                        if (pointerId == detector.firstPointerId) {
                                            // Any pointer other than the tracked partner and the
                                            // one being lifted can take over; a negative index
                                            // means none is left.
                                            int index = MultiTouchDetector.findPointerIndexExcluding(event, detector.secondPointerId, actionIndex);
                                            if (index >= 0) {
                                                detector.firstPointerId = event.getPointerId(index);
                                                detector.firstPointerMostRecent = true;
                                                detector.previousEvent.recycle();
                                                detector.previousEvent = MotionEvent.obtain(event);
                                                detector.updateState(event);
                                                listener.onScaleBegin(detector);
                                                detector.inProgress = true;
                                            } else {
                                                noReplacement = true;
                                            }
                                        } else if (pointerId == detector.secondPointerId) {
                                            int index = MultiTouchDetector.findPointerIndexExcluding(event, detector.firstPointerId, actionIndex);
                                            if (index >= 0) {
                                                detector.secondPointerId = event.getPointerId(index);
                                                detector.firstPointerMostRecent = false;
                                                detector.previousEvent.recycle();
                                                detector.previousEvent = MotionEvent.obtain(event);
                                                detector.updateState(event);
                                                listener.onScaleBegin(detector);
                                                detector.inProgress = true;
                                            } else {
                                                noReplacement = true;
                                            }
                                        }
                                        // Reached on every pointer-up with three or more fingers
                                        // down, even when the lifted pointer was untracked, so the
                                        // next move measures from this event.
                                        detector.previousEvent.recycle();
                                        detector.previousEvent = MotionEvent.obtain(event);
                                        detector.updateState(event);
                                        gestureEnds = noReplacement;
                                    }
                                    // The other tracked pointer survives as the lone first
                                    // pointer, so a new second finger can restart the gesture with
                                    // it.
                                    if (gestureEnds) {
                                        detector.updateState(event);
                                        int remainingId = detector.firstPointerId;
                                        if (pointerId == remainingId) {
                                            remainingId = detector.secondPointerId;
                                        }
                                        int remainingIndex = event.findPointerIndex(remainingId);
                                        detector.focusX = event.getX(remainingIndex);
                                        detector.focusY = event.getY(remainingIndex);
                                        detector.reset();
                                        detector.firstPointerId = remainingId;
                                        detector.firstPointerMostRecent = true;
                                    }
                                }
                            } else {
                                // Another finger joined mid-gesture, so the pair restarts with
                                // whichever tracked pointer was added last plus the new one. For
                                // example, tracking ids 0 and 1 with firstPointerMostRecent false
                                // keeps 1, so the pair becomes (1, 2) when id 2 lands.
                                int firstId = detector.firstPointerId;
                                int secondId = detector.secondPointerId;
                                detector.reset();
                                detector.previousEvent = MotionEvent.obtain(event);
                                if (!detector.firstPointerMostRecent) {
                                    firstId = secondId;
                                }
                                detector.firstPointerId = firstId;
                                detector.secondPointerId = event.getPointerId(event.getActionIndex());
                                detector.firstPointerMostRecent = false;
                                // If the kept pointer is absent from this event or matches the new
                                // one, another pointer is taken instead.
                                if (event.findPointerIndex(detector.firstPointerId) < 0 || detector.firstPointerId == detector.secondPointerId) {
                                    detector.firstPointerId = event.getPointerId(MultiTouchDetector.findPointerIndexExcluding(event, detector.secondPointerId, -1));
                                }
                                detector.updateState(event);
                                listener.onScaleBegin(detector);
                                detector.inProgress = true;
                            }
                        } else {
                            detector.reset();
                        }
                    } else {
                        detector.updateState(event);
                        // A move is applied only while pressure stays above 67% of the previous
                        // event's. For example, 0.5 after 0.8 is a ratio of 0.625, so that move
                        // changes nothing.
                        if (detector.currentPressure / detector.previousPressure > 0.67f) {
                            float scale = detector.scaleFactor;
                            // -1 marks a value not yet computed for this event; the spans are
                            // cached in the detector once worked out.
                            if (scale == -1.0f) {
                                float currentSpan = detector.currentSpan;
                                if (currentSpan == -1.0f) {
                                    float spanX = detector.currentSpanX;
                                    float spanY = detector.currentSpanY;
                                    currentSpan = (float) Math.sqrt((spanY * spanY) + (spanX * spanX));
                                    detector.currentSpan = currentSpan;
                                }
                                float previousSpan = detector.previousSpan;
                                if (previousSpan == -1.0f) {
                                    float prevSpanX = detector.previousSpanX;
                                    float prevSpanY = detector.previousSpanY;
                                    previousSpan = (float) Math.sqrt((prevSpanY * prevSpanY) + (prevSpanX * prevSpanX));
                                    detector.previousSpan = previousSpan;
                                }
                                // For example, a current span of (30, 40) has length 50 and a
                                // previous span of (18, 24) has length 30, giving a scale of about
                                // 1.667.
                                scale = currentSpan / previousSpan;
                                detector.scaleFactor = scale;
                            }
                            // Both span vectors are normalized in place, and the change in their
                            // angle is the rotation: a previous (1, 0) and a current (0, 1) give
                            // 90 degrees.
                            PointF previousVector = listener.previousSpanVector;
                            float prevVectorX = previousVector.x;
                            float prevVectorY = previousVector.y;
                            float previousLength = (float) Math.sqrt((prevVectorY * prevVectorY) + (prevVectorX * prevVectorX));
                            previousVector.x /= previousLength;
                            previousVector.y /= previousLength;
                            PointF currentVector = detector.currentSpanVector;
                            float currVectorX = currentVector.x;
                            float currVectorY = currentVector.y;
                            float currentLength = (float) Math.sqrt((currVectorY * currVectorY) + (currVectorX * currVectorX));
                            currentVector.x /= currentLength;
                            currentVector.y /= currentLength;
                            float degrees = (float) Math.toDegrees(Math.atan2(currentVector.y, currentVector.x) - Math.atan2(previousVector.y, previousVector.x));
                            // The view is shifted by the distance between the detector's focus and
                            // the listener's pivot.
                            float deltaX = detector.focusX - listener.pivotX;
                            float deltaY = detector.focusY - listener.pivotY;
                            // Move the pivot without visually shifting the view
                            if (v.getPivotX() != listener.pivotX || v.getPivotY() != listener.pivotY) {
                                float[] before = {0.0f, 0.0f};
                                v.getMatrix().mapPoints(before);
                                v.setPivotX(listener.pivotX);
                                v.setPivotY(listener.pivotY);
                                float[] after = {0.0f, 0.0f};
                                v.getMatrix().mapPoints(after);
                                v.setTranslationX(v.getTranslationX() - (after[0] - before[0]));
                                v.setTranslationY(v.getTranslationY() - (after[1] - before[1]));
                            }
                            translateView(deltaX, deltaY, v);
                            // Scale is clamped to [0.2, 10], so 8 times 1.5 gives 10 and 0.25
                            // times 0.5 gives 0.2. Both axes get the same value, which keeps the
                            // aspect ratio.
                            float newScale = Math.max(0.2f, Math.min(10.0f, v.getScaleX() * scale));
                            v.setScaleX(newScale);
                            v.setScaleY(newScale);
                            float rotation = v.getRotation() + degrees;
                            // Rotation is wrapped once into [-180, 180], so 170 plus 20 gives
                            // -170.
                            if (rotation > 180.0f) {
                                rotation -= 360.0f;
                            } else if (rotation < -180.0f) {
                                rotation += 360.0f;
                            }
                            v.setRotation(rotation);
                        }
                    }
                } else {
                    detector.reset();
                }
            } else if (actionMasked == 0) {
                // Not yet scaling, so the first finger down becomes the first tracked pointer.
                detector.firstPointerId = event.getPointerId(0);
                detector.firstPointerMostRecent = true;
            } else if (actionMasked != 1) {
                if (actionMasked == 5) {
                    // previousEvent may be null before the first gesture. A copy is kept because
                    // the framework may recycle the event object after dispatch.
                    if (detector.previousEvent != null) {
                        detector.previousEvent.recycle();
                    }
                    detector.previousEvent = MotionEvent.obtain(event);
                    int actionIndex = event.getActionIndex();
                    int findPointerIndex = event.findPointerIndex(detector.firstPointerId);
                    detector.secondPointerId = event.getPointerId(actionIndex);
                    // If the first pointer is gone or is the one that just landed, another pointer
                    // is chosen as first.
                    if (findPointerIndex < 0 || findPointerIndex == actionIndex) {
                        detector.firstPointerId = event.getPointerId(MultiTouchDetector.findPointerIndexExcluding(event, detector.secondPointerId, -1));
                    }
                    detector.firstPointerMostRecent = false;
                    detector.updateState(event);
                    listener.onScaleBegin(detector);
                    detector.inProgress = true;
                }
            } else {
                detector.reset();
            }
        }

        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        int maskedAction = action & event.getActionMasked();
        if (maskedAction != 0) {
            if (maskedAction != 1) {
                if (maskedAction != 2) {
                    if (maskedAction != 3) {
                        if (maskedAction == 6) {
                            // Bits 8 to 15 hold the pointer index, the same value getActionIndex
                            // returns.
                            int pointerIndex = (65280 & action) >> 8;
                            // When the dragging finger lifts, the drag moves to the other of the
                            // first two pointers, and its grab point is reset so the view does not
                            // jump.
                            if (event.getPointerId(pointerIndex) == this.activePointerId) {
                                int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                                this.lastX = event.getX(newPointerIndex);
                                this.lastY = event.getY(newPointerIndex);
                                this.activePointerId = event.getPointerId(newPointerIndex);
                            }
                        }
                    } else {
                        this.activePointerId = -1;
                    }
                } else {
                    int findPointerIndex = event.findPointerIndex(this.activePointerId);
                    if (findPointerIndex != -1) {
                        float currentX = event.getX(findPointerIndex);
                        float currentY = event.getY(findPointerIndex);
                        // lastX and lastY are not updated here. Coordinates are local to v, which
                        // moves with the finger, so the delta stays measured from the grab point.
                        if (!this.multiTouchDetector.inProgress) {
                            float dx = currentX - this.lastX;
                            float dy = currentY - this.lastY;
                            translateView(dx, dy, v);
                        }
                    }
                }
            } else {
                // Release: the raw point is tested against the anchor view's screen rectangle,
                // then the image view's. Each rectangle is the drawing rect offset by the view's
                // on-screen location.
                this.activePointerId = -1;
                boolean insideAnchor = false;
                View view = this.anchorView;
                if (view != null) {
                    view.getDrawingRect(rect);
                    view.getLocationOnScreen(location);
                    rect.offset(location[0], location[1]);
                    if (rect.contains(x, y)) {
                        insideAnchor = true;
                    }
                }
                if (!insideAnchor) {
                    ImageView imageView = this.imageView;
                    imageView.getDrawingRect(rect);
                    imageView.getLocationOnScreen(location);
                    rect.offset(location[0], location[1]);
                    if (!rect.contains(x, y)) {
                        // Released outside both views, so the vertical translation animates back
                        // to zero.
                        v.animate().translationY(0.0f).translationY(0.0f);
                    }
                }
                boolean isText = v instanceof TextView;
            }
        } else {
            // First finger down: record the grab point and the dragging pointer, and raise the
            // view above its siblings.
            this.lastX = event.getX();
            this.lastY = event.getY();
            event.getRawX();
            event.getRawY();
            this.activePointerId = event.getPointerId(0);
            v.bringToFront();
            boolean isText = v instanceof TextView;
        }
        // Consuming every event keeps the rest of the gesture coming to this listener; returning
        // false on down would stop further events.
        return true;
    }
}
