package com.lanvenor.nenativemap.annotations;

public class BubbleLayout {
}
