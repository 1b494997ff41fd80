// IntValueSink's default branch, moved here verbatim: nothing in the tree calls it, and geometry.IntPair
// (a packed pair of ints, probably IntSize or IntOffset) cannot be told apart from here. Out of the build.
                StepState target = this.state;
                // The upper 32 bits of the packed value hold the first component
                int first = (int)(((IntPair)obj).packed >> 0x20);
                target.setValue(first);
                return Unit.INSTANCE;
