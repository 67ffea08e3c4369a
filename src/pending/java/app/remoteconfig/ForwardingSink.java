/*
 * Base Sink that passes write, flush, close and timeout to a wrapped Sink, so subclasses can
 * override selectively. The constructor and write reject null through getClass(), throwing
 * NullPointerException; toString prints the subclass's simple name with the delegate in
 * parentheses, and both accessors return the same delegate.
 */
package app.remoteconfig;

import java.io.IOException;

public abstract class ForwardingSink implements Sink {

    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @DeprecatedApi
    public final Sink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    public final Sink delegate() {
        return this.delegate;
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        source.getClass();
        this.delegate.write(source, byteCount);
    }
}
