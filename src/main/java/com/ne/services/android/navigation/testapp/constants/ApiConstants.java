/*
 * Holds one shared constant: the relative request path "router/roads".
 */
package com.ne.services.android.navigation.testapp.constants;

public class ApiConstants {


    public static final String ROAD_URL= "router/roads";
}
