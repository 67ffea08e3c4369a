/*
 * Lets an implementer supply one TextStyleSpec through getTextStyle.
 */
package app.remoteconfig;

public interface TextStyleProvider {
    TextStyleSpec getTextStyle();
}
