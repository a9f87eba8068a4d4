package unnamed;

/**
 * A response being built; exchange is the exchange whose headers it holds.
 */
public class ResponseBuilder {
    public Exchange exchange;
}
