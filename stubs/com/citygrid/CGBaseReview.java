package com.citygrid;

import java.util.Date;

/*
 * Stand-in for the CityGrid places SDK, which the registry does not serve: a place review as its detail call
 * returns it. Plain state only, with the members that the app calls.
 */
public class CGBaseReview {
    private final String title;
    private final String author;
    private final String text;
    private final String pros;
    private final String cons;
    private final int rating;
    private final Date date;

    public CGBaseReview(String title, String author, String text, String pros, String cons, int rating, Date date) {
        this.title = title;
        this.author = author;
        this.text = text;
        this.pros = pros;
        this.cons = cons;
        this.rating = rating;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getText() {
        return text;
    }

    public String getPros() {
        return pros;
    }

    public String getCons() {
        return cons;
    }

    /** Out of 10; negative when the review gives none. */
    public int getRating() {
        return rating;
    }

    public Date getDate() {
        return date;
    }
}
