/*
 * Immutable description of an asset pack by path and assets sub-path, with its storage method
 * fixed at 0. Equality and hashing depend only on the two strings. equals accepts any PackLocation
 * whose storage method is 0, so it can match an object of another PackLocation class.
 */
package unnamed;

public final class AssetPackLocation extends PackLocation {
    public final String assetsPath;
    public final String path;

    public AssetPackLocation(int storageMethod, String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return 0;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PackLocation) {
            PackLocation packLocation = (PackLocation) obj;
            // Both strings are compared null-safely, so two null paths or two null assets paths
            // count as equal.
            if (0 == packLocation.getPackStorageMethod()) {
                String ownPath = this.path;
                if (ownPath == null ? packLocation.getPath() == null : ownPath.equals(packLocation.getPath())) {
                    String ownAssetsPath = this.assetsPath;
                    String otherAssetsPath = packLocation.getAssetsPath();
                    if (ownAssetsPath == null ? otherAssetsPath == null : ownAssetsPath.equals(otherAssetsPath)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String ownPath = this.path;
        int i = 0;
        // The path hash (0 when null) is XORed with a fixed constant and multiplied by 1000003.
        // That result is then XORed with the assets-path hash (0 when null), so equal locations
        // always hash alike.
        int hashCode = ((ownPath == null ? 0 : ownPath.hashCode()) ^ 0xd5009d89) * 1000003;
        String ownAssetsPath = this.assetsPath;
        if (ownAssetsPath != null) {
            i = ownAssetsPath.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        String ownPath = this.path;
        String ownAssetsPath = this.assetsPath;
        // The StringBuilder capacity is only a sizing hint taken from the printed lengths of both
        // strings. The last three pieces are handed to StringFormatter.appendAll, whose result is
        // returned.
        return StringFormatter.appendAll(new StringBuilder((String.valueOf(ownPath).length() + 68) + String.valueOf(ownAssetsPath).length()).append("AssetPackLocation{packStorageMethod=").append(0).append(", path=").append(ownPath), ", assetsPath=", ownAssetsPath, "}");
    }
}
