package app.match;

import composables.ComposableLambda;

/**
 * These wrappers mix content from MatchMenuScreen and MatchScreenLambdas. balanceComposable draws
 * index 5, the tinted arrow icon.
 */
public abstract class ButtonComposables {

    public static final ComposableLambda balanceComposable;

    public static final ComposableLambda secondaryComposable;

    public static final ComposableLambda tertiaryComposable;

    static {
        // Initialize composable for 1609574577
        balanceComposable = new ComposableLambda(
                1609574577,
                MatchMenuScreen.balanceLabel,
                false
        );

        // Initialize composable for 1585078880
        secondaryComposable = new ComposableLambda(
                1585078880,
                MatchScreenLambdas.joinPromptCard,
                false
        );

        // Initialize composable for -1509776119
        tertiaryComposable = new ComposableLambda(
                -1509776119,
                MatchScreenLambdas.cardContent,
                false
        );
    }
}
