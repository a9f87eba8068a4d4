/*
 * Lists the four kinds of tool an editor can switch between.
 */
package unnamed;

public enum EditToolType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,

    EMOJI,
}
