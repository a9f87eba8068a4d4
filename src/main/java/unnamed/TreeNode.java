package unnamed;

import android.util.SparseArray;

public final class TreeNode {
    public final SparseArray children;
    public Mapper value;

    public TreeNode(int initialCapacity) {
        children = new SparseArray<TreeNode>(initialCapacity);
    }

    /**
     * Adds one level per index from index up to depth, creating missing children keyed by
     * mapper.map(index). The mapper is stored at the deepest node; when index is not below depth,
     * exactly one level is added.
     */
    public final void insert(Mapper mapper, int index, int depth) {
        int mapIndex = mapper.map(index);
        TreeNode childNode = (children == null) ? null : (TreeNode) children.get(mapIndex);
        if (childNode == null) {
            childNode = new TreeNode(1);
            children.put(mapper.map(index), childNode);
        }
        if (depth > index) {
            childNode.insert(mapper, index + 1, depth);
        } else {
            childNode.value = mapper;
        }
    }
}
