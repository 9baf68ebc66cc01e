/*
 * Immutable row of the apps table as AppDatabase.read builds it, with one field per column in
 * column order.
 */
package unnamed;

/**
 * A stored app: package name, label, system flag and whether it is in the user's list.
 */
public final class AppEntry {
    public final String packageName;
    public final String label;
    public final boolean isSystem;
    public final boolean inList;

    public AppEntry(String packageName, String label, boolean isSystem, boolean inList) {
        this.packageName = packageName;
        this.label = label;
        this.isSystem = isSystem;
        this.inList = inList;
    }

    /**
     * Debug text that lists all four fields; equals is not overridden, so equality stays by
     * identity.
     */
    @Override
    public String toString() {
        return "AppEntry(packageName=" + packageName + ", label=" + label + ", isSystem=" + isSystem + ", inList=" + inList + ")";
    }
}
