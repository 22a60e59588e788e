/*
 * Value pair of a player ID and a texture ID, with equality, hashing and a readable form based on
 * both fields.
 */
package unnamed;

public final class TexturePlayerIds {
    public final long playerId;
    public final long textureId;

    public TexturePlayerIds(final long playerId, final long textureId) {
        this.playerId = playerId;
        this.textureId = textureId;
    }

    @Override
    public final boolean equals(final Object o) {
        // Requires the exact class, so a subclass instance is never equal; the same reference is
        // equal without comparing fields.
        if (o != null && o.getClass().equals(TexturePlayerIds.class)) {
            if (this != o) {
                final TexturePlayerIds texturePlayerIds = (TexturePlayerIds)o;
                if (!IdValues.areEqual(this.playerId, texturePlayerIds.playerId) || !IdValues.areEqual(this.textureId, texturePlayerIds.textureId)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (classHash * 31 + hash(playerId)) * 31 + hash(textureId), so swapping the two
        // IDs usually changes the hash.
        return IdValues.hashOf(this.textureId) + (IdValues.hashOf(this.playerId) + TexturePlayerIds.class.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return StringJoins.end(StringBuilders.start(this.playerId, "TexturePlayerIds(playerId=", ", textureId="), this.textureId, ")");
    }
}
