package app.match;

import composables.ComposableLambda;

/**
 * Composable lambda singletons for the match screens.
 */
public abstract class MatchComposables {

    /**
     * Each wrapper pairs a fixed key with one shared content instance. What it draws comes from
     * that instance, after which the field is named. Keys must stay stable, because a new key makes the
     * composer treat the content as new.
     */
    public static final ComposableLambda dailyMatchesComposable =
            new ComposableLambda(1897802761, MatchMenuScreen.dailyMatchesLabel, false);

    /**
     * backArrowIconComposable draws index 23, an arrow icon with no description.
     */
    public static final ComposableLambda backArrowIconComposable =
            new ComposableLambda(787281162, MatchMenuScreen.backArrowIcon, false);

    public static final ComposableLambda emptyTopBarComposable =
            new ComposableLambda(1577062910, MatchScreenLambdas.emptyTopAppBar, false);

    public static final ComposableLambda noMatchesComposable =
            new ComposableLambda(1789412553, MatchScreenLambdas.noMatchesItem, false);

    /**
     * emptyContentAltComposable and emptyContentComposable wrap the two indexes that draw nothing.
     */
    public static final ComposableLambda emptyContentAltComposable =
            new ComposableLambda(1653591388, MatchMenuScreen.emptyContentAlt, false);

    public static final ComposableLambda roomDetailsComposable =
            new ComposableLambda(556922208, MatchMenuScreen.roomDetailsLabel, false);

    public static final ComposableLambda emptyContentComposable =
            new ComposableLambda(-1284229676, MatchMenuScreen.emptyContent, false);

    public static final ComposableLambda joinMatchTitleComposable =
            new ComposableLambda(677679952, MatchMenuScreen.joinMatchTitle, false);

    public static final ComposableLambda soloSpotWarningComposable =
            new ComposableLambda(-74795069, MatchScreenLambdas.soloSpotWarningCard, false);

    public static final ComposableLambda nameInputComposable =
            new ComposableLambda(-1651299809, MatchMenuScreen.inGameNameField, false);

    /**
     * inGameNamePlaceholderComposable, player4NamePlaceholderComposable, player2NamePlaceholderComposable and player3NamePlaceholderComposable all draw
     * "Enter exact in-game name".
     */
    public static final ComposableLambda inGameNamePlaceholderComposable =
            new ComposableLambda(1578700256, MatchMenuScreen.inGameNamePlaceholder, false);

    public static final ComposableLambda nameIconComposable =
            new ComposableLambda(513733025, MatchMenuScreen.nameIcon, false);

    /**
     * player2NameFieldComposable draws the "Player 2 In-game Name" text.
     */
    public static final ComposableLambda player2NameFieldComposable =
            new ComposableLambda(1099271044, MatchMenuScreen.player2NameField, false);

    public static final ComposableLambda player2NamePlaceholderComposable =
            new ComposableLambda(965566981, MatchMenuScreen.player2NamePlaceholder, false);

    public static final ComposableLambda player2IconComposable =
            new ComposableLambda(831862918, MatchMenuScreen.player2Icon, false);

    /**
     * player3NameFieldComposable draws the "Player 3 In-game Name" text. player3IconComposable draws the
     * Player 3 icon.
     */
    public static final ComposableLambda player3NameFieldComposable =
            new ComposableLambda(-2144788243, MatchMenuScreen.player3NameField, false);

    public static final ComposableLambda player3NamePlaceholderComposable =
            new ComposableLambda(-1785373906, MatchMenuScreen.player3NamePlaceholder, false);

    public static final ComposableLambda player3IconComposable =
            new ComposableLambda(-1425959569, MatchMenuScreen.player3Icon, false);

    /**
     * player4NameFieldComposable draws the "Player 4 In-game Name" text.
     */
    public static final ComposableLambda player4NameFieldComposable =
            new ComposableLambda(-336514484, MatchMenuScreen.player4NameField, false);

    public static final ComposableLambda player4NamePlaceholderComposable =
            new ComposableLambda(22899853, MatchMenuScreen.player4NamePlaceholder, false);

    public static final ComposableLambda player4IconComposable =
            new ComposableLambda(382314190, MatchMenuScreen.player4Icon, false);

    public static final ComposableLambda joinMatchButtonComposable =
            new ComposableLambda(664647468, MatchScreenLambdas.joinMatchButton, false);

    public static final ComposableLambda cancelButtonComposable =
            new ComposableLambda(1490867751, MatchScreenLambdas.cancelButton, false);

    public static final ComposableLambda copyRoomIdComposable =
            new ComposableLambda(5630457, MatchMenuScreen.copyRoomIdButton, false);

    /**
     * copyPasswordComposable draws the "Copy Password" clipboard icon, and copyRoomIdComposable
     * draws "Copy Room ID".
     */
    public static final ComposableLambda copyPasswordComposable =
            new ComposableLambda(1422854320, MatchMenuScreen.copyPasswordButton, false);
}
