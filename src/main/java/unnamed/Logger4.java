package unnamed;

/**
 * A connection's push observer, and the shared instance that an exchange's response builders go
 * through. Its calls are made inline, so it has no members of its own.
 */
public class Logger4 {
    public static final Logger4 instance = new Logger4();
}
