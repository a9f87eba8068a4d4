package unnamed;

public interface ContentReceiver {
    /**
     * Takes an Intent2 payload and returns an Intent2, which need not be the same object.
     */
    Intent2 onReceiveContent(Intent2 payload);
}
