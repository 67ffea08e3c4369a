/*
 * Keeps the suspended state of RgbEncoder.encode: the stream, the position, the resumed result and
 * the state label survive each suspension in these fields.
 */
package app.remoteconfig;

import java.io.FileOutputStream;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation extends ContinuationImpl {
    public final RgbEncoder encoder;
    public FileOutputStream outputStream;
    public long position;
    public Object result;
    public int label;

    public FileWriteContinuation(RgbEncoder encoder, ContinuationImpl completion) {
        super(completion);
        this.encoder = encoder;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed, so encode continues
        // from the saved label with it instead of allocating a new one.
        this.label |= 0x80000000;
        return this.encoder.encode(null,
                this);
    }
}
