/*
 * Turns an in-memory value into a savable form chosen by a fixed kind. Simple kinds return one
 * field as it is. Composite kinds build a Values.of tuple whose entries are nested values, each
 * run through another converter from Converters or MoreConverters with the same context, so one
 * save can recurse through several instances. The caller must pass a value of the exact type the
 * kind expects, because each case casts it without checking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Save side of a converter family: kind picks the value type handled, rawContext is the conversion
 * context where needed.
 */
public final class ValueConverter implements Converter
{
    /**
     * Fixed at construction. Kinds 0 to 28 each have a case, and any other number falls to the
     * default branch, which treats the value as an IntBox.
     */
    public final byte kind;

    public ValueConverter(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object rawContext, Object value)
    {
        // Kinds that only unwrap a field or repack bits (1, 3, 5, 7 to 11, 14, 15, 18, 20 to 23,
        // 25 and the default) never read rawContext; the rest cast it to ConversionContext and
        // pass it to every nested convert.
        switch (this.kind)
        {
            case 0:
            {
                ConversionContext context = (ConversionContext) rawContext;

                LongPair pair = (LongPair) value;

                // Each half of the pair is wrapped in a LongValue and saved through the long-value
                // converter, giving a two-entry tuple in first, second order.
                return Values.of(Converters.convert(new LongValue(pair.first), Converters.longValueConverter, context), Converters.convert(new LongValue(pair.second), Converters.longValueConverter, context));
            }
            case 1:
                return ((FloatPair) value).value;
            case 2:
            {
                ConversionContext context = (ConversionContext) rawContext;

                LinkSpan linkSpan = (LinkSpan) value;

                return Values.of(linkSpan.label, Converters.convert(linkSpan.span, Converters.linkStyleConverter, context));
            }
            case 3:
                return ((SingleValue) value).value;
            case 4:
            {
                ConversionContext context = (ConversionContext) rawContext;

                List list = (List) value;

                // Sized to the list up front; the output keeps the input order, and an element
                // that is not an Annotation throws ClassCastException.
                ArrayList result = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++)
                {
                    result.add(Converters.convert((Annotation) list.get(i), Converters.annotationConverter, context));
                }
                return result;
            }
            case 5:
            {
                // The high 32 bits come first and the low 32 bits second: bits 0x0000000500000007
                // save as [5, 7], and a negative high half keeps its sign through the shift and
                // cast.
                IntPair pair = (IntPair) value;

                // Unpack the two ints stored in one long
                return Values.of(new Integer[]{(int) (pair.bits >> 32), (int) (0xffffffffL & pair.bits)});
            }
            case 6:
            {
                ConversionContext context = (ConversionContext) rawContext;

                Spans spans = (Spans) value;

                // The third field goes into the tuple unconverted, after the two wrapped values.
                return Values.of(Converters.convert(new LongWrapper(spans.first), Converters.longWrapperConverter, context), Converters.convert(new FloatArrayWrapper(spans.second), Converters.floatArrayWrapperConverter, context), spans.third);
            }
            case 7:
                return ((IntValue) value).value;
            case 8:
                return ((IntWrapper) value).value;
            case 9:
                return ((IntHolder) value).value;
            case 10:
                return ((StringHolder) value).value;
            case 11:
                return ((BooleanHolder) value).value;
            case 12:
            {
                ConversionContext context = (ConversionContext) rawContext;

                LongValue longValue = (LongValue) value;

                Object result;
                // An unspecified value is saved as Boolean.FALSE instead of a tuple. Otherwise the
                // number and its type bits, rewrapped as a FloatValue, form a two-entry tuple.
                if (longValue != null && LongValue.hasFlag(longValue.bits, LongValue.unspecified))
                {
                    result = Boolean.FALSE;
                } else
                {
                    Float number = LongValue.getValue(longValue.bits);
                    long typeBits = LongValue.getTypeBits(longValue.bits);
                    result = Values.of(number, Converters.convert(new FloatValue(typeBits), Converters.floatValueConverter, context));
                }
                return result;
            }
            case 13:
            {
                ConversionContext context = (ConversionContext) rawContext;

                ClickableSpan clickableSpan = (ClickableSpan) value;

                // Saved exactly like a LinkSpan in kind 2: the label plus its span through the
                // link style converter.
                return Values.of(clickableSpan.label, Converters.convert(clickableSpan.span, Converters.linkStyleConverter, context));
            }
            case 14:
            {
                long bits = ((FloatValue) value).bits;

                // The first mask is tested first, so bits matching both masks save as 0. Bits
                // matching only the second give 1, and bits matching neither give Boolean.FALSE.
                return FloatValue.hasFlag(bits, 8589934592L) ? Integer.valueOf(0) : FloatValue.hasFlag(bits, 4294967296L) ? Integer.valueOf(1) : Boolean.FALSE;
            }
            case 15:
            {
                FloatArrayWrapper wrapper = (FloatArrayWrapper) value;

                // When the mask test passes, the marker Boolean.FALSE is saved. Otherwise the high
                // and low halves are read as float bit patterns, so 0x3F80000040000000 saves as
                // [1.0, 2.0].
                return (wrapper != null && FloatArrayWrapper.hasMask(wrapper.bits, 9205357640488583168L)) ? Boolean.FALSE : Values.of(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (wrapper.bits >> 32))), Float.valueOf(Float.intBitsToFloat((int) (0xffffffffL & wrapper.bits)))});
            }
            case 16:
            {
                TextElementType textElementType;

                ConversionContext context = (ConversionContext) rawContext;

                Annotation annotation = (Annotation) value;

                Object element = annotation.element;

                // The element's class picks its type tag, and any class not listed throws
                // UnsupportedOperationException, so a new element kind needs a branch here and a
                // case in the switch below.
                if (element instanceof ParagraphElement)
                {
                    textElementType = TextElementType.Paragraph;
                } else if (element instanceof SpanElement)
                {
                    textElementType = TextElementType.Span;
                } else if (element instanceof VerbatimTtsElement)
                {
                    textElementType = TextElementType.VerbatimTts;
                } else if (element instanceof UrlElement)
                {
                    textElementType = TextElementType.Url;
                } else if (element instanceof LinkSpan)
                {
                    textElementType = TextElementType.Link;
                } else if (element instanceof ClickableSpan)
                {
                    textElementType = TextElementType.Clickable;
                } else if (element instanceof StringElement)
                {
                    textElementType = TextElementType.String;
                } else
                {
                    throw new UnsupportedOperationException();
                }

                Object saved;
                // These cases rely on the enum's declared order being Paragraph, Span,
                // VerbatimTts, Url, Link, Clickable, String; reordering the enum would send
                // elements to the wrong converter and fail the cast.
                switch (textElementType.ordinal())
                {
                    case 0:
                        saved = Converters.convert((ParagraphElement) element, Converters.paragraphConverter, context);
                        break;
                    case 1:
                        saved = Converters.convert((SpanElement) element, Converters.spanConverter, context);
                        break;
                    case 2:
                        saved = Converters.convert((VerbatimTtsElement) element, Converters.verbatimTtsConverter, context);
                        break;
                    case 3:
                        saved = Converters.convert((UrlElement) element, Converters.urlConverter, context);
                        break;
                    case 4:
                        saved = Converters.convert((LinkSpan) element, Converters.linkSpanConverter, context);
                        break;
                    case 5:
                        saved = Converters.convert((ClickableSpan) element, Converters.clickableSpanConverter, context);
                        break;
                    case 6:
                        saved = ((StringElement) element).value;
                        break;
                    default:
                        // Reached only for an ordinal above 6, which the chain above cannot
                        // produce; null is returned after the precondition call.
                        Preconditions.failExhaustiveWhen();
                        return null;
                }

                // Five entries: the tag, the saved element, then the annotation's start, end and
                // flags.
                return Values.of(textElementType, saved, annotation.start, annotation.end, annotation.flags);
            }
            case 17:
            {
                ConversionContext context = (ConversionContext) rawContext;

                List locales = ((LocaleValues) value).locales;

                // Each locale is saved by the locale converter in list order, and the result is a
                // plain ArrayList, not a tuple.
                ArrayList result = new ArrayList<>(locales.size());
                int size = locales.size();
                for (int i = 0; i < size; i++)
                {
                    result.add(Converters.convert((LocaleValue) locales.get(i), Converters.localeConverter, context));
                }
                return result;
            }
            case 18:
                return ((LocaleValue) value).locale.toLanguageTag();
            case 19:
            {
                ConversionContext context = (ConversionContext) rawContext;

                ColorValues colorValues = (ColorValues) value;

                // Each of the three fields is wrapped in its own value type before conversion, so
                // the tuple holds three converted entries in field order.
                return Values.of(Converters.convert(new FloatWrapper(colorValues.first), Converters.floatWrapperConverter, context), Converters.convert(new IntWrapperValue(colorValues.second), Converters.intWrapperValueConverter, context), Converters.convert(new IntHolderValue(colorValues.third), Converters.intHolderValueConverter, context));
            }
            case 20:
                return ((FloatWrapper) value).value;
            case 21:
                return ((IntWrapperValue) value).value;
            case 22:
                return ((IntHolderValue) value).value;
            case 23:
                return ((VerbatimTtsElement) value).value;
            case 24:
            {
                ConversionContext context = (ConversionContext) rawContext;

                ParagraphElement paragraph = (ParagraphElement) value;

                // Nine entries in field order, first to ninth. The first three fields and the
                // seventh and eighth are wrapped before conversion; the rest are converted as they
                // are.
                return Values.of(Converters.convert(new IntValue(paragraph.first), Converters.intValueConverter, context), Converters.convert(new IntWrapper(paragraph.second), Converters.intWrapperConverter, context), Converters.convert(new LongValue(paragraph.third), Converters.longValueConverter, context), Converters.convert(paragraph.fourth, Converters.longPairConverter, context), Converters.convert(paragraph.fifth, MoreConverters.paragraphFifthConverter, context), Converters.convert(paragraph.sixth, Converters.colorValuesConverter, context), Converters.convert(new IntWrapperBox(paragraph.seventh), MoreConverters.intWrapperBoxConverter, context), Converters.convert(new IntHolder(paragraph.eighth), Converters.intHolderConverter, context), Converters.convert(paragraph.ninth, MoreConverters.paragraphNinthConverter, context));
            }
            case 25:
                return ((UrlElement) value).value;
            case 26:
            {
                ConversionContext context = (ConversionContext) rawContext;

                SpanElement span = (SpanElement) value;

                // Fourteen entries whose positions fix the saved span's layout. The sixth is
                // always the constant -1 and the seventh is the raw text, while source, offset,
                // length and extra are wrapped before conversion.
                return Values.of(Converters.convert(new LongWrapper(span.source.getValue()), Converters.longWrapperConverter, context), Converters.convert(new LongValue(span.offset), Converters.longValueConverter, context), Converters.convert(span.color, Converters.floatPairConverter, context), Converters.convert(span.weight, Converters.weightConverter, context), Converters.convert(span.variant, Converters.variantConverter, context), -1, span.text, Converters.convert(new LongValue(span.length), Converters.longValueConverter, context), Converters.convert(span.style, Converters.styleConverter, context), Converters.convert(span.marker, Converters.markerConverter, context), Converters.convert(span.items, Converters.localeValuesConverter, context), Converters.convert(new LongWrapper(span.extra), Converters.longWrapperConverter, context), Converters.convert(span.options, Converters.optionsConverter, context), Converters.convert(span.spans, Converters.spansConverter, context));
            }
            case 27:
            {
                ConversionContext context = (ConversionContext) rawContext;

                SpanGroup group = (SpanGroup) value;

                // All four sub-spans go through the span converter in order, one tuple entry each.
                return Values.of(Converters.convert(group.first, Converters.spanConverter, context), Converters.convert(group.second, Converters.spanConverter, context), Converters.convert(group.third, Converters.spanConverter, context), Converters.convert(group.fourth, Converters.spanConverter, context));
            }
            case 28:
            {
                ConversionContext context = (ConversionContext) rawContext;

                BooleanIntPair pair = (BooleanIntPair) value;

                // The boolean is stored as it is; the int is boxed in an IntBox and converted by
                // the box converter.
                return Values.of(pair.first, Converters.convert(new IntBox(pair.second), MoreConverters.intBoxConverter, context));
            }
            default:
                // Any kind outside 0 to 28 lands here, so a value that is not an IntBox throws
                // ClassCastException instead of being saved.
                return ((IntBox) value).value;
        }
    }
}
