package app.remoteconfig;

import java.io.File;
import java.io.FileFilter;

/** Accepts the CPU core folders (cpu0, cpu1, ...) of /sys/devices/system/cpu. */
public final class CpuCoreFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().matches("cpu[0-9]+");
    }
}
