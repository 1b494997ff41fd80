/*
 * Continuation used by AuthRepository.performRequest: first, second and third keep saved values
 * across a suspension. invokeSuspend stores the resumed result and re-enters performRequest with
 * three null arguments and this object.
 */
package app.core;

public final class RepositoryContinuationB extends hi.c_2 {
    public Object first;
    public Object result;
    public Object second;
    public Object third;
    public int label;
    public final AuthRepository owner;

    public RepositoryContinuationB(AuthRepository owner, hi.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state machine as resumed through this continuation
        label |= Integer.MIN_VALUE;

        return AuthRepository.performRequest(this.owner, null, null, null, this);
    }

}
