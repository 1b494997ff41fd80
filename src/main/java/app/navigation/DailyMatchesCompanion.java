/*
 * Companion-style accessor that returns the shared DailyMatchesSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class DailyMatchesCompanion {
    public KSerializer serializer() {
        return DailyMatchesSerializer.INSTANCE;
    }
}
