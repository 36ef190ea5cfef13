package app.version;

public abstract class VersionProvider {
    /**
     * Returns null when the class is absent at runtime, so callers must handle null.
     */
    public static String getVersion() {
        String libraryVersion = null;
        try {
            libraryVersion = d6.h_2.G.toString();
        } catch (NoClassDefFoundError e) {
            // the class is not available at runtime
        }
        return libraryVersion;
    }
}
