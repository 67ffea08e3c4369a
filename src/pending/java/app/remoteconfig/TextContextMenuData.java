/*
 * Holds a list of text context-menu components, with a shared EMPTY instance built around jw1.a.
 */
package app.remoteconfig;

import java.util.List;

public final class TextContextMenuData {

    public static final TextContextMenuData EMPTY;

    static {
        jw1 emptyList = jw1.a;
        EMPTY = new TextContextMenuData(emptyList);
    }

    public final List components;




    public TextContextMenuData(List list) {
        this.components = list;
    }



    @Override
    public final String toString() {
        // Lists the components separated by a newline and tab inside the class-name wrapper.
        return CodeUtils2.concatThree("TextContextMenuData(components=",  ul3.a(this.components, "\n\t", null, 56) , ")");
    }

}
