package unnamed;

/**
 * The downstream that SerializedSubscriber is built for: a Subscriber2 that is also its Observer.
 */
public abstract class Subscriber extends Subscriber2 implements Observer {
}
