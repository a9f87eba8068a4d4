/*
 * Defers one frame-range call on a Lottie drawable until run is called, with kind choosing the
 * setter and value supplying its single string argument.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class ActionRunnable implements Task2 {
    public final int kind;
    public final LottieDrawable target;
    public final String value;

    public ActionRunnable(LottieDrawable target, String value, int i) {
        this.kind = i;
        this.target = target;
        this.value = value;
    }

    @Override // unnamed.Task2
    public final void run() {
        int i = this.kind;
        String str = this.value;
        LottieDrawable actionTarget = this.target;
        switch (i) {
            case 0:
                actionTarget.setMinFrame(str);
                break;
            case 1:
                actionTarget.setMaxFrame(str);
                break;
            // Any kind other than 0 or 1, such as 2, falls here and sets both frame bounds from
            // the same string.
            default:
                actionTarget.setMinAndMaxFrame(str);
                break;
        }
    }
}
