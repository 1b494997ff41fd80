/*
 * Continuation used by AuthRepository.readResponse: its fields keep the resumed result, the label
 * and saved values across a suspension. invokeSuspend stores the result, then re-enters
 * readResponse with a null argument and this object.
 */
package app.core;

public final class RepositoryContinuationA extends hi.c_2 {
    public Object result;
    public int label;
    public vj.h_2 location;
    public AuthRepository sourceState;
    public final AuthRepository owner;

    public RepositoryContinuationA(AuthRepository owner, hi.c_2 context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resumed through this continuation
        int i = label | Integer.MIN_VALUE;
        label = i;
        AuthRepository repository = this.owner;
        return AuthRepository.readResponse(repository, null, this);
    }
}
