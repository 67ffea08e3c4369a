/*
 * An edit command that replaces the whole buffer content with an empty string; all instances are
 * equal and share one class-based hash code.
 */
package app.remoteconfig;

import kotlin.jvm.internal.ReflectionFactory;

public final class DeleteAllCommand implements ResultCallback3 {
    @Override
    public final void onUpdate(EditBuffer updateBuilder) {
        updateBuilder.replace(0, updateBuilder.content.length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand ? true : false;
    }

    @Override
    public final int hashCode() {
        return ReflectionFactory.classOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
