/*
 * Holds every argument of MatchDetailsKt.MatchCard and replays the call each time Compose invokes
 * it with a composer. Nothing is changed between calls, so each invoke makes the same MatchCard
 * call apart from the composer and returns Unit.
 */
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
    public final int balance;
    public final Modifier modifier;
    public final Matches matches;
    /**
     * Goes to MatchCard after the modifier and just before the composer.
     */
    public final MatchViewModel viewModel;
    public final Function0 onClick;
    public final Function0 onAddMoney;
    public final int paid;

    /**
     * balance and paid go to MatchCard in that order, right after matches.
     */
    public MatchesContentLambda(Matches matches, int balance, int paid, Function0 onClick, Function0 onAddMoney, Modifier modifier, MatchViewModel viewModel, int flags) {
        this.matches = matches;
        this.balance = balance;
        this.paid = paid;
        this.onClick = onClick;
        this.onAddMoney = onAddMoney;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // flags gets its lowest bit set before updateChangedFlags; the received changed argument goes
        // unused.
        MatchDetailsKt.MatchCard(this.matches, this.balance, this.paid, this.onClick, this.onAddMoney, this.modifier, this.viewModel, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
