/*
 * The multipart body is written by hand onto the connection's stream. A text part named data
 * carries the JSON in UTF-8, then a part named image carries the file's raw bytes under its file
 * name, and the closing boundary ends the form. Any exception from connecting, reading the file or
 * reading the reply yields null.
 */
package com.belrarix.gpsdrivingroute.parser;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/*
 * Written from its callers: uploads a picture with its JSON details as a multipart form and answers the
 * server's reply text (null when the upload fails).
 */
public class JSONImageParser {
    private static final String BOUNDARY = "----shellImageUpload";

    public String imageUploadingRequest(String serverUrl, String imagePath, String jsonData) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
                // Each part opens with two dashes and the boundary, then its headers, then a blank
                // line before its content.
                out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n");
                out.write(jsonData.getBytes(StandardCharsets.UTF_8));
                out.writeBytes("\r\n--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"image\"; filename=\""
                        + new File(imagePath).getName() + "\"\r\nContent-Type: image/jpeg\r\n\r\n");
                try (InputStream in = new FileInputStream(imagePath)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // The boundary followed by two dashes marks the end of the last part, as the
                // multipart format requires.
                out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
