package app.remoteconfig;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import java.util.EnumMap;

/**
 * Stand-in for ZXing's EAN-13 writer in its R8-shrunk form: hands on to the real
 * {@link EAN13Writer} at the code's own size (width and height 0).
 */
public final class Ean13Encoder implements Encoder {
    public Ean13Encoder(int kind) {
    }

    @Override
    public BitMatrix encode(String contents, int format, EnumMap hints) {
        try {
            return new EAN13Writer().encode(contents, BarcodeFormat.values()[format - 1], 0, 0, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
