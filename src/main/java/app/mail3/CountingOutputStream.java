package app.mail3;

import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts the bytes written to it and discards them.
 */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        Intrinsics.checkNotNullParameter(buffer, "");
        this.count += (long) length;
    }
}
