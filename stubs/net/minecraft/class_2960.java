// Stand-in for Minecraft 1.21.1's util.Identifier.
package net.minecraft;

public final class class_2960 {
    private final String namespace;
    private final String path;

    /**
     * Nothing is checked here; Minecraft's Identifier throws InvalidIdentifierException on
     * characters it does not allow.
     */
    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /** "namespace:path", minecraft when no namespace is given. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new class_2960("minecraft", id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2960 id && id.toString().equals(toString()); }

    @Override
    public int hashCode() { return toString().hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }
}
