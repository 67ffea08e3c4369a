package com.belrarix.gpsdrivingroute.network;

import java.util.Map;

/*
 * Written from its caller (the older shell's business list): the shell's HttpClient under its older member name;
 * a field with an empty name is the raw (JSON) body.
 */
public class HttpRequestHandler extends HttpClient {
    public String sendPostRequest(String url, Map<String, String> data) {
        return sendRequest(url, data);
    }
}
