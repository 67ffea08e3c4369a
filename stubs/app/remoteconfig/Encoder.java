package app.remoteconfig;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/**
 * Stand-in for ZXing's Writer as R8 shrank it inside the app (invented name; CallbackAdapter3 had it
 * as kk7): encodes contents in a barcode format, given as the format's ordinal plus one, at the
 * code's own size.
 */
public interface Encoder {
    BitMatrix encode(String contents, int format, EnumMap hints);
}
