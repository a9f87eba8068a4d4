/*
 * Glide data fetcher for local data. loadData opens the data, keeps it in stream and reports it
 * through the callback, and cleanup later closes it, so cleanup must follow a load. getDataClass
 * and cleanup repeat loadData's branch choice so that the declared class, the opened object and
 * the close call agree. Failures while opening reach the callback as onLoadFailed, while failures
 * while closing are swallowed; cancel does nothing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.DataUrlLoader.DataDecoder;
import com.bumptech.glide.load.model.FileLoader.FileOpener;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Behaviour depends on kind. Kind 0 decodes the String input through a DataDecoder. Any other
 * kind opens the File input: as a ParcelFileDescriptor when the opener's kind is 5, otherwise as a
 * FileInputStream.
 */
public final class LocalFileFetcher implements DataFetcher {
    public final int kind;

    /**
     * A String for kind 0 and a File otherwise; loadData casts it to match.
     */
    public final Object input;

    /**
     * A DataDecoder for kind 0 and a FileOpener otherwise; the opener's data class picks between
     * the descriptor and stream branches.
     */
    public final Object target;

    /**
     * The object handed to the callback by the last loadData; it is null until then, and cleanup
     * closes it without clearing it.
     */
    public Closeable stream;

    public LocalFileFetcher(int kind, Object input, Object target) {
        this.kind = kind;
        this.input = input;
        this.target = target;
    }

    @Override
    public final Class getDataClass() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                return ((DataDecoder) target).getDataClass();
            default:
                // The inner switch maps the opener's data class to 5 when it is
                // ParcelFileDescriptor and to 0 otherwise, so every other data class is reported
                // as InputStream.
                switch (((FileOpener) target).getDataClass() == ParcelFileDescriptor.class ? 5 : 0) {
                    case 5:
                        return ParcelFileDescriptor.class;
                    default:
                        return InputStream.class;
                }
        }
    }

    @Override
    public final void cleanup() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    ((DataDecoder) target).getClass();
                    // If decode threw, that load never assigned stream.
                    if (this.stream != null) {
                        ((InputStream) this.stream).close();
                    }
                } catch (final IOException unused) {
                    // Closing failures are ignored.
                }
                return;
            default:
                final Closeable stream = this.stream;
                if (stream != null) {
                    try {
                        // Casts stream to the same type loadData opened for this opener.
                        switch (((FileOpener) target).getDataClass() == ParcelFileDescriptor.class ? 5 : 0) {
                            case 5:
                                ((ParcelFileDescriptor) stream).close();
                                break;
                            default:
                                ((InputStream) stream).close();
                                break;
                        }
                    } catch (final IOException ex) {
                        // Closing failures are ignored.
                    }
                }
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(final Priority priority, final DataCallback taskCallback) {
        final int kind = this.kind;
        final Object input = this.input;
        final Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    ((DataDecoder) target).getClass();
                    // The decoded result must be Closeable so it can be kept for cleanup; only an
                    // IllegalArgumentException from decode becomes a load failure.
                    taskCallback.onDataReady(this.stream = (Closeable) ((DataDecoder) target).decode((String)input));
                }
                catch (final IllegalArgumentException ex) {
                    taskCallback.onLoadFailed(ex);
                }
                break;
            default:
                try {
                    final FileOpener opener = (FileOpener)target;
                    final File file = (File)input;
                    Closeable stream;
                    switch (opener.getDataClass() == ParcelFileDescriptor.class ? 5 : 0) {
                        case 5:
                            // 268435456 opens the descriptor read-only
                            stream = ParcelFileDescriptor.open(file, 268435456);
                            break;
                        default:
                            stream = new FileInputStream(file);
                            break;
                    }
                    taskCallback.onDataReady(this.stream = stream);
                }
                catch (final FileNotFoundException ex2) {
                    // A missing or unopenable file reaches the callback as a load failure.
                    Log.isLoggable("FileLoader", 3);
                    taskCallback.onLoadFailed(ex2);
                }
                break;
        }
    }

    @Override
    public final DataSource getDataSource() {
        // Both kinds report their data as coming from local storage.
        return DataSource.LOCAL;
    }
}
