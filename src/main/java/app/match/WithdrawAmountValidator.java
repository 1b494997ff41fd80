/*
 * Function0 whose kind picks one of two jobs on a shared amount state and error state. Kind 0
 * parses the amount text, stores an error message or null, and returns Boolean true only for a
 * whole number from 10 to 25000. Any other kind calls FormHelpers.clearState with both states and
 * returns Unit, so callers must expect either return type.
 */
package app.match;

import androidx.compose.runtime.MutableState;

import app.ui.theme.FormHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class WithdrawAmountValidator implements Function0 {
    public final int kind;
    public final MutableState amountState;
    public final MutableState errorState;

    public WithdrawAmountValidator(MutableState amountState, MutableState errorState, int kind) {
        this.kind = kind;
        this.amountState = amountState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            MutableState stateToValidate = this.amountState;
            String currentValue = (String) stateToValidate.getValue();
            // toIntOrNull gives null for empty text, decimals such as "12.5", and values outside
            // int range, and all of these get the invalid-amount message.
            Integer parsedAmount = StringsKt.toIntOrNull(currentValue);
            
            MutableState errorState = this.errorState;
            final boolean isValid;
            
            if (parsedAmount == null) {
                errorState.setValue("Please enter a valid amount");
                isValid = false;
            } else if (parsedAmount < 10) {
                errorState.setValue("Minimum amount is 10 BDT");
                isValid = false;
            } else if (parsedAmount > 25000) {
                errorState.setValue("Maximum amount is 25,000 BDT");
                isValid = false;
            } else {
                // A valid amount stores null, which clears any message left by an earlier failed
                // check.
                errorState.setValue(null);
                isValid = true;
            }

            return Boolean.valueOf(isValid);
        }

        MutableState amountState = this.amountState;
        MutableState errorState = this.errorState;
        FormHelpers.clearState(amountState, errorState);
        return Unit.INSTANCE;
    }
}
