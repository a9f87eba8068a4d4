package androidx.fragment.app;

import unnamed.FragmentHost;

/**
 * FragmentActivity's host callbacks under their R8 name: the fragment host of an activity.
 */
public class k extends FragmentHost {
}
