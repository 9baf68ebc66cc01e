/*
 * Single-method interface that supplies scroll-capture candidates on demand, so a lambda can
 * implement it.
 */
package unnamed;

import java.util.List;

/** Lists the scroll-capture candidates of a view. */
public interface ViewHolderSource {
    List<ScrollTargetEntry> getEntries();
}
