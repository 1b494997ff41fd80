/*
 * Companion-style accessor that returns the shared MatchesScreenSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class MatchesScreenCompanion {
    public KSerializer serializer() {
        return MatchesScreenSerializer.INSTANCE;
    }
}
