package com.lanvenor.nenativemap.navigation;

/** One piece of a banner instruction's text, as the navigation engine hands it over. */
public class BannerComponent {
}
