/*
 * Listener called with an int event type and an untyped value.
 */
package unnamed;

public interface ItemEventListener {
   void onEvent(int type, Object value);
}
