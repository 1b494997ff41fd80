/*
 * Turns a match and a callback into a no-argument action that passes a value built from the
 * match's id to onOpen. Kind 0 passes the raw id, kind 1 a MatchDetails, and any other kind a
 * HistoryDetails.
 */
package app.match;

import com.selvovex.cmffclub.data.models.Matches;

import app.navigation.HistoryDetails;
import app.navigation.MatchDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MatchActionLambda implements Function0 {
    public final int kind;
    public final Function1 onOpen;
    /**
     * Only getId() is read, and it is read on each invoke, so the id at call time is the one that
     * is used.
     */
    public final Matches match;

    public MatchActionLambda(Function1 onOpen, Matches match, int kind) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.match = match;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1, including negatives, falls into the default branch, so kinds
        // 2 and 7 both send HistoryDetails.
        switch (this.kind) {
            case 0: {
                String id = this.match.getId();
                this.onOpen.invoke(id);
                return Unit.INSTANCE;
            }
            case 1: {
                MatchDetails matchDetails = new MatchDetails(this.match.getId());
                this.onOpen.invoke(matchDetails);
                return Unit.INSTANCE;
            }
            default: {
                HistoryDetails historyDetails = new HistoryDetails(this.match.getId());
                this.onOpen.invoke(historyDetails);
                return Unit.INSTANCE;
            }
        }
    }
}
