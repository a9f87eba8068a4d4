/*
 * OutputStream that forwards writes either to a FileOutputStream (kind 0, first constructor) or to
 * an okio Buffer (kind 1, second constructor). Each method switches on kind and casts target to
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final int kind;
    public final Object target;

    public SinkOutputStream(FileOutputStream fileOutputStream) {
        this.kind = 0;
        this.target = fileOutputStream;
    }

    @Override
    public final void close() {}

    @Override
    public final void flush() throws IOException {
        // Only the file target is flushed; a Buffer holds bytes in memory, so kind 1 returns
        // without action.
        switch (this.kind) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                return ((Buffer) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int i2) throws IOException {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                ((FileOutputStream) obj).write(i2);
                return;
            // The cast keeps only the low eight bits; write(0x1FF) stores byte 0xFF.
            default:
                ((Buffer) obj).writeByte((byte) i2);
                return;
        }
    }

    public SinkOutputStream(Buffer buffer) {
        this.kind = 1;
        this.target = buffer;
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "b");
                ((FileOutputStream) this.target).write(bArr);
                return;
            default:
                // OutputStream.write(byte[]) passes the whole array to write(b, 0, b.length),
                // which lands in the Buffer branch below.
                super.write(bArr);
                return;
        }
    }

    @Override
    public final void write(byte[] bArr, int offset, int count) throws IOException {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                ((FileOutputStream) obj).write(bArr, offset, count);
                return;
            default:
                ((Buffer) obj).write(bArr, offset, count);
                return;
        }
    }
}
