package unnamed;

import androidx.work.Data;

/**
 * The data a unit of work hands on, held as work's Data; c holds none. Equal when the data is.
 */
public final class Zd {
    public static final Zd c = new Zd(Data.EMPTY);

    public final Data data;

    public Zd(Data data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Zd && data.equals(((Zd) o).data);
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return data.toString();
    }
}
