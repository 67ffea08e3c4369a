/*
 * Adapts a SupportDatabase to SourceDescriptor, forwarding inTransaction and close and choosing a
 * statement kind in prepare. prepare upper-cases the trimmed SQL, skips leading whitespace and
 * comments, and classifies the statement by its first three letters. Transaction control becomes
 * an ExecStatement tagged with a TransactionType, and a journal_mode assignment becomes an
 * ExecStatement wrapping a QueryStatement. Some prefixes become a QueryStatement, and everything
 * else becomes a plain ExecStatement. Every statement built here receives the caller's original
 * text, not the upper-cased copy.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.Locale;

public final class SqliteConnection implements SourceDescriptor {
    public final SupportDatabase database;

    public SqliteConnection(SupportDatabase database) {
        this.database = database;
    }

    @Override
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final void close() throws IOException {
        this.database.close();
    }

    @Override
    public final SupportStatement prepare(String str) {
        TransactionType txType;
        ShortEncoding shortEncoding = null;
        SupportDatabase db = this.database;
        // A closed database fails at once with error code 21, before any parsing.
        if (!db.isOpen()) {
            SqliteErrors.throwSqlError(21, "connection is closed");
            throw null;
        }
        String n = StringHelpers.trim(str).toString().toUpperCase(Locale.ROOT);
        // end is two short of the length, so a start is only looked for before the last two
        // characters, and the look-ahead charAt(pos + 1) stays in range.
        int end = n.length() - 2;
        int k = -1;
        // skip leading whitespace and SQL comments to find where the statement starts
        if (end >= 0) {
            int pos = 0;
            scan:
            while (pos < end) {
                char charAt = n.charAt(pos);
                // Characters that ObjectEquality.compare does not place above code 32 are skipped
                // as whitespace; a lone '-', or a '/' not followed by '*', counts as the statement
                // start.
                if (ObjectEquality.compare(charAt, 32) > 0) {
                    if (charAt != '-') {
                        if (charAt == '/') {
                            int next = pos + 1;
                            if (n.charAt(next) == '*') {
                                int after;
                                // Searches forward for a '*' followed by '/'; an unterminated
                                // block comment breaks out of the whole scan with k still -1.
                                do {
                                    next++;
                                    next = StringHelpers.indexOf(n, '*', next, 4);
                                    if (next < 0) {
                                        break scan;
                                    }
                                    after = next + 1;
                                } while (after < end && n.charAt(after) != '/');
                                pos = next + 2;
                                continue;
                            }
                        }
                        k = pos;
                        break;
                    }
                    if (n.charAt(pos + 1) != '-') {
                        k = pos;
                        break;
                    }
                    // A "--" comment runs to the next newline; when no newline follows, the scan
                    // stops with no start found.
                    pos += 2;
                    pos = StringHelpers.indexOf(n, '\n', pos, 4);
                    if (pos < 0) {
                        break;
                    }
                }
                pos++;
            }
        }
        String str2;
        if (k >= 0 && k <= n.length()) {
            // At most three characters are taken, so a statement that starts near the end yields a
            // shorter prefix.
            str2 = n.substring(k, Math.min(k + 3, n.length()));
        } else {
            str2 = null;
        }
        // When no start is found, as with empty, all-comment or two-character input, the statement
        // falls back to a plain ExecStatement.
        if (str2 == null) {
            return new ExecStatement(db, str);
        }
        // Dispatches on the prefix's hash code, then confirms with equals so that a hash collision
        // cannot select a transaction type.
        switch (str2.hashCode()) {
            case 65636:
                if (str2.equals("")) {
                    if (StringHelpers.contains(n, "EXCLUSIVE", false)) {
                        txType = TransactionType.BEGIN_EXCLUSIVE;
                        break;
                    } else if (StringHelpers.contains(n, "IMMEDIATE", false)) {
                        txType = TransactionType.BEGIN_IMMEDIATE;
                        break;
                    } else {
                        txType = TransactionType.BEGIN_DEFERRED;
                        break;
                    }
                }
                txType = null;
                break;
            case 66913:
                if (str2.equals("")) {
                    txType = TransactionType.END;
                    break;
                }
                txType = null;
                break;
            case 68795:
                if (str2.equals("END")) {
                    txType = TransactionType.END;
                    break;
                }
                txType = null;
                break;
            case 81327:
                if (str2.equals("") && !StringHelpers.contains(n, "", false)) {
                    txType = TransactionType.ROLLBACK;
                    break;
                }
                txType = null;
                break;
            default:
                txType = null;
                break;
        }
        if (txType != null) {
            return new ExecStatement(db, str, txType);
        }
        if (str2.equals("")) {
            // The journal_mode check runs on a lower-cased copy and only needs an '=' somewhere
            // after "journal_mode".
            String lowerCase = n.toLowerCase(Locale.ROOT);
            if (StringHelpers.contains(StringHelpers.substringAfter(lowerCase, "journal_mode", ""), "=", false)) {
                shortEncoding = ShortEncoding.JOURNAL_MODE;
            }
        }
        if (shortEncoding != null) {
            // The journal_mode assignment runs as an ExecStatement that carries a QueryStatement
            // for the same SQL.
            return new ExecStatement(db, str, new QueryStatement(db, str));
        }
        int hashCode = str2.hashCode();
        // Nested conditionals again dispatch on the prefix hash and confirm with equals before
        // choosing a QueryStatement.
        if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && str2.equals("") : str2.equals("")
                : str2.equals("")) {
            return new QueryStatement(db, str);
        }
        return new ExecStatement(db, str);
    }
}
