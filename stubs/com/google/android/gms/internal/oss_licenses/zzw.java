package com.google.android.gms.internal.oss_licenses;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stand-in for play-services-oss-licenses' licence loader (the library is not served here). It
 * reads the app's raw resources in the library's format: `third_party_license_metadata` holds one
 * line a library, "offset:length name", pointing into the text of `third_party_licenses`. The keep
 * resource passed in only names those two for the shrinker.
 */
public final class zzw {

    private zzw() {
    }

    /** The libraries listed in the metadata, in its order. */
    public static ArrayList<zzv> zza(Context context, int keepResource) throws IOException {
        ArrayList<zzv> licenses = new ArrayList<>();
        Resources resources = context.getResources();
        int metadata = resources.getIdentifier("third_party_license_metadata", "raw", context.getPackageName());
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(resources.openRawResource(metadata), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                int colon = line.indexOf(':');
                if (space < 0 || colon < 0 || colon > space) {
                    throw new IOException("Invalid license metadata line: " + line);
                }
                long offset = Long.parseLong(line.substring(0, colon));
                int length = Integer.parseInt(line.substring(colon + 1, space));
                licenses.add(new zzv(line.substring(space + 1), offset, length));
            }
        }
        return licenses;
    }

    /** The text of one section of the named raw resource. */
    public static String zzb(Context context, String resourceName, long offset, int length) throws IOException {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(resourceName, "raw", context.getPackageName());
        try (InputStream in = resources.openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            byte[] bytes = out.toByteArray();
            if (offset < 0 || length < 0 || offset + length > bytes.length) {
                throw new IOException("License section out of range: " + resourceName);
            }
            return new String(bytes, (int) offset, length, StandardCharsets.UTF_8);
        }
    }
}
