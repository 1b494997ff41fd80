/*
 * An immutable value holding a game mode's image resource, title and type. equals and hashCode
 * both use all three fields, so equal modes get equal hashes.
 */
package app.ui.home;

public final class GameMode {
    public final int imageRes;
    public final String title;
    public final String gameType;

    public GameMode(int imageRes, String title, String gameType) {
        this.title = title;
        this.gameType = gameType;
        this.imageRes = imageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameMode)) {
            return false;
        }
        GameMode gameMode = (GameMode) obj;
        if (!title.equals(gameMode.title) || !gameType.equals(gameMode.gameType) || imageRes != gameMode.imageRes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if title and gameType hash to h1 and h2 and imageRes is 7, the result is (h1*31
        // + h2)*31 + 7. A null title or gameType throws NullPointerException here and in equals.
        int result = (title.hashCode() * 31 + gameType.hashCode()) * 31;
        return Integer.hashCode(imageRes) + result;
    }

    @Override
    public final String toString() {
        return "GameMode(title=" + title + ", gameType=" + gameType + ", imageRes=" + imageRes + ")";
    }
}
