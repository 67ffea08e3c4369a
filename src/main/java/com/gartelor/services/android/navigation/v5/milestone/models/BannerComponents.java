package com.gartelor.services.android.navigation.v5.milestone.models;

/**
 * Written from its caller (BannerTextTypeAdapter, which reads and writes a banner text's list of
 * them through Gson): one part of a banner's text. Nothing in the tree reads a part's members.
 */
public class BannerComponents {
}
