/*
 * Abstract colour space: subclasses supply the range of each component and the conversions to and
 * from XYZ, while the name, the packed model and the id are fixed at construction. Callers query
 * the range of each component index separately.
 */
package unnamed;

/** A colour space with a name, a packed colour model, an id and conversions to and from XYZ. */
public abstract class ColorSpaceBase {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpaceBase(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract long toXy(float first, float second, float third);

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);

    public abstract float toZ(float first, float second, float third);

    public abstract long fromXyz(float x, float y, float z, float alpha, ColorSpaceBase colorSpace);
}
