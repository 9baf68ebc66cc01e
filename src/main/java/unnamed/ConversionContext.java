package unnamed;

/** Where values are saved; passed on unchanged to every nested converter. */
public interface ConversionContext {
}
