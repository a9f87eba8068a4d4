package unnamed;

/**
 * The shared animation repository and its disk cache, made on first use (lottie's L).
 */
public final class NetworkSingletons {
    public static volatile LottieRepository repository;
    public static volatile LottieFileStore fileStore;

    private NetworkSingletons() {
    }
}
