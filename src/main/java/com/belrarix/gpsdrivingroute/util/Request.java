/*
 * Fetches a URL with a blocking HTTP GET through the Apache HttpClient and returns the whole body
 * as text. The constructor only stores the URL; sendRequest builds a fresh client per call, reads
 * the entity through convertStreamToString, then shuts the client down. Failures are printed, not
 * thrown, so callers get null or an earlier body.
 */
package com.belrarix.gpsdrivingroute.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class Request {
	private String url;
	/**
	 * Kept across calls: if a repeat call fails, the previous body is returned.
	 */
	private String response;

	public Request(String url) {
		this.url = url;
	}

	public String sendRequest() {
		HttpClient httpClient = new DefaultHttpClient();

		try {
			HttpGet httpGet = new HttpGet(url);
			// making GET request.
			HttpResponse httpResponse = httpClient.execute(httpGet);
			// body of the response
			InputStream responseStream = httpResponse.getEntity().getContent();
			// convert stream to string;
			response = convertStreamToString(responseStream);

		} catch (ClientProtocolException e) {
			// writing exception to log
			e.printStackTrace();

		} catch (IOException e) {
			// writing exception to log
			e.printStackTrace();
		} catch (Exception e) {
			// writing exception to log
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return response;

	}

	// convert inputstream to String
	private String convertStreamToString(InputStream inputStream) {
		// Lines are rejoined with \n, so a body "a\r\nb" comes back as "a\nb\n"; bytes decode with
		// the platform default charset.
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				inputStream));
		StringBuilder sBuilder = new StringBuilder();

		String tmp;
		try {
			while ((tmp = reader.readLine()) != null) {
				sBuilder.append(tmp + "\n");
			}

		} catch (IOException e) {
			e.printStackTrace();

		} finally {

			try {
				inputStream.close();

			} catch (IOException e) {
				e.printStackTrace();
			}

		}

		return sBuilder.toString();
	}

}
