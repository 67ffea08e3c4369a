package app.remoteconfig;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link HeaderSource} implementation that lazily calculates a mapping of header field names to string values from a
 * set of {@link HeaderEntry}s.
 */
public final class LazyHeaders implements HeaderSource {
  /**
   * We don't want to calculate headers more than once if {@link #getHeaders()} is called multiple times. Null
   * indicates that the headers haven't been calculated yet.
   */
  public volatile Map<String, String> cachedHeaders;
  public final Map<String, List<HeaderEntry>> headers;

  public LazyHeaders(final Map<String, List<HeaderEntry>> headers) {
    this.headers = Collections.unmodifiableMap(headers);
  }

  @Override
  public final Map<String, String> getHeaders() {
    if (cachedHeaders == null) {
      synchronized (this) {
        if (cachedHeaders == null) {
          cachedHeaders = Collections.unmodifiableMap(buildHeaders());
        }
      }
    }
    return cachedHeaders;
  }

  public final HashMap<String, String> buildHeaders() {
    HashMap<String, String> result = new HashMap<>();
    for (Map.Entry<String, List<HeaderEntry>> entry : headers.entrySet()) {
      List<HeaderEntry> factories = entry.getValue();
      StringBuilder sb = new StringBuilder();
      for (int i = 0, size = factories.size(); i < size; i++) {
        HeaderEntry factory = factories.get(i);
        String header = factory.value;
        if (!TextUtils.isEmpty(header)) {
          sb.append(header);
          if (i != factories.size() - 1) {
            sb.append(',');
          }
        }
      }
      String value = sb.toString();
      if (!TextUtils.isEmpty(value)) {
        result.put(entry.getKey(), value);
      }
    }
    return result;
  }

  @Override
  public final boolean equals(final Object o) {
    if (o instanceof LazyHeaders) {
      final LazyHeaders other = (LazyHeaders) o;
      return headers.equals(other.headers);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return headers.hashCode();
  }

  @Override public final String toString() {
    return "LazyHeaders{"
        + "headers=" + headers
        + '}';
  }
}
