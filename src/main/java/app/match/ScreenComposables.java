/*
 * Holds five ComposableLambda wrappers, each pairing a fixed int key with one MatchMenuScreen
 * instance at indexes 3, 0, 1, 2 and 4. All are built once, in the static initializer, when the
 * class is first loaded.
 */
package app.match;

import composables.ComposableLambda;

public abstract class ScreenComposables {

    /**
     * Wraps index 3, which draws only the "Add Money" text.
     */
    public static final ComposableLambda addMoneyComposable;

    /**
     * Wraps index 0, the arrow icon described as "Back".
     */
    public static final ComposableLambda backComposable;

    /**
     * Wraps index 1, the "Amount (BDT)" text. enterAmountComposable wraps index 2, "Enter amount".
     */
    public static final ComposableLambda amountComposable;

    public static final ComposableLambda enterAmountComposable;

    /**
     * Wraps index 4, the coins icon with no description.
     */
    public static final ComposableLambda coinsIconComposable;

    static {
        // Initialize composable for 1483013852
        addMoneyComposable = new ComposableLambda(
                1483013852,
                MatchMenuScreen.addMoneyButton,
                false
        );

        // Initialize composable for -1883938979
        backComposable = new ComposableLambda(
                -1883938979,
                MatchMenuScreen.backButton,
                false
        );

        // Initialize composable for 1149576686
        amountComposable = new ComposableLambda(
                1149576686,
                MatchMenuScreen.amountField,
                false
        );

        // Initialize composable for 1470557487
        enterAmountComposable = new ComposableLambda(
                1470557487,
                MatchMenuScreen.enterAmountField,
                false
        );

        // Initialize composable for 1791538288
        coinsIconComposable = new ComposableLambda(
                1791538288,
                MatchMenuScreen.coinsIcon,
                false
        );
    }
}
