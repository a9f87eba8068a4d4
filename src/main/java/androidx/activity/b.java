package androidx.activity;

import unnamed.BackCallback;
import unnamed.CallbackDeque;

/**
 * OnBackPressedDispatcher under its R8 name, as its back-event lambdas reach it: the callbacks (b)
 * and the one handling the back gesture in progress (c).
 */
public class b {
    public final CallbackDeque b = new CallbackDeque();
    public BackCallback c;
}
