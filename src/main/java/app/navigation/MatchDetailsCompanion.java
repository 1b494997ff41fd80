/*
 * Companion-style accessor that returns the shared MatchDetailsSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class MatchDetailsCompanion {
    public KSerializer serializer() {
        return MatchDetailsSerializer.INSTANCE;
    }
}
