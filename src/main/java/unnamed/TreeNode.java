/*
 * Node of a codepoint trie for emoji metadata. insert walks or creates one child per codepoint and
 * stores the metadata at the final node.
 */
package unnamed;

import android.util.SparseArray;

import androidx.emoji2.text.EmojiMetadata;

public final class TreeNode {
    public final SparseArray children;
    public EmojiMetadata value;

    public TreeNode(int initialCapacity) {
        children = new SparseArray<TreeNode>(initialCapacity);
    }

    public final void insert(EmojiMetadata mapper, int index, int depth) {
        int mapIndex = mapper.getCodepointAt(index);
        TreeNode childNode = (children == null) ? null : (TreeNode) children.get(mapIndex);
        if (childNode == null) {
            childNode = new TreeNode(1);
            children.put(mapper.getCodepointAt(index), childNode);
        }
        // Recursion ends when index reaches depth. Inserting with index 0 and depth 2 builds three
        // levels and stores at the third.
        if (depth > index) {
            childNode.insert(mapper, index + 1, depth);
        } else {
            childNode.value = mapper;
        }
    }
}
