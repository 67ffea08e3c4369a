package com.lanvenor.nenativemap.search;

/** A piece of text that a search matched. */
public class MatchedString {
    public String text;

    public MatchedString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
