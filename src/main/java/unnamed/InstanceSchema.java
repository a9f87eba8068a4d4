package unnamed;

/**
 * Makes new instances of a message type (the lite form; a full form is loaded by name).
 */
public class InstanceSchema {
}
