package com.lanvenor.nenativemap.navigation;

public class BannerComponent {
}
