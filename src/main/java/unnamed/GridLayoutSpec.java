/*
 * Supplies the column count, column width, horizontal spacing and divider height a grid layout
 * needs.
 */
package unnamed;

public interface GridLayoutSpec {
    int getColumnWidth();

    int getDividerHeight();

    int getNumColumns();

    int getRequestedHorizontalSpacing();
}
