/*
 * Builds an HTML share message for a location and shows a fullscreen share dialog whose rows pass
 * that message to share listeners. The message joins a greeting, decimal and degree-minute-second
 * coordinates, the given address, two links carrying lat and lng, and a store link. It is then
 * flattened to plain text before sharing.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;
import android.location.Location;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.ne.services.android.navigation.testapp.R;

import vms.remoteconfig.HtmlTextBuilder;
import vms.remoteconfig.MailShareListener;
import vms.remoteconfig.OtherShareListener;
import vms.remoteconfig.ShareDialog;
import vms.remoteconfig.ShareMessageBuilder;
import vms.remoteconfig.WhatsAppShareListener;

public class ShareHelper {
    public static ShareHelper instance;

    /**
     * Lazily created singleton; the class has no fields besides instance.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    public void showAlertDialog_ShareLocation(double lat, double lng, String address, String name, Context context) {
        // Name, raw decimal lat and lng, then an open parenthesis that stays open until the
        // hemisphere form is appended.
        StringBuilder message = new StringBuilder("").append("<br><br>").append(name)
                .append("<br>- - - - - - - - - - - - - - - - - - -<br>Latitude : ").append(lat).append("<br>Longitude : ")
                .append(lng).append("<br>(");

            StringBuilder latLon = new StringBuilder();
            // The hemisphere letter carries the sign, so absolute values are converted: zero and
            // positive lat give N, negative lat gives S, and lng uses E and W the same way.
            if (lat < 0)
                latLon.append("S ");
            else
                latLon.append("N ");
            // FORMAT_SECONDS yields degrees:minutes:seconds, so split gives three parts; 12.25
            // becomes "12:15:0" and is shown as N 12°15'0".
            String convert = Location.convert(Math.abs(lat), Location.FORMAT_SECONDS);
            String[] split = convert.split(":");
            latLon.append(split[0]);
            latLon.append("" + (char) 0x00B0); // degree sign
            latLon.append(split[1]);
            latLon.append("'");
            latLon.append(split[2]);
            latLon.append("\"");
            latLon.append(" ");
            if (lng < 0)
                latLon.append("W ");
            else
                latLon.append("E ");
            convert = Location.convert(Math.abs(lng), Location.FORMAT_SECONDS);
            split = convert.split(":");
            latLon.append(split[0]);
            latLon.append("" + (char) 0x00B0); // degree sign
            latLon.append(split[1]);
            latLon.append("'");
            latLon.append(split[2]);
            latLon.append("\"");
            message.append(latLon.toString());
            message.append(")");
            String coordinates = message.toString();


            // The address text is inserted as given, so any markup in it is interpreted later by
            // Html.fromHtml.
            String approximateAddress = HtmlTextBuilder.concat("", "<br><br>Approximate Address<br>- - - - - - - - - - - - - - - - - - -<br>",
                    address).toString();


            // &#38; is the HTML reference for '&'. It keeps the lat and lon query separator intact
            // in the visible link text.
            String accessLinks = new StringBuilder("")
                    .append("<br><br>To access this location<br>- - - - - - - - - - - - - - - - - - - -<br><a href=\"https://share.maps.example/share?type=loc&#38;lat=")
                    .append(lat).append("&lon=").append(lng).append("\">https://share.maps.example/share?type=loc&#38;lat=")
                    .append(lat).append("&lon=").append(lng)
                    .append("</a><br><br><a href=\"https://compass.maps.example/compass?lat=").append(lat).append("&lng=")
                    .append(lng).append("\">https://compasses.maps.example/compass?lat=").append(lat).append("&lng=")
                    .append(lng).append("</a>").toString();

            // The store URL resource fills both the href and the visible link text.
            String storeLink = new StringBuilder("")
                    .append("<br><br>This Location details was shared through 'Offline Map Navigation' app. To view and download that app click the following Link<br><br> PlayStore: <br><br> <a href=\"")
                    .append(context.getString(R.string.store_url)).append("\">")
                    .append(context.getString(R.string.store_url)).append("</a>").toString();


        StringBuilder fullMessage = ShareMessageBuilder.concat("", "Hi,", coordinates, approximateAddress, accessLinks).append(storeLink);
        // fromHtml turns the markup into styled text and String.valueOf keeps only its characters:
        // breaks become newlines, anchors leave their visible text and &#38; becomes '&'.
        String shareMessage = String.valueOf(Html.fromHtml(fullMessage.toString()));



        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            final ShareDialog dialog = new ShareDialog(context);
            View dialogView = mInflater.inflate(R.layout.dialog_share, null);
            dialog.setContentView(dialogView);
            // FLAG_FULLSCREEN on the dialog window hides the status bar while the dialog is open.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.show();

            // Rows are looked up on the inflated content view, so doing this after show finds
            // them.
            LinearLayout linearLayout_Other = (LinearLayout) dialogView.findViewById(R.id.linear_layout_other);
            LinearLayout linearLayout_Whatsapp = (LinearLayout) dialogView.findViewById(R.id.linear_layout_whatsapp);
            LinearLayout linearLayout_Facebook = (LinearLayout) dialogView.findViewById(R.id.linear_layout_facebook);
            LinearLayout linearLayout_Mail = (LinearLayout) dialogView.findViewById(R.id.linear_layout_mail);



            // Each listener gets the same plain-text message and the dialog.
            linearLayout_Whatsapp.setOnClickListener(new WhatsAppShareListener(context,shareMessage,dialog));

            linearLayout_Mail.setOnClickListener(new MailShareListener(context,shareMessage,dialog));

            linearLayout_Other.setOnClickListener(new OtherShareListener(context,shareMessage,dialog));

    }
}
