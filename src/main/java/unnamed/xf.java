package unnamed;

import androidx.recyclerview.widget.n;

/**
 * A queued move under its R8 name, as ItemAnimatorRunnable reads it: the holder (a), its start
 * position (b, c) and its end position (d, e).
 */
public final class xf {
    public n a;
    public int b;
    public int c;
    public int d;
    public int e;
}
