package unnamed;

import androidx.recyclerview.widget.n;

/**
 * A queued change under its R8 name, as ItemAnimatorRunnable reads it: the old and new holder
 * (a, b), the start position (c, d) and the end position (e, f).
 */
public final class wf {
    public n a;
    public n b;
    public int c;
    public int d;
    public int e;
    public int f;
}
