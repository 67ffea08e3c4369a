package com.lanvenor.nenativemap;

public class FreeDriveSnap {
}
