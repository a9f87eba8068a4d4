package unnamed;

public interface ResourceTransformer {
    /**
     * Maps one decoded resource to another using the options of the decode.
     */
    DecodedResource transform(DecodedResource resource, DecodeOptions options);
}
