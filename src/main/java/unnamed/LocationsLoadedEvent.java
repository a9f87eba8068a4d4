package unnamed;

/**
 * Posted on RxBus by LocationService when the photos have been grouped by place, so the places
 * screen reloads.
 */
public final class LocationsLoadedEvent {
}
