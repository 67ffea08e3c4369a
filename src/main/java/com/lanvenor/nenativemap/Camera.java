package com.lanvenor.nenativemap;

public class Camera {
}
