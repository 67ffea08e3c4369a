/*
 * Holds one string constant, computed once by lr3.s from "Data".
 */
package app.remoteconfig;

public abstract class ac1 {
    public static final String a = lr3.s("Data");
}
