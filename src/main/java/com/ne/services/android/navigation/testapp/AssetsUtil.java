/*
 * Recursively copies an asset path from an AssetManager to the file system. A path whose listing
 * is empty is copied as one file in 1 KB chunks; otherwise a folder is created and each entry is
 * copied into it. The result is true only if every copy succeeded, and errors are printed and
 * turned into false.
 */
package com.ne.services.android.navigation.testapp;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {

    public static boolean copyAssetFolder(AssetManager assetManager, String fromAssetPath, String toPath) {

        try {

            String[] files = assetManager.list(fromAssetPath);
            boolean res = true;
            // list returns no entries for a plain file, so this branch handles files; a missing
            // asset path also lists empty, then fails at open and gives false.
            if(files.length == 0) {
                //this is not a directory, copy file
                try (InputStream in = assetManager.open(fromAssetPath)) {
                    File outFile = new File(toPath);
                    // FileOutputStream creates or truncates the file itself, and a missing parent
                    // folder makes it throw, which the inner catch turns into false.
                    outFile.createNewFile();
                    try (OutputStream out = new FileOutputStream(toPath)) {
                    byte[] buffer = new byte[1024];
                    int read;
                    while((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    in.close();
                    out.flush();
                    out.close();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                //This is a folder
                File file = new File(toPath);
                // mkdir creates only the last path level and its result is not checked; if it
                // fails, the child copies fail instead and carry false up.
                if (!file.exists()) {
                    //if folder not exists, create folder
                    file.mkdir();
                }
                // &= keeps copying the remaining entries after a failure while still ending false.
                // An empty fromAssetPath is the asset root, so entry "maps" becomes "maps" there
                // and "base/maps" under "base".
                for (String file_name : files) {
                    //Recursively call method
                    res &= copyAssetFolder(assetManager,
                            fromAssetPath + (fromAssetPath.isEmpty() ? "" : "/") + file_name,
                            toPath + "/" + file_name);
                }
            }
            return res;
        } catch(Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
