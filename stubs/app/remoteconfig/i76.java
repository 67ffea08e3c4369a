package app.remoteconfig;

/**
 * Stand-in for the source that CallbackAdapter3's kind 15 keeps (an R8-obfuscated library type whose
 * members no caller uses; invented name).
 */
public class i76 {
}
