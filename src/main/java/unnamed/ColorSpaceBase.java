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

    public abstract long toXy(float f, float f2, float f3);

    public abstract float getMinValue(int i);

    public abstract float getMaxValue(int i);

    public abstract float toZ(float f, float f2, float f3);

    public abstract long fromXyz(float f, float f2, float f3, float f4, ColorSpaceBase colorSpace);
}
