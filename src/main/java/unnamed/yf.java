package unnamed;

import java.util.ArrayList;

/**
 * DefaultItemAnimator under its R8 name, as its batch runnable and animator listeners reach it.
 * The short fields are the animator's own lists: p, r and o hold the running moves, changes and
 * additions (the add listener takes a finished addition out of changeAnimations, so o is that
 * list, and r the fourth running list), and m, n and l the batches of moves, changes and additions
 * waiting to start.
 */
public class yf extends DefaultItemAnimator {
    public final ArrayList p = moveAnimations;
    public final ArrayList r = removeAnimations;
    public final ArrayList o = changeAnimations;
    public final ArrayList m = movesList;
    public final ArrayList n = changesList;
    public final ArrayList l = additionsList;
}
