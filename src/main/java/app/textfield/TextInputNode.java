/*
 * A modifier node that registers itself as its holder's single input node while attached,
 * unregisters on detach and publishes its layout coordinates into observable state.
 */
package app.textfield;

import textinput.InputAdapter;

import textcontrol.TextController;

import runtime.MutableValue;

import runtime.ComposablesKt;

public final class TextInputNode extends modifier.ModifierNode implements layout.LocalConsumerNode, layout.PositionAwareNode, layout.InputModifierNode {
    public InputNodeHolder state;
    public InputAdapter options;
    public TextController controller;
    public final MutableValue valueState;

    public TextInputNode(InputNodeHolder state, InputAdapter options, TextController controller) {
        this.state = state;
        this.options = options;
        this.controller = controller;
        // Starts as null and holds coordinates only after the first setLayoutCoordinates call.
        valueState = ComposablesKt.stateOf(null);
    }

    @Override
    public final void onAttach() {
        InputNodeHolder state = this.state;
        // A holder accepts one registered node at a time; attaching a second node before the first
        // detaches throws.
        if (state.registeredNode != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        }
        state.registeredNode = this;
    }

    @Override
    public final void onDetach() {
        state.unregister(this);
    }

    @Override
    public final void setLayoutCoordinates(layout.Coordinator coordinates) {
        valueState.setValue(coordinates);
    }
}
