package app.match;

import composables.ComposableLambda;

/**
 * Composable lambda singletons for the match screens.
 */
public abstract class MatchComposables {

    /**
     * Each wrapper pairs a fixed key with one shared content instance. What it draws comes from
     * that instance, not from the field name. Keys must stay stable, because a new key makes the
     * composer treat the content as new.
     */
    public static final ComposableLambda dailyMatchesComposable =
            new ComposableLambda(1897802761, MatchMenuScreen.dailyMatchesLabel, false);

    /**
     * homeNavComposable draws index 23, an arrow icon with no description.
     */
    public static final ComposableLambda homeNavComposable =
            new ComposableLambda(787281162, MatchMenuScreen.refreshButton, false);

    public static final ComposableLambda matchSectionComposable =
            new ComposableLambda(1577062910, MatchScreenLambdas.emptyTopAppBar, false);

    public static final ComposableLambda resultsComposable =
            new ComposableLambda(1789412553, MatchScreenLambdas.noMatchesItem, false);

    /**
     * roomInfoComposable and resultsListComposable wrap the two indexes that draw nothing.
     */
    public static final ComposableLambda roomInfoComposable =
            new ComposableLambda(1653591388, MatchMenuScreen.emptyScreenAlt, false);

    public static final ComposableLambda roomDetailsComposable =
            new ComposableLambda(556922208, MatchMenuScreen.roomDetailsLabel, false);

    public static final ComposableLambda resultsListComposable =
            new ComposableLambda(-1284229676, MatchMenuScreen.emptyScreen, false);

    public static final ComposableLambda joinComposable =
            new ComposableLambda(677679952, MatchMenuScreen.joinMatchButton, false);

    public static final ComposableLambda statusComposable =
            new ComposableLambda(-74795069, MatchScreenLambdas.soloSpotWarningCard, false);

    public static final ComposableLambda nameInputComposable =
            new ComposableLambda(-1651299809, MatchMenuScreen.inGameNameField, false);

    /**
     * nameFieldComposable, roomIdComposable, exactNameComposable and player3Composable all draw
     * "Enter exact in-game name".
     */
    public static final ComposableLambda nameFieldComposable =
            new ComposableLambda(1578700256, MatchMenuScreen.exactNameDialog, false);

    public static final ComposableLambda nameLabelComposable =
            new ComposableLambda(513733025, MatchMenuScreen.nameLabel, false);

    /**
     * player1Composable draws the "Player 2 In-game Name" text.
     */
    public static final ComposableLambda player1Composable =
            new ComposableLambda(1099271044, MatchMenuScreen.player2NameField, false);

    public static final ComposableLambda exactNameComposable =
            new ComposableLambda(965566981, MatchMenuScreen.exactNameHeader, false);

    public static final ComposableLambda player2Composable =
            new ComposableLambda(831862918, MatchMenuScreen.player2Label, false);

    /**
     * player3ComposableAlt draws the "Player 3 In-game Name" text. player4Composable draws the
     * Player 3 icon.
     */
    public static final ComposableLambda player3ComposableAlt =
            new ComposableLambda(-2144788243, MatchMenuScreen.player3NameField, false);

    public static final ComposableLambda player3Composable =
            new ComposableLambda(-1785373906, MatchMenuScreen.exactNameField, false);

    public static final ComposableLambda player4Composable =
            new ComposableLambda(-1425959569, MatchMenuScreen.player3Label, false);

    /**
     * copyComposable draws the "Player 4 In-game Name" text.
     */
    public static final ComposableLambda copyComposable =
            new ComposableLambda(-336514484, MatchMenuScreen.player4NameField, false);

    public static final ComposableLambda roomIdComposable =
            new ComposableLambda(22899853, MatchMenuScreen.exactNameInput, false);

    public static final ComposableLambda player4NameComposable =
            new ComposableLambda(382314190, MatchMenuScreen.player4Label, false);

    public static final ComposableLambda backNavComposable =
            new ComposableLambda(664647468, MatchScreenLambdas.joinMatchButton, false);

    public static final ComposableLambda historyComposable =
            new ComposableLambda(1490867751, MatchScreenLambdas.cancelButton, false);

    public static final ComposableLambda copyRoomIdComposable =
            new ComposableLambda(5630457, MatchMenuScreen.copyRoomIdButton, false);

    /**
     * player2NameComposable draws the "Copy Password" clipboard icon, and copyRoomIdComposable
     * draws "Copy Room ID".
     */
    public static final ComposableLambda player2NameComposable =
            new ComposableLambda(1422854320, MatchMenuScreen.copyPasswordButton, false);
}
