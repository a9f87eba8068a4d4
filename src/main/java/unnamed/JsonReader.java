package unnamed;

import java.io.IOException;

/**
 * Reads an animation's JSON through lottie's streaming JsonReader. peek gives the next token as
 * a number: the token's position in lottie's JsonReader.Token plus one (3 opens an object).
 */
public final class JsonReader {
    public final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public int peek() throws TransformException {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    public boolean hasNext() throws TransformException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    public void beginObject() throws TransformException {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    public void endObject() throws TransformException {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    /** The index of the next name among the given ones, which it then reads; -1 leaves it. */
    public int selectName(EventHub names) throws TransformException {
        try {
            return reader.selectName(names.options);
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    public void skipName() throws TransformException {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }

    public void skipValue() throws TransformException {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw new TransformException(e);
        }
    }
}
