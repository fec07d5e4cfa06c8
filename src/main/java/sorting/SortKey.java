/*
 * Pairs a distance with a position in final fields, used as sort keys.
 */
package sorting;

public final class SortKey {
    public final int distance;
    public final int position;

    public SortKey(int distance, int position) {
        this.distance = distance;
        this.position = position;
    }
}
