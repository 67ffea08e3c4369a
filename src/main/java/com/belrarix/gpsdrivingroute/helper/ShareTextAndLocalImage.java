package com.belrarix.gpsdrivingroute.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import com.belrarix.gpsdrivingroute.R;
import java.io.File;

/*
 * Written from its callers: shares the text and the picture at the path as soon as it is made. The target
 * is 1 for WhatsApp, 2 for mail and 0 for any app that takes a picture. A phone without the target's app is told so.
 */
public class ShareTextAndLocalImage {
    public ShareTextAndLocalImage(Activity activity, String text, int target, String picturePath, String subject) {
        Intent send = new Intent(target == 2 ? Intent.ACTION_SEND : Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_TEXT, text);
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.setType("text/plain");
        if (picturePath != null && new File(picturePath).isFile()) {
            Uri picture = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(picturePath));
            send.putExtra(Intent.EXTRA_STREAM, picture);
            send.setType("image/*");
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (target == 1) {
            send.setPackage("com.whatsapp");
        } else if (target == 2) {
            send.setSelector(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        }
        try {
            activity.startActivity(target == 0 ? Intent.createChooser(send, subject) : send);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.text_share_app_missing, Toast.LENGTH_SHORT).show();
        }
    }
}
