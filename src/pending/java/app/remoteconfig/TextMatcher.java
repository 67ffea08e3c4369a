/*
 * Contract for matchers that test the start-to-end range of a character sequence against a d18
 * argument and expose a value.
 */
package app.remoteconfig;

public interface TextMatcher {
    boolean accept(CharSequence charSequence, int start, int end, d18 match);

    Object getValue();
}
