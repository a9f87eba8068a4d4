/*
 * Parses a transform from JSON into an AnimatableTransform. Each recognised key is read by the
 * matching value parser, which shares the composition, and unknown keys are skipped. After the
 * loop, the anchor, position, rotation, scale and the "sk" and "sa" values are set to null when
 * they are static identities: a point at (0, 0), a zero float, or scale (1, 1). The reader may sit
 * on the object itself, which parse then opens and closes, or already be inside its keys.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public abstract class AnimatableTransformParser {
  /**
   * The index of a key in this list is the case number in the switch in parse: "a" is 0, "p" is 1,
   * and so on up to "sa" at 9.
   */
  public static final EventHub propertyNames;

  /**
   * Only the "k" entry is read inside the "a" object.
   */
  public static final EventHub multiDimensionNames;

  static {
    propertyNames = EventHub.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    multiDimensionNames = EventHub.of("k");
  }

  public static AnimatableTransform parse(JsonReader reader, CachedItem composition) throws TransformException {
    boolean isObject = false;
    AnimatableValue rotation = null;
    AnimatableValue animation = null;
    PageSource source = null;
    AnimatableValue animation2 = null;
    AnimatableValue animation3 = null;
    AnimatableValue animation4 = null;
    KeyframeList list3 = null;
    KeyframeList list2 = null;
    AnchorValue anchor = null;
    // 3: the next token opens an object
    if (reader.peek() == 3)
    {
        isObject = true;
    }
    if(isObject)
    {
        reader.beginObject();
    }
    // Unknown keys have both their name and value skipped, which keeps the reader aligned on the
    // next key.
    while(reader.hasNext())
        switch(reader.selectName(propertyNames))
        {
        default:
            reader.skipName();
            reader.skipValue();
            break;

        case 5:
            list3 = ValueParsers.parseInteger(reader, composition);
            break;

        case 6:
            animation3 = ValueParsers.parseAnimatableValue(reader, composition, false);
            break;

        case 7:
            animation4 = ValueParsers.parseAnimatableValue(reader, composition, false);
            break;

        case 8:
            animation = ValueParsers.parseAnimatableValue(reader, composition, false);
            break;

        case 9:
            animation2 = ValueParsers.parseAnimatableValue(reader, composition, false);
            break;

        // "rz" adds a warning and then falls through to the "r" handling, so both keys fill the
        // same rotation slot and whichever comes later wins.
        case 3:
            composition.addWarning("Lottie doesn't support 3D layers.");
        case 4:
            rotation = ValueParsers.parseAnimatableValue(reader, composition, false);
            // An empty rotation gets one keyframe built from 0 values, and a first keyframe with a
            // null value is replaced the same way, so the static-zero check below can always read
            // a Float.
            if(((List)rotation.keyframes).isEmpty())
            {
                ((List)rotation.keyframes).add(new Keyframe(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.scale)));
            } else
            if(((Keyframe)((List)rotation.keyframes).get(0)).value == null)
            {
                ((List)rotation.keyframes).set(0, new Keyframe(composition, Float.valueOf(0.0F), Float.valueOf(0.0F), null, 0.0F, Float.valueOf(composition.scale)));
            }
            break;

        case 2:
            // Scale is read with a factor of 1.0 through ScaleConverter.
            list2 = new KeyframeList(AnimatableValueParser.parse(reader, composition, 1.0F, ScaleConverter.instance, false), 4);
            break;

        case 1:
            source = TransformParsers.parsePosition(reader, composition);
            break;

        case 0:
            reader.beginObject();
            // Reads keys until the "a" object has none left, then closes it.
            do
            {
                if(!reader.hasNext())
                {
                    break;
                }
                switch(reader.selectName(multiDimensionNames))
                {
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    anchor = TransformParsers.parseAnchor(reader, composition);
                    break;
                }
            } while(true);
            reader.endObject();
            break;
        }
    if(isObject)
    {
        reader.endObject();
    }
    // A static anchor at (0, 0) is dropped. An animated anchor is kept even if it starts at (0,
    // 0).
    if(anchor != null && anchor.isStatic() && ((PointF)((Keyframe)anchor.keyframes.get(0)).value).equals(0.0F, 0.0F))
    {
        anchor = null;
    }
    // A missing position stays null. A static (0, 0) position is dropped unless it is a
    // SplitPosition.
    if(source == null || source != null && !(source instanceof SplitPosition) && source.isStatic() && ((PointF)((Keyframe)source.getItems().get(0)).value).equals(0.0F, 0.0F))
    {
        source = null;
    }
    // A missing rotation, or a static rotation of exactly 0, becomes null.
    if(rotation == null || rotation.isStatic() && ((Float)((Keyframe)((List)rotation.keyframes).get(0)).value).floatValue() == 0.0F)
    {
        rotation = null;
    }
    // Only a static scale of exactly (1, 1) is dropped, for example (1, 1) but not (1, 0.5).
    if(list2 != null && list2.isStatic())
    {
        ScaleValue scaleValue = (ScaleValue)((Keyframe)((List)list2.keyframes).get(0)).value;
        if(scaleValue.scaleX == 1.0F && scaleValue.scaleY == 1.0F)
        {
            list2 = null;
        }
    }
    if(animation == null || animation.isStatic() && ((Float)((Keyframe)((List)animation.keyframes).get(0)).value).floatValue() == 0.0F)
    {
        animation = null;
    }
    if(animation2 != null && animation2.isStatic() && ((Float)((Keyframe)((List)animation2.keyframes).get(0)).value).floatValue() == 0.0F)
    {
        animation2 = null;
    }
    // The values under "o", "so" and "eo" are passed on as parsed, with no identity check.
    return new AnimatableTransform(anchor, source, list2, rotation, list3, animation3, animation4, animation, animation2);
  }
}
