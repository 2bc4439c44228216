/*
 * Kind 7 compares the first components in ascending order, and any other kind compares the second
 * components in ascending order; the third component never decides the order.
 */
package data

/** Orders (rank, -score, contact) triples: kind 7 by rank, otherwise by score. */
class MatchComparator(private val kind: Int) : Comparator<Triple<Int, Int, Any>> {
    override fun compare(a: Triple<Int, Int, Any>, b: Triple<Int, Int, Any>): Int =
        if (kind == 7) a.first.compareTo(b.first) else a.second.compareTo(b.second)
}
