/*
 * Static wrappers that pass a FileDescriptor straight to the matching android.system.Os call:
 * close, dup and lseek. Each throws ErrnoException when the system call fails, and seek returns
 * the resulting offset from lseek.
 */
package app.remoteconfig;

import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {

    public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
        Os.close(fileDescriptor);
    }

    public static FileDescriptor duplicate(FileDescriptor fileDescriptor) throws ErrnoException {
        return Os.dup(fileDescriptor);
    }

    public static long seek(FileDescriptor fileDescriptor, long j, int i) throws ErrnoException {
        return Os.lseek(fileDescriptor, j, i);
    }
}
