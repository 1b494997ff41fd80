/*
 * Sorts GameMode values by a rank per title, fixed at construction. compare maps each title to its
 * rank through a string switch and hands the two ranks to Kotlin's compareValues with b's rank
 * first, so a higher rank places a mode earlier. Eight titles have a rank; any other title counts
 * as 0.
 */
package app.ui.home;

import java.util.Comparator;

/** Orders game modes by the rank given for each title; unknown titles rank 0. */
public final class GameModeComparator implements Comparator {
    public final int brMatch;
    public final int cs4vs4;
    public final int csMatch;
    public final int csUnlimited;
    public final int freeMode;
    public final int loneWolf;
    public final int proLeague;
    public final int survival;

    /**
     * The parameters come in a different order from the field declarations; each one is stored in
     * the field of the same name.
     */
    public GameModeComparator(int brMatch, int proLeague, int survival, int cs4vs4, int csMatch, int csUnlimited, int loneWolf, int freeMode) {
        this.brMatch = brMatch;
        this.proLeague = proLeague;
        this.survival = survival;
        this.cs4vs4 = cs4vs4;
        this.csMatch = csMatch;
        this.csUnlimited = csUnlimited;
        this.loneWolf = loneWolf;
        this.freeMode = freeMode;
    }

    @Override
    public final int compare(Object a, Object b) {
        // b's rank is looked up first and passed first to compareValues, a's rank second; keep that
        // argument order when editing.
        String bTitle = ((GameMode) b).title;

        Integer bRank = switch (bTitle) {
            case "BR MATCH" -> brMatch;
            case "PRO LEAGUE" -> proLeague;
            case "SURVIVAL" -> survival;
            case "CS 4 VS 4" -> cs4vs4;
            case "CS MATCH" -> csMatch;
            case "CS UNLIMITED" -> csUnlimited;
            case "LONE WOLF" -> loneWolf;
            case "FREE MODE" -> freeMode;
            default -> 0;
        };

        String aTitle = ((GameMode) a).title;
        // Example: a is SURVIVAL with rank 3 and b is BR MATCH with rank 5, so compareValues(5, 3)
        // is positive and a sorts after b. A null title makes either switch throw
        // NullPointerException.
        return kotlin.comparisons.ComparisonsKt.compareValues(bRank, switch (aTitle) {
            case "BR MATCH" -> brMatch;
            case "PRO LEAGUE" -> proLeague;
            case "SURVIVAL" -> survival;
            case "CS 4 VS 4" -> cs4vs4;
            case "CS MATCH" -> csMatch;
            case "CS UNLIMITED" -> csUnlimited;
            case "LONE WOLF" -> loneWolf;
            case "FREE MODE" -> freeMode;
            default -> 0;
        });
    }
}
