/*
 * Walks a file tree from options.root, producing one file per computeNext call through nextFile
 * and state. A stack of per-directory nodes holds the walk: the top node is stepped, exhausted
 * nodes are popped, and subdirectories get new nodes. options.direction picks the node type.
 */
package app.remoteconfig;

import java.io.File;
import java.util.ArrayDeque;

public final class FileTreeIterator extends FileIteratorBase {
    public final FileTreeOptions options;
    public final ArrayDeque<FileTreeNode> stack;

    public FileTreeIterator(FileTreeOptions options) {
        this.options = options;
        ArrayDeque<FileTreeNode> arrayDeque = new ArrayDeque<>();
        this.stack = arrayDeque;
        File file = (File) options.root;
        if (file.isDirectory()) {
            arrayDeque.push(newNode(file));
        } else if (file.isFile()) {
            arrayDeque.push(new SingleFileIterator(file));
        } else {
            // A root that is neither a directory nor a file leaves the stack empty and marks the
            // iterator done with state 2 before any call.
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File file = null;
        while (true) {
            FileTreeNode node = this.stack.peek();
            if (node == null) {
                break;
            }
            file = node.step();
            if (file == null) {
                this.stack.pop();
            } else {
                // A file equal to the node's root, a non-directory, or a stack at
                // Integer.MAX_VALUE ends the loop and is returned; any other directory gets a
                // pushed node that is stepped next.
                if (file.equals(node.root) || !file.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                    break;
                }
                this.stack.push(newNode(file));
            }
        }
        // State 1 means nextFile holds a result; state 2 means the stack emptied with no file
        // left.
        if (file != null) {
            this.nextFile = file;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final FileIterator newNode(File file) {
        // Ordinal 0 gives DefaultOrderIterator and 1 gives BreadthFirstIterator.
        int ordinal = ((Direction) this.options.direction).ordinal();
        if (ordinal == 0) {
            return new DefaultOrderIterator(file);
        }
        if (ordinal == 1) {
            return new BreadthFirstIterator(file);
        }
        ErrorLogger.fail();
        return null;
    }
}
