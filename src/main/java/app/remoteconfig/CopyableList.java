/*
 * Raw List type that adds snapshot, which returns another List.
 */
package app.remoteconfig;

import java.util.List;

public interface CopyableList extends List {
    List snapshot();
}
