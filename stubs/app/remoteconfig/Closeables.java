package app.remoteconfig;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Stand-in for a class that R8 merged from kotlin.io.CloseableKt and other helpers; here `use`'s
 * closeFinally, handed on to the real library.
 */
public final class Closeables {

    public static void closeFinally(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
