package com.a.b.a.a;

import com.a.a_2;
import com.a.g;
import com.a.j;

import java.net.URI;

/*
 * Stand-in for the CityGrid places and ads SDK (obfuscated names, as the older shell's SearchActivity calls
 * them), which can't be had: there is no CityGrid server here, so a search answers with no places, a place
 * detail request with no place and an ad request with no ad. Only the members the app calls.
 */
public class k {
    /** A category of the place. */
    public static class Category {
        private final String name;

        public Category(String name) {
            this.name = name;
        }

        public String a() {
            return name;
        }
    }

    /** The owner's message of the place. */
    public static class Message {
        private final String text;

        public Message(String text) {
            this.text = text;
        }

        public String a() {
            return text;
        }
    }

    /** The place's content from its owner. */
    public static class Content {
        private final Message message;

        public Content(Message message) {
            this.message = message;
        }

        public Message a() {
            return message;
        }
    }

    /** The place's reviews. */
    public static class Reviews {
        private final com.a.c[] reviews;

        public Reviews(com.a.c[] reviews) {
            this.reviews = reviews;
        }

        public com.a.c[] a() {
            return reviews;
        }
    }

    private final String id;
    private final String name;
    private final a_2 address;
    private final j latLon;
    private final URI image;
    private final String phone;
    private final URI website;
    private final Content content;
    private final Category[] categories;
    private final Reviews reviews;

    public k(String id, String name, a_2 address, j latLon, URI image, String phone, URI website, Content content,
            Category[] categories, Reviews reviews) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLon = latLon;
        this.image = image;
        this.phone = phone;
        this.website = website;
        this.content = content;
        this.categories = categories;
        this.reviews = reviews;
    }

    public String c() {
        return name;
    }

    public a_2 d() {
        return address;
    }

    public j e() {
        return latLon;
    }

    public URI f() {
        return image;
    }

    public String i() {
        return phone;
    }

    public URI j() {
        return website;
    }

    public Content k() {
        return content;
    }

    public Category[] l() {
        return categories;
    }

    public Reviews m() {
        return reviews;
    }

    /** Reports a use of the place (its profile shown, a call) to the server, which this build does not have. */
    public void a(String deviceId, String deviceModel, com.a.a.b.b_2 type) throws g {
        throw new g("no CityGrid server to report " + type + " of " + id + " to");
    }
}
