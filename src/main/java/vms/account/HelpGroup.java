package vms.account;

import java.util.List;

/**
 * Written from its caller (speech.HelpActivity): one group of the voice help, a heading and its
 * example phrases.
 */
public final class HelpGroup {
    public final String title;
    public final List<String> items;

    public HelpGroup(String title, List<String> items) {
        this.title = title;
        this.items = items;
    }
}
