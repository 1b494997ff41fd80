package app.match;

import composables.ComposableLambda;

/**
 * These wrappers mix content from MatchMenuScreen and MatchScreenLambdas. arrowLeftIconComposable draws
 * index 5, the tinted arrow icon.
 */
public abstract class ButtonComposables {

    public static final ComposableLambda arrowLeftIconComposable;

    public static final ComposableLambda secondaryComposable;

    public static final ComposableLambda tertiaryComposable;

    static {
        // Initialize composable for 1609574577
        arrowLeftIconComposable = new ComposableLambda(
                1609574577,
                MatchMenuScreen.arrowLeftIcon,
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
