/*
 * Companion-style accessor that returns the shared HistoryDetailsSerializer instance.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class HistoryDetailsCompanion {
    public KSerializer serializer() {
        return HistoryDetailsSerializer.INSTANCE;
    }
}
