package unnamed;

/** Type of a ListDiffer's item mapper; the differ calls no member of it. */
public interface ItemMapper {
}
