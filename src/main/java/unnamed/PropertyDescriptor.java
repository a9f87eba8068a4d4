package unnamed;

/**
 * A callable member that reports whether it is lateinit or const.
 */
public interface PropertyDescriptor extends CallableMember {
    boolean isLateinit();

    boolean isConst();
}
