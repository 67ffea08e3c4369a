/*
 * Wraps one regex match over an input sequence. getRange reports the matcher's current start and
 * end, and getMatches builds its group-values list only when first asked. nextMatch resumes the
 * search with a fresh matcher from the end of this match.
 */
package app.remoteconfig;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.text.MatchGroupCollection;

public final class MatchSequence {
    public GroupValuesList matchList;
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupCollection matchIterator;

    public MatchSequence(Matcher matcher, CharSequence input) {
        // Throws NullPointerException at once when the input is null.
        input.getClass();
        this.matcher = matcher;
        this.input = input;
        this.matchIterator = new MatchGroupCollection(0, this);
    }

    public final List getMatches() {
        // Built once and cached, so later calls return the same list.
        if (this.matchList == null) {
            this.matchList = new GroupValuesList(this);
        }
        return this.matchList;
    }

    public final IndexRange getRange() {
        Matcher matcher = this.matcher;
        return ReflectionUtil.range(matcher.start(), matcher.end());
    }

    public final MatchSequence nextMatch() {
        Matcher matcher = this.matcher;
        // an empty match must advance by one character to avoid matching the same spot again
        int end = (matcher.end() == matcher.start() ? 1 : 0) + matcher.end();
        CharSequence charSequence = this.input;
        // When the next start passes the input's end there is no further match; for example an
        // empty match at the end of a 5-character input gives 6, and null is returned.
        if (end <= charSequence.length()) {
            Matcher matcher2 = matcher.pattern().matcher(charSequence);
            matcher2.getClass();
            return DialComposables.findNextMatch(matcher2, end, charSequence);
        }
        return null;
    }
}
