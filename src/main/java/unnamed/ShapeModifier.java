package unnamed;

import java.util.List;

/**
 * A trim among a shape group's contents, as shapes take it: type 1 trims each shape on its own
 * (lottie's Type.SIMULTANEOUSLY), type 2 trims them one after another, as one path.
 */
public final class ShapeModifier extends TrimSegment implements NamedItemSource {
    public final String name;
    public final int type;

    public ShapeModifier(String name, int type, boolean hidden, Float start, Float end, Float offset) {
        super(hidden, start, end, offset);
        this.name = name;
        this.type = type;
    }

    /** Attaches the trim to a shape, which drops its cached path to build it trimmed. */
    public final void attach(ValueChangeListener shape) {
        shape.onValueChanged();
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void setItems(List items, List names) {
        // A trim takes nothing from the contents beside it; the shapes attach to it instead.
    }
}
