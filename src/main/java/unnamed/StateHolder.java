/*
 * Mutable value and owner slots with a fixed kind; NotificationBuilder.setStyle reads value as
 * text.
 */
package unnamed;

/**
 * A value with an optional owner; kind tells what the value is for.
 */
public final class StateHolder {
    public final byte kind;
    public Object value;
    public Object owner;

    public StateHolder(byte kind, boolean unused) {
        this.kind = kind;
    }
}
