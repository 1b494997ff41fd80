/*
 * Compares list elements in one of three orders, picked by sortKind. Elements of the wrong type
 * throw ClassCastException.
 */
package app.match;

import com.selvovex.cmffclub.data.models.PaymentResponse;
import com.selvovex.cmffclub.data.models.Player;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    public final int sortKind;

    public SortComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (sortKind) {
            // Ascending by position, with positions of 0 or less mapped to Integer.MAX_VALUE. For
            // example, positions 3, 0, 1 sort as 1, 3, 0.
            case 0:
                // Players without a position sort last
                Integer position1 = ((Player) o1).getPosition() > 0 ? ((Player) o1).getPosition() : Integer.MAX_VALUE;
                Integer position2 = ((Player) o2).getPosition() > 0 ? ((Player) o2).getPosition() : Integer.MAX_VALUE;
                return ComparisonsKt.compareValues(position1, position2);

            case 1:
                // The arguments are swapped, so winners come before non-winners.
                return ComparisonsKt.compareValues(((Player) o2).isWinner(), ((Player) o1).isWinner());

            // Any sortKind other than 0 or 1 lands here. The swapped arguments give createdAt
            // descending, and compareValues ranks null below non-null, so null values sort last.
            default:
                return ComparisonsKt.compareValues(((PaymentResponse) o2).getCreatedAt(),
                        ((PaymentResponse) o1).getCreatedAt());
        }
    }
}
