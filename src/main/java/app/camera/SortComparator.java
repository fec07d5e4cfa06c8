/*
 * Compares objects in a way chosen by the fixed mode. Modes 0 and 1 treat both arguments as int
 * arrays and order them by element 1 minus element 0. Mode 2 orders SortKey objects. Mode 3 and
 * any other value fall back to natural Comparable order. Callers must pass the type their mode
 * expects, or the casts throw ClassCastException.
 */
package app.camera;

import sorting.SortKey;

import java.util.Comparator;

/**
 * 自定义排序Comparator.
 */
public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (mode) {
            // Example: {2,7} (length 5) against {1,3} (length 2) returns 2 - 5 = -3, so {2,7}
            // sorts first.
            case 0:
                // longer ranges first
                return ((int[]) second)[1] - ((int[]) second)[0]
                        - (((int[]) first)[1] - ((int[]) first)[0]);
            case 1:
                // shorter ranges first
                return ((int[]) first)[1] - ((int[]) first)[0]
                        - (((int[]) second)[1] - ((int[]) second)[0]);
            case 2:
                // ascending by distance, then descending by position
                int dis1 = ((SortKey) first).distance;
                int dis2 = ((SortKey) second).distance;
                int position1 = ((SortKey) first).position;
                int position2 = ((SortKey) second).position;
                // Equal distances go on to the position check; e.g. both at distance 4 with
                // positions 9 and 3 returns -1, so position 9 sorts first.
                if (dis1 >= dis2) {
                    if (dis1 > dis2) {
                        return 1;
                    }
                    if (position1 >= position2) {
                        if (position1 > position2) {
                            return -1;
                        }
                        return 0;
                    }
                    return 1;
                }
                return -1;
            case 3:
                return ((Comparable) first).compareTo((Comparable) second);
        }
        return ((Comparable) first).compareTo((Comparable) second);
    }

}
