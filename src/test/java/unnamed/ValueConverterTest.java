/*
 * Checks that ValueConverter saves each kind of value as nested lists, and that the composition
 * locals expose their defaults and their error message. save builds a converter for a kind code
 * and converts one value. a() wraps an element in an Annotation whose 0, 1 and 2 reappear as the
 * last three entries of each saved annotation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static unnamed.TextElementType.*;

import android.graphics.Color;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueConverterTest {

    static List<Object> l(Object... v) {
        return Arrays.asList(v);
    }

    static Object save(int kind, Object value) {
        return new ValueConverter((byte) kind).convert(null, value);
    }

    static Annotation a(Object element) {
        return new Annotation(element, 0, 1, 2);
    }

    @Test
    public void savesAnnotationsOfEveryElementType() {
        ParagraphElement p = new ParagraphElement();
        p.first = 1;
        p.second = 2;
        // The low word holds the float bits of 1f and the high 1 becomes the unit, so this is
        // saved as l(1f, 1).
        p.third = 0x1_3F800000L;
        p.fifth = new StringHolder("x");
        p.sixth = new ColorValues(.5f, 3, 4);
        p.seventh = 7;
        p.eighth = 8;
        p.ninth = new BooleanIntPair(true, 9);
        SpanElement s = new SpanElement();
        s.source = () -> 5L;
        s.offset = LongValue.unspecified;
        s.color = new FloatPair(700);
        s.weight = new SingleValue(1);
        s.variant = new BooleanHolder(true);
        s.text = "t";
        // Same layout as third: the low word 0x40000000 is 2f, and the high 2 is saved as unit 0.
        s.length = 0x2_40000000L;
        // High word 3 and low word 5 are saved in that order as l(3, 5).
        s.marker = new IntPair(0x0000000300000005L);
        s.items = new LocaleValues(Arrays.asList(new LocaleValue(Locale.FRANCE)));
        s.extra = 6;
        // The packed long is split high word first, giving l(1f, 2f).
        s.spans = new Spans(1, 0x3F800000_40000000L, 3f);

        Object saved = save(4, l(a(p), a(s), a(new VerbatimTtsElement("v")), a(new UrlElement("u")),
                a(new LinkSpan("k", new SpanGroup())), a(new ClickableSpan("c", null)), a(new StringElement("s"))));

        assertEquals(l(l(Paragraph, l(1, 2, l(1f, 1), false, "x", l(.5f, 3, 4), 7, 8, l(true, 9)), 0, 1, 2),
                l(Span, l(5L, false, 700, 1, true, -1, "t", l(2f, 0), false, l(3, 5), l("fr-FR"), 6L, false,
                        l(1L, l(1f, 2f), 3f)), 0, 1, 2),
                l(VerbatimTts, "v", 0, 1, 2),
                l(Url, "u", 0, 1, 2),
                l(Link, l("k", l(false, false, false, false)), 0, 1, 2),
                l(Clickable, l("c", false), 0, 1, 2),
                l(TextElementType.String, "s", 0, 1, 2)), saved);
        // Kind 16 with a plain String element throws UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> save(16, a("other")));
    }

    @Test
    public void unitAndMaskBitsAreBitTests() {
        // Both unit bits: the first mask wins; no unit bit: FALSE; both floats NaN: FALSE.
        assertEquals(l(1f, 0), save(12, new LongValue(0x3_3F800000L)));
        assertEquals(l(1f, false), save(12, new LongValue(0x3F800000L)));
        assertEquals(false, save(15, new FloatArrayWrapper(0x7FC00000_7FC00000L)));
        // With only one NaN half the pair is still saved, NaN included.
        assertEquals(l(1f, Float.NaN), save(15, new FloatArrayWrapper(0x3F800000_7FC00000L)));
    }

    @Test
    public void compositionLocals() {
        assertEquals(1f, CompositionLocals.alphaLocal.defaultFactory.get());
        // compute is given a resolver that reads each local's default factory, so the result is
        // the default colour.
        assertEquals(Color.BLACK, CompositionLocals.colorLocal.compute.apply(
                (java.util.function.Function<Object, Object>) local -> ((ProvidableLocal) local).defaultFactory.get()));
        IllegalStateException e = assertThrows(IllegalStateException.class,
                () -> CompositionLocals.throwNotPresent("LocalFoo"));
        // The local's name is placed between the fixed prefix and suffix of the message.
        assertEquals("CompositionLocal LocalFoo not present", e.getMessage());
    }
}
