package app.ui.home;

import com.selvovex.cmffclub.data.models.Matches;

import kotlin.Unit;
import app.firebase.MatchViewModel;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MatchesContentLambda implements Function2 {
    public final int flags;
    public final int count;
    public final Modifier modifier;
    public final Matches matches;
    public final MatchViewModel state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final int index;

    /**
     * mode is stored as count and matchIndex as index; MatchCard receives them in that order,
     * right after matches.
     */
    public MatchesContentLambda(Matches matches, int mode, int matchIndex, Function0 onFirst, Function0 onSecond, Modifier modifier, MatchViewModel state, int flags) {
        this.matches = matches;
        this.count = mode;
        this.index = matchIndex;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags gets its lowest bit set before updateChangedFlags; the received changed argument goes
        // unused.
        MatchDetailsKt.MatchCard(this.matches, this.count, this.index, this.onFirst, this.onSecond, this.modifier, this.state, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
